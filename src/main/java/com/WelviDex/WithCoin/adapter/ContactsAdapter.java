/*
 * Binds a list of Contact objects to row_contact rows, showing each contact's name followed by a
 * colon and its wallet text. Inflated rows are reused through a ViewHolder stored in the view's
 * tag, so the two TextView lookups happen only once per row.
 */
package com.WelviDex.WithCoin.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.WelviDex.WithCoin.R;
import com.WelviDex.WithCoin.obj.Contact;

import java.util.ArrayList;

public class ContactsAdapter extends ArrayAdapter<Contact> 
{

	private ArrayList<Contact> dataSet; 

	Context mContext; 

	// 뷰 재활용을 위한 viewHolder

		private static class ViewHolder { 
			TextView txtName;
			TextView txtWal;


		}


	public ContactsAdapter(ArrayList<Contact> data, Context context) { 
		super(context, R.layout.row_transaction, data); 
		this.dataSet = data; 
		this.mContext = context; 
	}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
		// 데이터 모델위치

		Contact dataModel = getItem(position); 
		ViewHolder viewHolder; // view lookup cache 

		// convertView is null only when the list has no recycled row to offer, so a new row is
		// inflated and its views cached. Otherwise the cached holder is reused.
		if (convertView == null) { 
			viewHolder = new ViewHolder(); 
			LayoutInflater inflater = LayoutInflater.from(getContext()); 
			convertView = inflater.inflate(R.layout.row_contact, parent, false);

			viewHolder.txtName= convertView.findViewById(R.id.textView1);
			viewHolder.txtWal = convertView.findViewById(R.id.textView2);
			

			convertView.setTag(viewHolder); 
		} 

		else { 
			viewHolder = (ViewHolder) convertView.getTag(); 

		}

		// A name "Bob" is shown as "Bob:", with the wallet text in the second view.
		viewHolder.txtName.setText(dataModel.getName()+":");
		viewHolder.txtWal.setText(dataModel.getWal());

		
		return convertView; 
	}


	private String getPref(String where) 
	{
		SharedPreferences pref = mContext.getSharedPreferences("pref", Activity.MODE_PRIVATE);

		return pref.getString(where, " ");

	}


}
