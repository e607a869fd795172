package com.WelviDex.WithCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.widget.ListView;

import com.WelviDex.WithCoin.activity.Login;
import com.WelviDex.WithCoin.activity.MainActivity;
import com.WelviDex.WithCoin.activity.Register;
import com.WelviDex.WithCoin.activity.Select;
import com.WelviDex.WithCoin.util.SimpleCrypto;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's start, Select: its three buttons and the restore of a wallet from a backup file. */
public class SelectTest extends AppTest {

	private static Select launch() {
		return Robolectric.buildActivity(Select.class).setup().get();
	}

	/** Writes a backup file as Select reads it, into external storage's WithCoin folder. */
	private void backup(String file, String backupPass, String email, String pass) throws Exception {
		String privatekey = SimpleCrypto.Encrypt(email + "//" + server.accounts.get(email).key, "WithCoind");
		File dir = new File(Environment.getExternalStorageDirectory(), "WithCoin");
		dir.mkdirs();
		try (FileWriter w = new FileWriter(new File(dir, file))) {
			w.write(privatekey + ";;;;" + SimpleCrypto.Encrypt(backupPass, "withcash!!") + ";;;;" + email + ";;;;"
					+ SimpleCrypto.Encrypt(pass, "withcash!!") + "\n");
		}
	}

	/** Picks the first backup in the restore list and gives the backup password. */
	private static Select restore(String backupPass) {
		Select select = launch();
		click(select.getWindow(), R.id.button3);
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
		list.performItemClick(null, 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(dialog.getWindow(), R.id.editText1, backupPass);
		click(dialog.getWindow(), R.id.button1);
		return select;
	}

	@Test
	public void launchOpensLoginRegisterAndTheRestoreList() throws Exception {
		Select select = launch();
		click(select.getWindow(), R.id.button1);
		follow(select, Login.class);

		select = launch();
		click(select.getWindow(), R.id.button2);
		follow(select, Register.class);

		File dir = new File(Environment.getExternalStorageDirectory(), "WithCoin");
		dir.mkdirs();
		new File(dir, "wallet.txt").createNewFile();
		select = launch();
		click(select.getWindow(), R.id.button3);
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("wallet.txt", list.getAdapter().getItem(0));
	}

	@Test
	public void restoreWithTheBackupPasswordLogsIn() throws Exception {
		account("kim@mail.com", "pw1");
		backup("kim.txt", "backup!", "kim@mail.com", "pw1");

		Select select = restore("backup!");
		follow(select, MainActivity.class);
		assertEquals("kim@mail.com", pref(select, "myId"));
		assertEquals(server.accounts.get("kim@mail.com").address, pref(select, "myAddress"));
		assertEquals("복원 성공", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restoreWithAWrongPasswordLogsNothingIn() throws Exception {
		account("kim@mail.com", "pw1");
		backup("kim.txt", "backup!", "kim@mail.com", "pw1");

		Select select = restore("guess");
		assertEquals("비밀번호를 확인해주세요", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(select).getNextStartedActivity());
		assertNull(pref(select, "myId"));

		// The account's password has changed since the backup: the server refuses it, and no success shows
		server.accounts.get("kim@mail.com").pass = "pw2";
		select = restore("backup!");
		assertEquals("이메일 또는 비밀번호가 맞지 않습니다", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(select).getNextStartedActivity());
	}
}
