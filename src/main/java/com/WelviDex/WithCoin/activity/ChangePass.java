/*
 * Handles a password change that must be approved with the account's private key. When the button
 * is tapped, the two new-password fields must match. Then APIProcForKey fetches a value for the
 * e-mail, the expected key is rebuilt with SimpleCrypto.Encrypt over "email//answer", and the
 * result is compared with the key the user typed. Only when they match is the key saved to
 * preferences and APIProcChangePass sent the new password. The handler waits on each task's get()
 * before going on to the next step.
 */
package com.WelviDex.WithCoin.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.WelviDex.WithCoin.R;
import com.WelviDex.WithCoin.util.APIProcChangePass;
import com.WelviDex.WithCoin.util.APIProcForKey;
import com.WelviDex.WithCoin.util.SimpleCrypto;

import java.util.concurrent.ExecutionException;

public class ChangePass extends Activity {
	EditText email, key, pass, pass_re;
	Button change;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepassword);
		
		email=findViewById(R.id.editText2);
		key=findViewById(R.id.editText3);
		pass=findViewById(R.id.editText4);
		pass_re=findViewById(R.id.editText5);
		change=findViewById(R.id.button1);
		change.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// When the two fields differ, only a message is shown and the server is never
				// contacted.
				if(pass.getText().toString().equals(pass_re.getText().toString())) {
					try {
						String result = new APIProcForKey(ChangePass.this).execute(email.getText().toString()).get();
						// A blank or whitespace-only answer is treated as "no key for this
						// account".
						if(!result.trim().equals("")) {
							// The private key is derived from the e-mail and the server's answer
							String mykey = "";
							// If encryption throws, mykey stays "" and is compared as it is.
							try {mykey=SimpleCrypto.Encrypt(email.getText().toString()+"//"+result,"<PRIVATE_KEY_SECRET>");}
							catch(Exception e) {e.printStackTrace();}
							// Requires an exact, case-sensitive match with the text the user
							// entered.
							if(mykey.equals(key.getText().toString())) {
								
								// The key is stored before the change request, so it stays saved
								// even when the server then rejects the change.
								try{savePref("myprivatekey",mykey);}
								catch(Exception e){e.printStackTrace();}
								
								try {
									String changeResult = new APIProcChangePass(ChangePass.this).execute(email.getText().toString(),pass.getText().toString()).get();
									// trim lets an answer such as "OK\n" count as success;
									// anything else shows the error message.
									if(changeResult.trim().equals("OK")) {
										Toast.makeText(ChangePass.this, "비밀번호 변경 성공!", 2000).show();
										finish();
									}
									else
										Toast.makeText(ChangePass.this, "비밀번호 변경 오류", 2000).show();
								}
								catch (InterruptedException | ExecutionException e) {
									e.printStackTrace();
									Toast.makeText(ChangePass.this, "Error", 2000).show();
								}
							}
							else
								Toast.makeText(ChangePass.this,"개인키가 일치하지 않습니다", 2000).show();
						}
						else
							Toast.makeText(ChangePass.this,"개인키가 없습니다", 2000).show();
					}
					
					catch (InterruptedException | ExecutionException e) {
						e.printStackTrace();
						Toast.makeText(ChangePass.this, "Error", 2000).show();
					}
					catch(Exception e) {
						e.printStackTrace();
					}
				}
				else
					Toast.makeText(ChangePass.this, "재입력 비밀번호가 다릅니다", 2000).show();
			}
				
		});
	}
	/**
	 * Returns a single space when the key is absent; all screens share the "pref" file.
	 */
	private String getPref(String where){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		return pref.getString(where, " ");
	}
	private void savePref(String where, String what){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// commit writes synchronously, so the value is on disk before the next step runs.
		editor.putString(where, what);
		editor.commit();
	}
}
