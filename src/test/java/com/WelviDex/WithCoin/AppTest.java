package com.WelviDex.WithCoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.EditText;

import com.WelviDex.WithCoin.activity.Login;
import com.WelviDex.WithCoin.activity.MainActivity;
import com.WelviDex.WithCoin.activity.Register;
import com.WelviDex.WithCoin.activity.Select;
import com.WelviDex.WithCoin.util.APIProc;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.CoinServer;

/** Starts the server stand-in for each test and points the app at it; helpers that act as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected CoinServer server;

	@Before
	public void startServer() throws IOException {
		server = new CoinServer(0);
		System.setProperty(APIProc.SERVER, "http://127.0.0.1:" + server.port());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty(APIProc.SERVER);
	}

	/** The activity that from started, which must be a cls, brought up as Android would. */
	protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", next);
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	protected static void type(Window window, int id, String text) {
		((EditText) window.findViewById(id)).setText(text);
	}

	protected static void click(Window window, int id) {
		window.findViewById(id).performClick();
	}

	protected static String pref(Activity activity, String name) {
		return activity.getSharedPreferences("pref", 0).getString(name, null);
	}

	/** Makes an account on the stand-in through the app's own client, as another device would. */
	protected static void account(String email, String pass) throws Exception {
		new APIProc(RuntimeEnvironment.getApplication()).execute("register", "name", email, pass).get();
	}

	/** Logs in from Select through Login. */
	protected static Login login(String email, String pass) {
		Select select = Robolectric.buildActivity(Select.class).setup().get();
		click(select.getWindow(), R.id.button1);
		Login login = follow(select, Login.class);
		type(login.getWindow(), R.id.editText2, email);
		type(login.getWindow(), R.id.editText3, pass);
		click(login.getWindow(), R.id.button1);
		return login;
	}

	/** Registers from the app's start, Select, through Register: gives the home screen that follows. */
	protected MainActivity register(String name, String email, String pass) {
		Select select = Robolectric.buildActivity(Select.class).setup().get();
		click(select.getWindow(), R.id.button2);
		Register register = follow(select, Register.class);
		type(register.getWindow(), R.id.editText1, name);
		type(register.getWindow(), R.id.editText2, email);
		type(register.getWindow(), R.id.editText3, pass);
		click(register.getWindow(), R.id.button1);
		return follow(register, MainActivity.class);
	}
}
