package com.WelviDex.WithCoin.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.WelviDex.WithCoin.DB.DBAdapter;
import com.WelviDex.WithCoin.R;
import com.WelviDex.WithCoin.adapter.ContactsAdapter;
import com.WelviDex.WithCoin.adapter.TransactionAdapter;
import com.WelviDex.WithCoin.obj.Contact;
import com.WelviDex.WithCoin.util.APIProc;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	TextView address, amount;
	ListView history;

	DBAdapter db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		db = new DBAdapter(this);
		address = findViewById(R.id.textView1);
		amount = findViewById(R.id.textView2);
		history = findViewById(R.id.listView1);

		findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				refresh();
			}
		});
		findViewById(R.id.imageButton1).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showWithdrawal();
			}
		});
		findViewById(R.id.imageButton2).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showContacts();
			}
		});
		findViewById(R.id.imageButton3).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showSettings();
			}
		});
		findViewById(R.id.imageButton4).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, ChangePass.class));
			}
		});

		refresh();
	}

	// 주소, 잔액, 거래 내역(최신 순)을 다시 그린다.
	public void show()
	{
		address.setText(getPref("myAddress"));
		amount.setText(getPref("myAmount") + "WTHC");
		history.setAdapter(new TransactionAdapter(db.getAllTx(), this));
	}

	// 서버에서 잔액과 거래를 받아, 같은 txid와 종류로 아직 저장되지 않은 거래만 저장한다.
	public void refresh()
	{
		JSONObject res = call("list", getPref("myId"));
		if(res != null)
		{
			try
			{
				savePref("myAmount", res.getString("amount"));
				JSONArray txs = res.getJSONArray("txs");
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				for(int i = 0; i < txs.length(); i++)
				{
					JSONObject tx = txs.getJSONObject(i);
					String cate = tx.getString("category");
					if(!db.searchCategories(tx.getString("txid")).contains(cate))
					{
						db.insertT(tx.getString("address"), cate, tx.getString("amount"), tx.getString("txid"),
								format.format(new Date(tx.getLong("time"))), tx.getString("time"));
					}
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		show();
	}

	public void showWithdrawal()
	{
		final Dialog dialog = new Dialog(MainActivity.this);

		dialog.setContentView(R.layout.withdrawaldialog);
		dialog.setTitle("송금하기");

		final EditText to = dialog.findViewById(R.id.editText1);
		final EditText amo = dialog.findViewById(R.id.editText2);

		dialog.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				JSONObject res = call("send", getPref("myId"), to.getText().toString(), amo.getText().toString());
				if(res != null)
				{
					try
					{
						db.insertW(to.getText().toString(), res.getString("txid"), amo.getText().toString());
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
					dialog.dismiss();
					refresh();
				}
			}
		});
		dialog.show();
	}

	public void showContacts()
	{
		final Dialog dialog = new Dialog(MainActivity.this);

		dialog.setContentView(R.layout.contdialog);
		dialog.setTitle("연락처");

		final EditText name = dialog.findViewById(R.id.editText1);
		final EditText wal = dialog.findViewById(R.id.editText2);
		final ListView lv = dialog.findViewById(R.id.listView1);
		lv.setAdapter(new ContactsAdapter(db.getAllContacts(), MainActivity.this));

		dialog.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				db.insertContact(name.getText().toString(), wal.getText().toString());
				name.setText("");
				wal.setText("");
				lv.setAdapter(new ContactsAdapter(db.getAllContacts(), MainActivity.this));
				show();
			}
		});
		// 길게 누르면 그 연락처를 지운다
		lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
			{
				db.deleteContact(((Contact)parent.getItemAtPosition(position)).getId());
				lv.setAdapter(new ContactsAdapter(db.getAllContacts(), MainActivity.this));
				show();
				return true;
			}
		});
		dialog.show();
	}

	public void showSettings()
	{
		final Dialog dialog = new Dialog(MainActivity.this);

		dialog.setContentView(R.layout.settings);
		dialog.setTitle("설정");

		// TransactionAdapter가 읽는 단위 값: WTHC, mWTHC, μWTHC
		final String[] units = {" ", "m", "n"};
		final Spinner unit = dialog.findViewById(R.id.spinner1);
		unit.setAdapter(new ArrayAdapter<String>(MainActivity.this, android.R.layout.simple_spinner_item, new String[] {"WTHC", "mWTHC", "μWTHC"}));
		unit.setSelection(Math.max(0, Arrays.asList(units).indexOf(getPref("wtc"))));

		final CheckBox txid = dialog.findViewById(R.id.checkBox1);
		txid.setChecked(!getPref("stxid").equals(" "));

		dialog.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				savePref("wtc", units[unit.getSelectedItemPosition()]);
				savePref("stxid", txid.isChecked() ? "y" : " ");
				show();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	// 서버에 명령을 보내 "ok"인 답을 돌려준다. 아니면 서버의 메시지나 오류를 보이고 null.
	private JSONObject call(String... params)
	{
		String result = "";
		try
		{
			result = new APIProc(this).execute(params).get();
			JSONObject res = new JSONObject(result);
			if(res.getString("result").equals("ok"))
				return res;
			Toast.makeText(this, res.getString("msg"), 3000).show();
		}
		catch (InterruptedException | ExecutionException e)
		{
			e.printStackTrace();
			Toast.makeText(this, "Error", 2000).show();
		}
		catch (JSONException e)
		{
			Toast.makeText(this, "Error2 : "+result, 2000).show();
			e.printStackTrace();
		}
		return null;
	}

	private String getPref(String where)
	{
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getString(where, " ");
	}

	private void savePref(String where, String what)
	{
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(where, what);
		editor.commit();
	}
}
