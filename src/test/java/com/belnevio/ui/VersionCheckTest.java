/*
 * Runs MainActivity's version check against a live VersionServer. A newer version brings up a
 * prompt whose confirm button opens the download url. A home screen opened from More finishes
 * without prompting. A same version or a stopped server shows no prompt. Replies come back from a
 * worker thread posted to the main looper, so the tests spin the looper until a condition holds.
 */
package com.belnevio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.belnevio.app.App;
import com.belnevio.common.Url;
import com.belnevio.server.VersionServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URL;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
	private static final String DOWNLOAD = "http://localhost/app.apk";
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			// stop(0) closes the server without waiting, so the next test can bind the same port.
			server.stop(0);
		}
	}

	private void startServer(int version) throws Exception {
		// The port comes from URL_HEAD, which is 8765 unless belnevio.server is set, so the app
		// and the server meet at one address.
		server = VersionServer.start(new URL(Url.URL_HEAD).getPort(), version, DOWNLOAD);
	}

	// Runs the main looper, where the reply is handled, until done or for at most two seconds.
	private static void runMainLooper(BooleanSupplier done) throws InterruptedException {
		// 100 turns with a 20 ms sleep each give the two-second cap. idle() runs only what is
		// already posted, so the sleep gives the worker thread time to post.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	@Test
	public void newerVersionPromptsAndConfirmingOpensItsUrlInABrowser() throws Exception {
		startServer(2);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		runMainLooper(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(DOWNLOAD, browser.getDataString());
	}

	@Test
	public void homeScreenOpenedFromMoreFinishesWithoutPrompting() throws Exception {
		startServer(2);
		// Resetting the static field lets the wait below see this test's reply rather than a value
		// left by an earlier test.
		App.networkVersion = 0;
		Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", "gameone");
		MainActivity home = Robolectric.buildActivity(MainActivity.class, fromMore).setup().get();
		// networkVersion turning 2 shows the reply was handled even though no prompt appears.
		runMainLooper(() -> App.networkVersion == 2);
		assertTrue(home.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sameVersionOrNoServerShowsNoPrompt() throws Exception {
		startServer(1);
		App.networkVersion = 0;
		Robolectric.buildActivity(MainActivity.class).setup();
		runMainLooper(() -> App.networkVersion == 1);
		assertEquals(1, App.networkVersion);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		server.stop(0);
		Robolectric.buildActivity(MainActivity.class).setup();
		// A condition that never holds waits the full two seconds, giving the failed request time
		// to report back.
		runMainLooper(() -> false);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
