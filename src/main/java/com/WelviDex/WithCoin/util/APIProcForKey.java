package com.WelviDex.WithCoin.util;

import android.content.Context;

/**
 * Asks the server for the key of the account with the given e-mail: "" when there is none.
 */
public class APIProcForKey extends APIProc {

	public APIProcForKey(Context context) {
		super(context);
	}

	@Override
	protected String doInBackground(String... params) {
		return super.doInBackground("key", params[0]);
	}
}
