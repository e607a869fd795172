/*
 * Lets the user log in, register, or restore a wallet from a backup file in the WithCoin folder on
 * external storage. The restore button fills files with that folder's file names, and showDialog
 * lists them. Picking one opens a password dialog, which reads the file with getFile, checks the
 * typed password and the stored key against the server, and then calls Login. Login stores the
 * account details in the "pref" preferences and moves on to MainActivity.
 */
package com.WelviDex.WithCoin.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.WelviDex.WithCoin.R;
import com.WelviDex.WithCoin.util.APIProc;
import com.WelviDex.WithCoin.util.APIProcForKey;
import com.WelviDex.WithCoin.util.SimpleCrypto;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class Select extends Activity {
	Button login;
	Button register;
	Button restore;

	/**
	 * Names shown in the restore list. A tapped row's position indexes straight into this list, so
	 * it must not change while the dialog is open.
	 */
	ArrayList<String> files = new ArrayList<String>();

	/**
	 * Last raw login reply. It is kept in a field so the JSONException handler can show the text
	 * that failed to parse.
	 */
	String result="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_select);

		login = findViewById(R.id.button1);
		register= findViewById(R.id.button2);
		restore = findViewById(R.id.button3);

		login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Select.this,Login.class);
				startActivity(i);
				// finish() ends this screen, so pressing back from Login does not return here. The
				// register button below does the same.
				finish();

			}
		});
		register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Select.this,Register.class);
				startActivity(i);
				finish();

			}
		});
		restore.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				// 외부 저장소의 WithCoin 폴더에 있는 백업 파일 목록을 얻는다.
				String ex = Environment.getExternalStorageDirectory().getAbsolutePath();
				ex += "/WithCoin";

				File folder = new File(ex); 
				File [] file;
				file = folder.listFiles();
				// listFiles() returns null when the folder is missing or not a directory. An empty
				// array shows an empty list instead of throwing.
				if (file == null)
				{
					file = new File[0];
				}

				Log.d("Files", "Size: "+ file.length);
				// Cleared before refilling so that repeated taps do not duplicate entries.
				files.clear();
				for(int i=0; i < file.length ; i++) 
				{   
					files.add(file[i].getName());   
				}

				showDialog();

			}
		});


	}

	/**
	 * Joins the file's lines with no line breaks between them. If an IOException occurs, it
	 * returns whatever was read before it, so a missing file gives an empty string.
	 */
	public String getFile(String filename)
	{
		String ex = Environment.getExternalStorageDirectory().getAbsolutePath();
		ex += "/WithCoin/";

		File file = new File(ex, filename);

		//파일 읽어오기
		StringBuilder text = new StringBuilder();     
		try 
		{  
			BufferedReader br = new BufferedReader(new FileReader(file));  
			String line;  
			while ((line = br.readLine()) != null) 
				text.append(line);  
			br.close();
		} 

		catch (IOException e) 
		{ }  
		return text.toString();
	}

	public void showDialog()
	{
		Toast.makeText(this, "SD카드>WithCoin 폴더에 있는 백업 파일만 복원합니다.", 5000).show();

		final Dialog dialog = new Dialog(Select.this);

		dialog.setContentView(R.layout.restore2);
		dialog.setTitle("지갑 복원하기");

		final ListView lv = dialog.findViewById(R.id.listView1);

		// The adapter is built on the files list itself, so rows follow the order listFiles()
		// returned.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(Select.this,android.R.layout.simple_list_item_1,files);

		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) 
			{
				// This password dialog shadows the outer list dialog, so dismissing it leaves the
				// file list open.
				final Dialog dialog = new Dialog(Select.this);

				dialog.setContentView(R.layout.restore);
				dialog.setTitle("지갑 복원하기");

				final EditText et = dialog.findViewById(R.id.editText1);

				Button dialogButton = dialog.findViewById(R.id.button1);
				dialogButton.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						try
						{
							// Backup layout is four fields split on ";;;;": 0 the stored key, 1
							// the encrypted backup password, 2 the email, 3 the encrypted account
							// password. Text with fewer fields throws here, goes to the outer
							// catch as a read failure, and skips the dismiss.
							String import_wallet = getFile(files.get(position));

							String privatekey = import_wallet.split(";;;;")[0];
							String pass = SimpleCrypto.Decrypt(import_wallet.split(";;;;")[1],"withcash!!");
							String email = import_wallet.split(";;;;")[2];
							String realpass = SimpleCrypto.Decrypt(import_wallet.split(";;;;")[3],"withcash!!");

							// Exact comparison with no trimming, so a trailing space in the input
							// fails the check.
							if(et.getText().toString().equals(pass))
							{
								// 서버에서 키를 받아 백업 파일의 키와 비교한다
								String res = new APIProcForKey(Select.this).execute(email).get();

								// A blank server reply is treated as "no backup record" for this
								// email.
								if(!res.trim().equals(""))

								{
									try 
									{
										String key = SimpleCrypto.Encrypt(email+"//"+res, "WithCoind");

										if(key.trim().equals(privatekey.trim())) 
										{
											Login(email,realpass); 
											// Login calls finish() only after a successful login,
											// so isFinishing() limits the success toast to that
											// case.
											if(isFinishing()) Toast.makeText(Select.this, "복원 성공", 3000).show();
										} 
										else
										{
											Toast.makeText(Select.this, "복원 실패", 3000).show();
										}
									} 
									catch (Exception e) 
									{ 
										e.printStackTrace(); 
									}
								}
								else
								{
									Toast.makeText(Select.this, "백업 기록이 없습니다.", 3000).show();
								}
							}
							else
							{
								Toast.makeText(Select.this, "비밀번호를 확인해주세요", 3000).show();
							}
							// Runs after every outcome of the password and key checks, but not
							// when reading or splitting the file throws.
							dialog.dismiss();
						}
						catch(Exception e)
						{
							e.printStackTrace();
							Toast.makeText(Select.this, "읽어오기 실패", 3000).show();
						}
					} 

				}); 
				dialog.show();

			}

		});



		dialog.show();

	}


	/**
	 * Sends "login" with email and pass through APIProc and parses the JSON reply. When result is
	 * "ok", it saves the id, the encrypted password, the address and the amount, then opens
	 * MainActivity. Any other result shows the server's msg.
	 */
	public void  Login(final String email, final String pass)
    {
        try
        {
            result= new APIProc(this).execute("login",email,pass).get();

            JSONObject res = new JSONObject(result);
            if(res.getString("result").equals("ok"))
            {
                savePref("myId", email);
                savePref("myPass", SimpleCrypto.Encrypt(pass, "withcash!!"));
                savePref("myAddress",res.getString("address"));
                savePref("myAmount",res.getString("amount"));

                Intent i = new Intent(this,MainActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            else
            {
                Toast.makeText(this, res.getString("msg"), 3000).show();
            }

        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error", 2000).show();
        }
        catch (JSONException e)
        {
            // Shows the raw reply, which helps when the server returned something that is not
            // JSON.
            Toast.makeText(this, "Error2 : "+result, 2000).show();
            e.printStackTrace();
        }
        catch (Exception e)
        {
            savePref("myPass",pass);
            e.printStackTrace();
        }

    }
	private String getPref(String where) 
	{
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);

		// A missing key returns a single space, not an empty string, and callers must compare
		// against " ".
		return pref.getString(where, " ");

	}

	private void savePref(String where, String what) 
	{

		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);

		SharedPreferences.Editor editor = pref.edit();			

		editor.putString(where, what);			
		// commit() writes synchronously, so each value is saved before MainActivity starts.
		editor.commit();

	}
}
