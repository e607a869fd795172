package com.WelviDex.WithCoin.util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a command and its arguments to the app's server and gives back its answer as text ("" when it can't be reached).
 */
public class APIProc extends AsyncTask<String, Void, String> {

	/** The setting that holds the server's base address; unset, it is this machine's. */
	public static final String SERVER = "withcoin.server";

	public APIProc(Context context) {
	}

	@Override
	protected String doInBackground(String... params) {
		// params[0] is the command, the rest are its arguments, sent as they come
		StringBuilder body = new StringBuilder("cmd=" + params[0]);
		for (int i = 1; i < params.length; i++)
			body.append("&p").append(i).append("=").append(params[i]);
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty(SERVER, "http://127.0.0.1:8080") + "/api").openConnection();
			con.setRequestMethod("POST");
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();

			StringBuilder text = new StringBuilder();
			BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
			String line;
			while ((line = br.readLine()) != null)
				text.append(line);
			br.close();
			return text.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
