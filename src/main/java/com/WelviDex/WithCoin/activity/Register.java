/*
 * Creates an account through APIProc by sending "register", the name, the e-mail and the password,
 * and reads the JSON reply. On "ok" it stores the server-assigned id, the encrypted password, the
 * address and the amount in the shared "pref" file, as Login does, then opens MainActivity and
 * closes itself. Otherwise it shows the server's msg.
 */
package com.WelviDex.WithCoin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.WelviDex.WithCoin.R;
import com.WelviDex.WithCoin.util.APIProc;
import com.WelviDex.WithCoin.util.SimpleCrypto;

import java.net.URLEncoder;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class Register extends Activity {
	EditText name, email, pass;
	Button register;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_register);

		name=findViewById(R.id.editText1);
		email=findViewById(R.id.editText2);
		pass=findViewById(R.id.editText3);
		register=findViewById(R.id.button1);
		register.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				String result = "";
				try {
					// Only the name is URL-encoded as UTF-8, so "Kim Lee" is sent as "Kim+Lee";
					// the e-mail and password are passed through as typed.
					result = new APIProc(Register.this).execute("register", URLEncoder.encode(name.getText().toString(), "utf-8"), email.getText().toString(), pass.getText().toString()).get();
					JSONObject res = new JSONObject(result);
					if(res.getString("result").equals("ok"))
					{
						// myId comes from the reply's "id" field, whereas Login stores the typed
						// e-mail under the same key.
						savePref("myId", res.getString("id"));
						savePref("myPass", SimpleCrypto.Encrypt(pass.getText().toString(),"<PASSWORD_PREF_SECRET>"));
						savePref("myAddress", res.getString("address"));
						savePref("myAmount", res.getString("amount"));

						Intent i = new Intent(Register.this, MainActivity.class);
						startActivity(i);
						finish();
						overridePendingTransition(android.R.anim.fade_in , android.R.anim.fade_out );
					}
					else
						Toast.makeText(Register.this, res.getString("msg"), 3000).show();
				}
				catch (InterruptedException | ExecutionException e) {
					e.printStackTrace();
					Toast.makeText(Register.this, "Error", 2000).show();
				}
				catch (JSONException e) {
					// Shows the raw reply when it is not valid JSON or lacks an expected field.
					Toast.makeText(Register.this, "Error2 : "+result, 2000).show();
					e.printStackTrace();
				} catch (Exception e) {
					// Any other failure, such as an encryption error, is only logged.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Returns a single space when the key is absent.
	 */
	private String getPref(String where){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getString(where, " ");
	}
	private void savePref(String where, String what){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(where, what);
		editor.commit();
	}
}
