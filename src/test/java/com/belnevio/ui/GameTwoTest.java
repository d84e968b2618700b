/*
 * Checks game two's caption screen and the picture screen it opens, under Robolectric. The caption
 * tests cover the empty-caption toast, the 25-character typing limit and the random fill, and the
 * picture tests cover saving, sharing and the tips link. picture() types a fixed caption, taps
 * done and builds FinishPictureTwoActivity from the started intent, so each picture test starts
 * from the same state. GameOneTest also uses text().
 */
package com.belnevio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevio.R;
import com.belnevio.common.Url;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTwoTest {
	private final Activity game = Robolectric.buildActivity(GameTwoActivity.class).setup().get();
	private final EditText caption = game.findViewById(R.id.et_font_two);

	private Activity picture() {
		caption.setText("大家好，我是黄图");
		game.findViewById(R.id.btn_wancheng_two).performClick();
		return Robolectric.buildActivity(FinishPictureTwoActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void emptyCaptionToastsAndTypedCaptionStopsAtTwentyFiveCharacters() {
		game.findViewById(R.id.btn_wancheng_two).performClick();
		assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
		// No started intent shows that the empty caption stopped before the picture could open.
		assertNull(shadowOf(game).getNextStartedActivity());
		// Twenty-six characters are typed; the limit keeps 25 and toasts on the last one.
		GameOneTest.type(caption, "一二三四五六七八九十一二三四五六七八九十一二三四五六");
		assertEquals(25, caption.length());
		assertEquals("字数不能超过25个", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void suijiFillsAPresetAndDoneOpensThePicture() {
		game.findViewById(R.id.suiji).performClick();
		assertTrue(caption.length() > 0 && caption.length() <= 25);
		game.findViewById(R.id.btn_wancheng_two).performClick();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(FinishPictureTwoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(caption.getText().toString(), intent.getStringExtra("font"));
		Activity picture = Robolectric.buildActivity(FinishPictureTwoActivity.class, intent).setup().get();
		assertEquals(intent.getStringExtra("title"), text(picture, R.id.textview1));
		assertEquals(intent.getStringExtra("font"), text(picture, R.id.tv_two_font));
	}

	@Test
	public void saveWritesAJpegAndTellsTheGallery() throws Exception {
		Activity picture = picture();
		picture.findViewById(R.id.save).performClick();
		assertEquals("图片已保存到相册", text(picture, R.id.tv));
		// The first broadcast is the media scanner request, and its data uri carries the saved
		// file's path.
		Intent scan = shadowOf(picture.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		try (FileInputStream in = new FileInputStream(new File(scan.getData().getPath()))) {
			// JPEG files begin with the bytes 0xFF 0xD8, so these two reads show the saved file
			// holds JPEG data.
			assertEquals(0xFF, in.read());
			assertEquals(0xD8, in.read());
		}
	}

	@Test
	public void shareToChatAndTimelinePostsAndLogsItsEvents() {
		Activity picture = picture();
		picture.findViewById(R.id.tv_share_weixin).performClick();
		// UMSocialService.postShare reports code 200 only when the platform's UMWXHandler was
		// registered and its content has an image with a bitmap; anything else gets -1.
		assertEquals("WEIXIN平台分享成功", ShadowToast.getTextOfLatestToast());
		picture.findViewById(R.id.tv_share_friend).performClick();
		assertEquals("WEIXIN_CIRCLE平台分享成功", ShadowToast.getTextOfLatestToast());
		List<String> events = new ArrayList<>();
		// MobclickAgent.onEvent logs each event id under the tag MobclickAgent, so this log lists
		// the events in the order they were sent.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
			events.add(item.msg);
		}
		// Each share logs its success event before its click event, and the chat share comes
		// before the timeline share.
		assertEquals(List.of(Url.SHAREGAME2IMAGESESSIONSUCCESS, Url.SHAREGAME2IMAGESESSIONBUTTONCLICK,
				Url.SHAREGAME2IMAGETIMELINESUCCESS, Url.SHAREGAME2IMAGETIMELINEBUTTONCLICK), events);
	}

	@Test
	public void zishiOpensTheTipsAndIvCloses() {
		Activity picture = picture();
		picture.findViewById(R.id.tv_zishi).performClick();
		Intent tips = shadowOf(picture).getNextStartedActivity();
		assertEquals(ZZSActivity.class.getName(), tips.getComponent().getClassName());
		Activity zzs = Robolectric.buildActivity(ZZSActivity.class, tips).setup().get();
		// ZZSActivity's content view is the bare TextView it builds, so this cast holds.
		assertEquals(zzs.getString(R.string.zzs_text), ((TextView) shadowOf(zzs).getContentView()).getText().toString());
		picture.findViewById(R.id.iv).performClick();
		assertTrue(picture.isFinishing());
	}
}
