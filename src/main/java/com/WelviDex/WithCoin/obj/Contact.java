package com.WelviDex.WithCoin.obj;

/**
 * One contact: a name kept for a wallet address.
 */
public class Contact {

	private int id;
	private String name;
	private String wal;

	public Contact(int id, String name, String wal) {
		this.id = id;
		this.name = name;
		this.wal = wal;
	}

	public int getId() {
		return this.id;
	}
	public String getName() {
		return this.name;
	}
	public String getWal() {
		return this.wal;
	}
}
