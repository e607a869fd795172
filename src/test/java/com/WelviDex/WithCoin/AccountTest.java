package com.WelviDex.WithCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.WelviDex.WithCoin.activity.ChangePass;
import com.WelviDex.WithCoin.activity.Login;
import com.WelviDex.WithCoin.activity.MainActivity;
import com.WelviDex.WithCoin.activity.Select;
import com.WelviDex.WithCoin.util.SimpleCrypto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.CoinServer;

/** Register, log in and change the password, against the stand-in. */
public class AccountTest extends AppTest {

	private static ChangePass changePass(String email, String key, String pass, String passAgain) {
		ChangePass change = Robolectric.buildActivity(ChangePass.class).setup().get();
		type(change.getWindow(), R.id.editText2, email);
		type(change.getWindow(), R.id.editText3, key);
		type(change.getWindow(), R.id.editText4, pass);
		type(change.getWindow(), R.id.editText5, passAgain);
		click(change.getWindow(), R.id.button1);
		return change;
	}

	@Test
	public void registerMakesTheAccountAndOpensHome() {
		MainActivity home = register("홍 길동", "hong@mail.com", "pw1");
		CoinServer.Account account = server.accounts.get("hong@mail.com");
		assertEquals("홍 길동", account.name);
		assertEquals("hong@mail.com", pref(home, "myId"));
		assertEquals(account.address, pref(home, "myAddress"));
		assertEquals("0", pref(home, "myAmount"));
	}

	@Test
	public void loginOpensHomeAndAWrongPasswordShowsTheServersMessage() throws Exception {
		account("lee@mail.com", "pw1");

		Login login = login("lee@mail.com", "wrong");
		assertEquals("이메일 또는 비밀번호가 맞지 않습니다", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertNull(pref(login, "myId"));

		login = login("lee@mail.com", "pw1");
		follow(login, MainActivity.class);
		assertEquals("lee@mail.com", pref(login, "myId"));
		assertEquals(server.accounts.get("lee@mail.com").address, pref(login, "myAddress"));
	}

	@Test
	public void changePasswordWithThePrivateKey() throws Exception {
		account("park@mail.com", "old");
		String key = SimpleCrypto.Encrypt("park@mail.com//" + server.accounts.get("park@mail.com").key, "<PRIVATE_KEY_SECRET>");

		ChangePass change = changePass("park@mail.com", key, "new1", "new2");
		assertEquals("재입력 비밀번호가 다릅니다", ShadowToast.getTextOfLatestToast());
		assertEquals("old", server.accounts.get("park@mail.com").pass);

		change = changePass("park@mail.com", key, "new1", "new1");
		assertEquals("비밀번호 변경 성공!", ShadowToast.getTextOfLatestToast());
		assertTrue(change.isFinishing());
		follow(login("park@mail.com", "new1"), MainActivity.class);
	}
}
