/*
 * Keeps contacts, transaction history and withdrawals in three tables of one SQLite database. The
 * constructor opens the database for writing and stores it in the static field db, which every
 * query and insert then uses. Each read method opens a cursor, copies out the values it needs and
 * closes the cursor before returning. Amounts, dates and millis are all stored as text, so sorting
 * by regdate or milli compares strings character by character rather than numbers.
 */
package com.WelviDex.WithCoin.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.WelviDex.WithCoin.obj.Contact;
import com.WelviDex.WithCoin.obj.Transaction;

import java.util.ArrayList;

public class DBAdapter extends SQLiteOpenHelper {

	private static final String DB_NAME = "contacts.db";
	private static final String CONTACTS_TABLE = "Contacts";
	private static final String TRANSACTIONS_TABLE = "Transactions";
	private static final String WITHDRAWAL_TABLE = "Withdrawal";
	/**
	 * Opening a database file that was created with a lower number makes SQLiteOpenHelper call
	 * onUpgrade.
	 */
	private static final int VERSION = 2;
	/**
	 * Every table uses this column name for its autoincrement primary key.
	 */
	private static final String ID = "_id";
	private static final String NAME = "name";
	private static final String WAL = "wallet";
	private static final String CATE = "category";
	private static final String ADDR = "address";
	private static final String TXID = "txid";
	private static final String REG = "regdate";
	private static final String AMO = "amount";
	private static final String MILLI = "milli";
	private static final String CREATE_CONTACTS = "CREATE TABLE "
			+ CONTACTS_TABLE + " ("
			+ ID + " integer primary key autoincrement, "
			+ NAME + " text not null,"
			+ WAL + " text not null) ";
	private static final String CREATE_TRANSACTIONS = "CREATE TABLE "
			+ TRANSACTIONS_TABLE + " ("
			+ ID + " integer primary key autoincrement, "
			+ ADDR + " text not null,"
			+ CATE + " text not null,"
			+ AMO + " text not null,"
			+ TXID + " text not null,"
			+ REG + " text not null,"
			+ MILLI + " text not null) ";
	/**
	 * txid is UNIQUE here, so a second insertW with the same txid fails and returns false; the
	 * Transactions table has no such constraint, so one txid can have several rows there.
	 */
	private static final String CREATE_WITHDRAWAL = "CREATE TABLE "
			+ WITHDRAWAL_TABLE + " ("
			+ ID + " integer primary key autoincrement, "
			+ ADDR + " text not null,"
			+ AMO + " text not null,"
			+ TXID + " text UNIQUE not null) ";

	/**
	 * Static, so each new DBAdapter overwrites it and every instance then works on the most
	 * recently opened database.
	 */
	static SQLiteDatabase db;

	public DBAdapter(Context context) {
		// getWritableDatabase creates the file or upgrades it on first open, so onCreate or
		// onUpgrade runs here, before any query method can be called.
		super(context, DB_NAME, null, VERSION);
		db = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when no database file exists yet, and builds all three tables at the current
		// schema.
		db.execSQL(CREATE_CONTACTS);
		db.execSQL(CREATE_TRANSACTIONS);
		db.execSQL(CREATE_WITHDRAWAL);
	}

	@Override
	public synchronized void close() {
		super.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 only had the Contacts table
		db.execSQL(CREATE_TRANSACTIONS);
		db.execSQL(CREATE_WITHDRAWAL);
	}

	///////////////*****Transaction*****///////////////////

	public boolean insertT(String addr, String cate, String amo, String txid, String reg, String milli) {
		// insert returns the new row id, or -1 when the write fails, so true means exactly one row
		// was added.
		ContentValues cv = new ContentValues();
		cv.put(ADDR, addr);
		cv.put(CATE, cate);
		cv.put(AMO, amo);
		cv.put(TXID, txid);
		cv.put(REG, reg);
		cv.put(MILLI, milli);

		return db.insert(TRANSACTIONS_TABLE, null, cv) != -1;
	}
	
	/**
	 * The parameter order is addr, txid, amo, which differs from the column order used by insertT.
	 */
	public boolean insertW(String addr, String txid, String amo) {
		ContentValues cv = new ContentValues();
		cv.put(ADDR, addr);
		cv.put(AMO, amo);
		cv.put(TXID, txid);

		return db.insert(WITHDRAWAL_TABLE, null, cv) != -1;
	}
	
	public String searchWithdrawalAddress(String txid)
	{
		String name="";
		// Rows come in _id DESC order and the loop keeps overwriting name, so the value returned
		// is the one from the last row visited. Because txid is unique there is at most one row;
		// the result is "" when there is none.
		Cursor c = db.query(WITHDRAWAL_TABLE, new String[] { ID, ADDR, TXID }, 
				TXID+" = ?", new String[] {txid}, 
				null, null, ID + " DESC" );
		if (c.moveToFirst()) { 
			int indexName = c.getColumnIndex(ADDR); 
			do {
				name = c.getString(indexName);
			} while ( c.moveToNext() ); 
		} c.close(); return name;
	}
	
	/**
	 * Works the same way as searchWithdrawalAddress but returns the amount column, or "" when the
	 * txid is unknown.
	 */
	public String searchWithdrawalAmount(String txid)
	{
		String name="";
		Cursor c = db.query(WITHDRAWAL_TABLE, new String[] { ID, ADDR, TXID, AMO }, 
				TXID+" = ?", new String[] {txid}, 
				null, null, ID + " DESC" );
		if (c.moveToFirst()) { 
			int indexName = c.getColumnIndex(AMO); 
			do {
				name = c.getString(indexName);
			} while ( c.moveToNext() ); 
		} c.close(); return name;
	}

	public ArrayList<Transaction> getAllTx() {
		ArrayList<Transaction> tx = new ArrayList<Transaction>();

		// Newest regdate comes first, using text order; the result is an empty list when the table
		// is empty.
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID, REG, MILLI }, 
				null, null, null, null, REG + " DESC" );

		if (c.moveToFirst()) { 

			int indexId = c.getColumnIndex(ID); 
			int indexaddr = c.getColumnIndex(ADDR); 
			int indexcate = c.getColumnIndex(CATE); 
			int indexamo = c.getColumnIndex(AMO); 
			int indextxid = c.getColumnIndex(TXID); 
			int indexreg = c.getColumnIndex(REG); 
			int indexmil = c.getColumnIndex(MILLI); 

			do { 
				int id = c.getInt(indexId);
				String addr = c.getString(indexaddr); 
				String cate = c.getString(indexcate); 
				String amo = c.getString(indexamo); 
				String txid = c.getString(indextxid); 
				String reg = c.getString(indexreg); 
				String milli = c.getString(indexmil);
				tx.add(new Transaction(id, addr, cate, amo, txid, reg, milli)); 
			} while ( c.moveToNext() ); 
		} c.close(); return tx;
	}
	public String getlastT() {
		// Returns the txid of the "receive" row with the greatest milli, or "" when there are no
		// receive rows.
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID,REG,MILLI },
				CATE+" = ?", new String[] {"receive"},
				null, null, MILLI + " DESC" );
		int indexName = c.getColumnIndex(TXID); 
		String name = c.moveToFirst() ? c.getString(indexName) : "";
		c.close(); 
		return name;
	}
	public long getfirstreceivemilli() {
		// Picks the "receive" row whose regdate sorts first and parses its milli. With no receive
		// rows the default "0" gives 0; a milli that is not numeric makes parseLong throw
		// NumberFormatException.
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID,REG,MILLI },
				CATE+" = ?", new String[] {"receive"},
				null, null, REG + " ASC" );
		// Returns every category stored for a txid, newest row first. For example, a txid stored
		// first as "send" and later as "receive" gives ["receive", "send"].
		int indexName = c.getColumnIndex(MILLI); 
		String name = c.moveToFirst() ? c.getString(indexName) : "0";
		Log.v("",name);
		c.close(); 
		return Long.parseLong(name);
	}

	public ArrayList<String> searchCategories(String txid)
	{
		ArrayList<String> result=new ArrayList<String>();
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID,REG }, TXID+" = ?", new String[] {txid},
				null, null, ID + " DESC" );

		if (c.moveToFirst()) { 
			int indexName = c.getColumnIndex(CATE); 
			do {
				result.add(c.getString(indexName));
			} while ( c.moveToNext() ); 
		} c.close(); return result;
	}
	public boolean searchSent(String txid, String addr)
	{
		int count=0;
		// Counts the rows that match all three of txid, addr and category "send"; any match
		// returns true.
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID,REG },
				TXID+" = ? AND "+ADDR+" = ? AND "+CATE+" = ?", new String[] {txid,addr,"send"},
				null, null, ID + " DESC" );
		if (c.moveToFirst()) { 
			do {
				count++;
			} while ( c.moveToNext() ); 
		} c.close(); 
		if(count==0) return false;	
		else return true;
	}
	public String searchRegdate(String txid) {
		String name="";
		// Because of the _id DESC order and the overwriting loop, the result comes from the row
		// with the lowest _id for this txid, or is "" when there is none.
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID, REG, MILLI }, 
				TXID+" = ?", new String[] {txid}, 
				null, null, ID + " DESC" );
		if (c.moveToFirst()) { 
			int indexName = c.getColumnIndex(REG); 
			do {
				name = c.getString(indexName);
			} while ( c.moveToNext() ); 
		} c.close(); return name;
	}//////////  <-- return registerdate by txid
	public String searchMilli(String txid) {
		String name="";
		// Uses the same last-row-wins loop as searchRegdate, but returns milli.
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID, REG, MILLI }, 
				TXID+" = ?", new String[] {txid}, 
				null, null, ID + " DESC" );
		if (c.moveToFirst()) { 
			int indexName = c.getColumnIndex(MILLI); 
			do {
				name=c.getString(indexName);
			} while ( c.moveToNext() ); 
		} c.close(); return name;
	}
	public String getallsent() {
		// Adds up the amounts of all "send" rows as doubles, so "1.5" and "2" give "3.5", and no
		// rows give "0.0". An amount that is not numeric throws NumberFormatException.
		double result=0;
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID,REG,MILLI },
				CATE+" = ?", new String[] {"send"},
				null, null, ID + " DESC" );
		if(c.moveToFirst()) {
			int indexName = c.getColumnIndex(AMO); 
			do {
				result+=Double.parseDouble(c.getString(indexName));
			} while (c.moveToNext());
		}
		c.close(); 
		return Double.toString(result);
	}
	public String lastTxtime() {
		// Orders by regdate, whereas getlastT orders by milli, so the two can point at different
		// receive rows.
		Cursor c = db.query(TRANSACTIONS_TABLE, new String[] { ID, ADDR, CATE, AMO, TXID, REG, MILLI }, 
				CATE+" = ?", new String[] {"receive"},
				null, null, REG + " DESC" );
		int indexName = c.getColumnIndex(MILLI); 
		String name=c.moveToFirst() ? c.getString(indexName) : "";
		Log.v("",name);c.close(); return name;
	}
	public boolean deleteTx(int rowIndex) {
		String[] args = { Integer.toString(rowIndex) }; 
		// True only if a row with that _id existed and was removed.
		int result = db.delete(TRANSACTIONS_TABLE, ID + "=?", args);
		return result > 0;
	}


	////////////////*****Contacts*****\\\\\\\\\\\\\\\\\\\\\\\\\

	public boolean insertContact(String name, String wal) {
		// Duplicate name and wallet pairs are accepted, because the Contacts table has no unique
		// column.
		ContentValues cv = new ContentValues();
		cv.put(NAME, name);
		cv.put(WAL, wal);
		return db.insert(CONTACTS_TABLE, null, cv) != -1;
	}


	public ArrayList<Contact> getAllContacts() {
		ArrayList<Contact> contacts = new ArrayList<Contact>();

		// Most recently added contacts come first.
		Cursor c = db.query(CONTACTS_TABLE, new String[] { ID, NAME, WAL }, 
				null, null, null, null, ID + " DESC" );

		if (c.moveToFirst()) { 

			int indexId = c.getColumnIndex(ID); 
			int indexName = c.getColumnIndex(NAME); 
			int indexWal= c.getColumnIndex(WAL); 

			do { 
				int id = c.getInt(indexId);
				String name = c.getString(indexName); 
				String wal = c.getString(indexWal); 

				contacts.add(new Contact(id, name,wal)); 

			} while ( c.moveToNext() ); 
		} c.close(); return contacts;
	}

	public String searchContactName(String wallet)
	{
		String name="";
		// If several contacts share a wallet, the loop leaves the name of the one with the lowest
		// _id. The result is "" when the wallet is unknown.
		Cursor c = db.query(CONTACTS_TABLE, new String[] { ID, NAME, WAL }, 
				WAL+" = ?", new String[] {wallet}, 
				null, null, ID + " DESC" );
		if (c.moveToFirst()) { 
			int indexName = c.getColumnIndex(NAME); 
			do {
				name = c.getString(indexName);
			} while ( c.moveToNext() ); 
		} c.close(); return name;
	}
	/**
	 * True only if a contact with that _id was deleted.
	 */
	public boolean deleteContact(int rowIndex) {
		String[] args = { Integer.toString(rowIndex) }; 
		int result = db.delete(CONTACTS_TABLE, ID + "=?", args); 
		return result > 0; 
	}
}
