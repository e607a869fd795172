package com.WelviDex.WithCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.WelviDex.WithCoin.DB.DBAdapter;
import com.WelviDex.WithCoin.activity.ChangePass;
import com.WelviDex.WithCoin.activity.MainActivity;
import com.WelviDex.WithCoin.obj.Transaction;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen after logging in: history, refresh, send, contacts, settings, and the local store. */
public class MainActivityTest extends AppTest {

	private static ListView list(Dialog dialog) {
		return dialog.findViewById(R.id.listView1);
	}

	/** A row of a list, made as the list makes it. */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static Dialog open(MainActivity home, int button) {
		click(home.getWindow(), button);
		return ShadowDialog.getLatestDialog();
	}

	private static Dialog addContact(MainActivity home, String name, String wallet) {
		Dialog contacts = open(home, R.id.imageButton2);
		type(contacts.getWindow(), R.id.editText1, name);
		type(contacts.getWindow(), R.id.editText2, wallet);
		click(contacts.getWindow(), R.id.button1);
		return contacts;
	}

	private static Transaction stored(MainActivity home, String category) {
		for (Transaction tx : new DBAdapter(home).getAllTx())
			if (tx.getCategory().equals(category))
				return tx;
		throw new AssertionError("no " + category + " stored");
	}

	@Test
	public void historyShowsContactNamesTheUnitAndTheTxidSettings() {
		MainActivity home = register("choi", "choi@mail.com", "pw");
		server.credit(pref(home, "myAddress"), new BigDecimal("2.5"));
		click(home.getWindow(), R.id.refresh);
		addContact(home, "Faucet", "network").dismiss();

		ListView history = home.findViewById(R.id.listView1);
		View row = row(history, 0);
		assertEquals("Faucet (network)", text(row, R.id.textView1));
		assertEquals("receive", text(row, R.id.textView2));
		assertEquals(" /  Amount : 2.5WTHC", text(row, R.id.textView3));
		assertEquals(View.GONE, row.findViewById(R.id.textView4).getVisibility());

		Dialog settings = open(home, R.id.imageButton3);
		((Spinner) settings.findViewById(R.id.spinner1)).setSelection(1);
		((CheckBox) settings.findViewById(R.id.checkBox1)).setChecked(true);
		click(settings.getWindow(), R.id.button1);
		assertEquals("m", pref(home, "wtc"));

		row = row(history, 0);
		assertEquals(" /  Amount : 2500.0000mWTHC", text(row, R.id.textView3));
		assertEquals(View.VISIBLE, row.findViewById(R.id.textView4).getVisibility());
		assertEquals("Txid : " + stored(home, "receive").getTxid(), text(row, R.id.textView4));

		settings = open(home, R.id.imageButton3);
		((Spinner) settings.findViewById(R.id.spinner1)).setSelection(2);
		click(settings.getWindow(), R.id.button1);
		assertEquals(" /  Amount : 2500000.0000μWTHC", text(row(history, 0), R.id.textView3));
	}

	@Test
	public void refreshStoresEachTransactionOnce() {
		MainActivity home = register("jung", "jung@mail.com", "pw");
		server.credit(pref(home, "myAddress"), new BigDecimal("1.5"));
		click(home.getWindow(), R.id.refresh);
		click(home.getWindow(), R.id.refresh);

		ArrayList<Transaction> txs = new DBAdapter(home).getAllTx();
		assertEquals(1, txs.size());
		assertTrue(txs.get(0).getRegdate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(1, ((ListView) home.findViewById(R.id.listView1)).getAdapter().getCount());
		assertEquals("1.5WTHC", ((TextView) home.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void sendIsASendForThePayerAndAReceiveForThePayee() throws Exception {
		account("payee@mail.com", "pw2");
		String payee = server.accounts.get("payee@mail.com").address;
		MainActivity home = register("payer", "payer@mail.com", "pw");
		server.credit(pref(home, "myAddress"), new BigDecimal("3"));
		click(home.getWindow(), R.id.refresh);

		Dialog send = open(home, R.id.imageButton1);
		type(send.getWindow(), R.id.editText1, payee);
		type(send.getWindow(), R.id.editText2, "1");
		click(send.getWindow(), R.id.button1);

		Transaction sent = stored(home, "send");
		assertEquals(payee, sent.getAddress());
		DBAdapter db = new DBAdapter(home);
		assertEquals(payee, db.searchWithdrawalAddress(sent.getTxid()));
		assertEquals("1", db.searchWithdrawalAmount(sent.getTxid()));
		assertEquals("2", pref(home, "myAmount"));

		// The payee logs in on this device: the same txid is stored again, as a receive
		MainActivity payeeHome = follow(login("payee@mail.com", "pw2"), MainActivity.class);
		assertTrue(db.searchCategories(sent.getTxid()).contains("receive"));
		assertEquals("1", pref(payeeHome, "myAmount"));
	}

	@Test
	public void aRefusedSendShowsTheServersMessage() {
		MainActivity home = register("han", "han@mail.com", "pw");
		Dialog send = open(home, R.id.imageButton1);
		type(send.getWindow(), R.id.editText1, "Wsomeone");
		type(send.getWindow(), R.id.editText2, "5");
		click(send.getWindow(), R.id.button1);

		assertEquals("잔액이 부족합니다", ShadowToast.getTextOfLatestToast());
		assertTrue(send.isShowing());
		assertTrue(new DBAdapter(home).getAllTx().isEmpty());
		assertEquals("", new DBAdapter(home).searchWithdrawalAddress("Wsomeone"));
	}

	@Test
	public void contactIsAddedAndDeletedWithALongPress() {
		MainActivity home = register("yoon", "yoon@mail.com", "pw");
		Dialog contacts = addContact(home, "Bob", "Wbob");
		ListView list = list(contacts);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Bob:", text(row(list, 0), R.id.textView1));
		assertEquals("Wbob", text(row(list, 0), R.id.textView2));

		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		assertEquals(0, list.getAdapter().getCount());
		assertTrue(new DBAdapter(home).getAllContacts().isEmpty());
	}

	@Test
	public void changePasswordOpensFromHome() {
		MainActivity home = register("seo", "seo@mail.com", "pw");
		click(home.getWindow(), R.id.imageButton4);
		follow(home, ChangePass.class);
	}

	@Test
	public void aVersion1StoreKeepsItsContactsAndGainsTheOtherTables() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase old = context.openOrCreateDatabase("contacts.db", 0, null);
		old.execSQL("CREATE TABLE Contacts (_id integer primary key autoincrement, name text not null, wallet text not null)");
		old.execSQL("INSERT INTO Contacts (name, wallet) VALUES (?, ?)", new Object[] {"Ann", "Wann"});
		old.setVersion(1);
		old.close();

		DBAdapter db = new DBAdapter(context);
		assertEquals("Ann", db.getAllContacts().get(0).getName());
		// No receive is stored yet
		assertEquals("", db.getlastT());
		assertEquals(0, db.getfirstreceivemilli());
		assertEquals("", db.lastTxtime());
		assertTrue(db.insertT("Wann", "receive", "1", "t1", "2026-01-01 00:00:00", "0"));
		assertTrue(db.insertW("Wann", "t1", "1"));
	}
}
