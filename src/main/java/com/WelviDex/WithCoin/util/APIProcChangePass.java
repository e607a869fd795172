package com.WelviDex.WithCoin.util;

import android.content.Context;

/**
 * Sets a new password (params[1]) for the account with the given e-mail (params[0]): "OK" when the server changed it.
 */
public class APIProcChangePass extends APIProc {

	public APIProcChangePass(Context context) {
		super(context);
	}

	@Override
	protected String doInBackground(String... params) {
		return super.doInBackground("changepass", params[0], params[1]);
	}
}
