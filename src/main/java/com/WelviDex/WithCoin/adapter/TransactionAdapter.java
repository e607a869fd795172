/*
 * Renders Transaction rows for a list. Each row's address is replaced with "name (address)" when
 * DBAdapter finds a saved contact for it. The category is colored, and the amount is scaled
 * according to the "wtc" preference. The txid line is shown or hidden according to the "stxid"
 * preference. Preferences are read again on every row bind, so a changed setting takes effect the
 * next time rows are drawn.
 */
package com.WelviDex.WithCoin.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.WelviDex.WithCoin.DB.DBAdapter;
import com.WelviDex.WithCoin.R;
import com.WelviDex.WithCoin.obj.Transaction;

import java.util.ArrayList;

public class TransactionAdapter extends ArrayAdapter<Transaction> {

	private ArrayList<Transaction> dataSet; 

	Context mContext; 

	/**
	 * Created once in the constructor and queried for each row that is bound.
	 */
	DBAdapter db;


	// 뷰 재활용을 위한 viewHolder 

	private static class ViewHolder { 

		TextView txtAddress; 

		TextView txtCategory; 

		TextView txtAmount; 

		TextView txtTxid; 

		TextView txtRegdate;

	}

	public TransactionAdapter(ArrayList<Transaction> data, Context context) { 

		super(context, R.layout.row_transaction, data); 

		this.dataSet = data; 

		this.mContext = context; 

		db = new DBAdapter(mContext);

	}

	@Override

	public View getView(final int position, View convertView, ViewGroup parent) {
		// 데이터 모델위치

		Transaction dataModel = getItem(position); 

		ViewHolder viewHolder; // view lookup cache 

		if (convertView == null) { 

			viewHolder = new ViewHolder(); 

			LayoutInflater inflater = LayoutInflater.from(getContext()); 

			convertView = inflater.inflate(R.layout.row_transaction, parent, false);

			viewHolder.txtAddress = convertView.findViewById(R.id.textView1); 

			viewHolder.txtCategory = convertView.findViewById(R.id.textView2);

			viewHolder.txtAmount = convertView.findViewById(R.id.textView3);

			viewHolder.txtTxid = convertView.findViewById(R.id.textView4);

			viewHolder.txtRegdate = convertView.findViewById(R.id.textView5); 

			convertView.setTag(viewHolder); 

		} 

		else { 

			viewHolder = (ViewHolder) convertView.getTag(); 
		}

		

		// The lookup uses the trimmed address, but the untrimmed one is displayed. An empty result
		// means no saved contact.
		String name = db.searchContactName(dataModel.getAddress().trim());
		
		if(!name.equals(""))
		{
			viewHolder.txtAddress.setText(name+" ("+dataModel.getAddress()+")");
		}
		else
		{
			viewHolder.txtAddress.setText(dataModel.getAddress());
		}
		viewHolder.txtCategory.setText(dataModel.getCategory());

		// Sends show in red and receives in green.
		if(dataModel.getCategory().equals("send"))
		{
			viewHolder.txtCategory.setTextColor(Color.RED);
		}
		else if(dataModel.getCategory().equals("receive"))
			viewHolder.txtCategory.setTextColor(Color.GREEN);

		// Fallback used when "wtc" holds a value other than " ", "m" or "n". When unset, the raw
		// amount string is shown. With amount "0.5", "m" gives 0.5×1000 = "500.0000mWTHC" and "n"
		// gives 0.5×1000000 = "500000.0000μWTHC".
		String wtc = "0.000000WTHC";
		if(getPref("wtc").equals(" "))
		{
			wtc = dataModel.getAmount()+"WTHC";
		}
		else if(getPref("wtc").equals("m"))
		{
			// parseDouble throws NumberFormatException if the amount text is not numeric.
			double val = Double.parseDouble(dataModel.getAmount());
			// String.format uses the default locale, so the decimal separator follows the device
			// settings.
			wtc = String.format("%.4f", val*1000)+"mWTHC";
		}
		else if(getPref("wtc").equals("n"))
		{
			double val = Double.parseDouble(dataModel.getAmount());
			wtc = String.format("%.4f", val*1000000)+"μWTHC";
		}

		viewHolder.txtAmount.setText(" /  Amount : " + wtc); 
		
		// Visibility is set in both branches because recycled rows keep the state from their last
		// use. An unset "stxid" (" ") hides the txid, and any stored value shows it.
		if(getPref("stxid").equals(" "))
		{
			viewHolder.txtTxid.setVisibility(View.GONE);
		}
		else
		{
			viewHolder.txtTxid.setVisibility(View.VISIBLE);
			viewHolder.txtTxid.setText("Txid : " + dataModel.getTxid()); 
		}
		viewHolder.txtRegdate.setText("Date : " + dataModel.getRegdate());


		return convertView; 

	}

	private String getPref(String where) 
	{
		SharedPreferences pref = mContext.getSharedPreferences("pref", Activity.MODE_PRIVATE);

		// Returns " " for missing keys, which the "wtc" and "stxid" checks treat as unset.
		return pref.getString(where, " ");

	}

}
