/*
 * Holds one transaction record as a value object: an int id plus six strings set once by the
 * constructor, with only the id changeable afterward.
 */
package com.WelviDex.WithCoin.obj;

public class Transaction {
	
	private int id;
	private String address;
	private String category;
	/**
	 * Kept as text, so no numeric parsing or checking happens here.
	 */
	private String amount;
	private String txid;
	private String regdate;
	private String milli;
	
	
	public Transaction(int id, String address, String category, String amount, String txid, String regdate, String milli) {
		this.id = id;
		this.address = address;
		this.category = category;
		this.amount = amount;
		this.txid = txid;
		this.regdate = regdate;
		this.milli = milli;
	}
	
	public int getId() {
		return this.id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAddress() {
		return this.address;
	}
	public String getCategory() {
		return this.category;
	}
	
	public String getAmount() {
		return this.amount;
	}
	
	public String getTxid() {
		return this.txid;
	}
	public String getRegdate() {
		return this.regdate;
	}
	public String getMilli() {
		return this.milli;
	}
	
	/**
	 * Prints only the id, e.g. id 7 gives "7".
	 */
	@Override
	public String toString() {
		return Integer.toString(this.id);
	}
	
	
}
