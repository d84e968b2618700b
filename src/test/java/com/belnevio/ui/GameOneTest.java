/*
 * Drives game one under Robolectric: typing into both line fields, the random fill, the done
 * button's length rules, and the woven picture it opens. The field initialisers build a fresh
 * activity for each test instance. type feeds keystrokes as a keyboard would, and done returns the
 * started intent or null, so a refused pair reads as null.
 */
package com.belnevio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belnevio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameOneTest {
	private final Activity game = Robolectric.buildActivity(GameOneActivity.class).setup().get();
	private final EditText one = game.findViewById(R.id.et_font_one);
	private final EditText two = game.findViewById(R.id.et_font_two);

	// Types one character at a time at the cursor, as a keyboard does.
	static void type(EditText field, String text) {
		for (char c : text.toCharArray()) {
			// Inserting at the cursor, rather than calling setText, lets the field's own input
			// checks see each keystroke as typing would.
			field.getText().insert(field.getSelectionStart(), String.valueOf(c));
		}
	}

	// Fills both lines and taps "done": the picture it opens, or null.
	private Intent done(String first, String second) {
		one.setText(first);
		two.setText(second);
		game.findViewById(R.id.btn_wancheng).performClick();
		// getNextStartedActivity removes what it returns, so each call sees only what this tap
		// started; null means nothing opened.
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void typedLinesDropALoneSpaceAndStopAtTenCharacters() {
		for (EditText line : new EditText[] { one, two }) {
			type(line, " ");
			assertEquals("", line.getText().toString());
			// Eleven characters go in, but only the first ten stay, and the eleventh raises the
			// limit toast.
			type(line, "一二三四五六七八九十百");
			assertEquals("一二三四五六七八九十", line.getText().toString());
			assertEquals("字数不能超过10个", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void suijiFillsAPresetPairThatPasses() {
		game.findViewById(R.id.suiji).performClick();
		game.findViewById(R.id.btn_wancheng).performClick();
		Intent picture = shadowOf(game).getNextStartedActivity();
		assertEquals(one.getText().toString(), picture.getStringExtra("frist"));
		assertEquals(two.getText().toString(), picture.getStringExtra("two"));
	}

	@Test
	public void doneNeedsFourCharactersALineWithinOneOfEachOther() {
		Intent picture = done("春夏秋冬", "一二三四五");
		assertEquals(FinishPictureActivity.class.getName(), picture.getComponent().getClassName());
		assertEquals("春夏秋冬", picture.getStringExtra("frist"));
		assertEquals("一二三四五", picture.getStringExtra("two"));
		assertTrue(picture.getStringExtra("title").length() > 0);
		// Refused pairs: three characters a line is under the minimum of four, and four against
		// six differ by two, which is more than one.
		for (String[] lines : new String[][] { { "春夏秋", "一二三" }, { "春夏秋冬", "一二三四五六" } }) {
			// Clearing toasts first makes the check below see only this pair's message.
			ShadowToast.reset();
			assertNull(done(lines[0], lines[1]));
			assertEquals("每行字数最少为4个且字差距不超过1个", ShadowToast.getTextOfLatestToast());
		}
		game.findViewById(R.id.btn_back).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void pictureShowsTheTitleAndBothLinesWoven() {
		// Each case is two lines and their weave; the longer line's extra character lands at the
		// end, whichever line is the longer.
		String[][] cases = { { "春夏秋冬", "一二三四五", "春一夏二秋三冬四五" }, { "春夏秋冬雪", "一二三四", "春一夏二秋三冬四雪" } };
		for (String[] lines : cases) {
			Intent intent = done(lines[0], lines[1]);
			Activity picture = Robolectric.buildActivity(FinishPictureActivity.class, intent).setup().get();
			assertEquals(intent.getStringExtra("title"), GameTwoTest.text(picture, R.id.tv_title));
			assertEquals(lines[2], GameTwoTest.text(picture, R.id.tv_font));
			picture.findViewById(R.id.btn_back).performClick();
			assertTrue(picture.isFinishing());
		}
	}
}
