/*
 * Checks navigation from the launcher. The package's launch intent resolves to MainActivity, and
 * its four buttons each start their own screen. The about screen shows its string. MoreActivity
 * fades its background, then after a delay reopens the home screen with a flag that makes that
 * screen finish at once.
 */
package com.belnevio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belnevio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensHomeMenuWhoseButtonsOpenEachScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belnevio");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// buttons and screens are parallel arrays, so entry i of one pairs with entry i of the
		// other.
		int[] buttons = { R.id.iv_gameone, R.id.iv_gametwo, R.id.iv_about, R.id.iv_more };
		Class<?>[] screens = { GameOneActivity.class, GameTwoActivity.class, AboutActivity.class, MoreActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each loop turn reads only
			// the screen its own tap started.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aboutOpensFromTheHomeMenuAndShowsItsText() {
		Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.iv_about).performClick();
		Activity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals(about.getString(R.string.about_text), ((TextView) shadowOf(about).getContentView()).getText().toString());
	}

	@Test
	public void moreFadesItsBackgroundThenReopensTheHomeMenuWhichClosesItself() {
		Activity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		// The alpha is read right after setup, before the looper is advanced, and must be 50
		// within a tolerance of 1.
		assertEquals(50, more.findViewById(R.id.rl).getBackground().getAlpha(), 1);
		// Advancing the main looper by 1.5 seconds runs the delayed step that starts the home
		// screen and finishes MoreActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Intent home = shadowOf(more).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("gameone", home.getStringExtra("flag"));
		assertTrue(more.isFinishing());
		assertTrue(Robolectric.buildActivity(MainActivity.class, home).setup().get().isFinishing());
	}
}
