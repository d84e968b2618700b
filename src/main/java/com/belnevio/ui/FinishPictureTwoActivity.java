/*
 * Renders a finished picture-and-text layout into a bitmap, then lets the user save it to the
 * gallery or share it to WeChat chat or Moments through the Umeng social service. onCreate runs
 * configPlatforms, SetUI and setShareContent in that order. The WeChat handlers are registered
 * first. SetUI then fills the views from the "font" and "title" extras and snapshots zrl into
 * bitmap, and setShareContent wraps that same bitmap for both platforms. The click handlers reuse
 * bitmap for saving and the preconfigured mController for posting.
 */
package com.belnevio.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnevio.R;
import com.belnevio.common.Url;
import com.belnevio.utils.BitmapHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.File;

public class FinishPictureTwoActivity extends BaseActivity implements
		View.OnClickListener {
	private static final String IMAGE_FILE_LOCATION = "file:///sdcard/temp.jpg";// 图片获取的资源路径
	private TextView textview1,textview2;
	private ImageView save;
	private ImageView iv;
	private ImageView img4;
	private String title;
	private String font;
	private RelativeLayout rl1,rl,rfontH,zrl;
	private TextView tv_two_font,tv_zishi;
	private TextView tv;
	private Bitmap bitmap;
	private String path;
	Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION);
	/**
	 * Shared social controller: setShareContent loads content into it and performShare posts
	 * through it, so both rely on this one instance.
	 */
	private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	private TextView tv_share_weixin,tv_share_friend;
	private void SetUI() {
		font = getIntent().getStringExtra("font");
		title = getIntent().getStringExtra("title");
		tv_share_weixin = (TextView) findViewById(R.id.tv_share_weixin);
		tv_share_weixin.setOnClickListener(this);
		tv_share_friend = (TextView) findViewById(R.id.tv_share_friend);
		tv = (TextView) findViewById(R.id.tv);
		tv_share_friend.setOnClickListener(this);
		save = (ImageView) findViewById(R.id.save);
		save.setOnClickListener(this);
		tv_two_font = (TextView) findViewById(R.id.tv_two_font);
		textview1 = (TextView) findViewById(R.id.textview1);
		textview1.setText(title);
		textview2 = (TextView) findViewById(R.id.textview2);
		iv = (ImageView) findViewById(R.id.iv);
		rl = (RelativeLayout) findViewById(R.id.rl);
		iv.setOnClickListener(this);
		tv_zishi = (TextView)findViewById(R.id.tv_zishi);
		tv_zishi.setOnClickListener(this);
		tv_two_font.setText(font);
		// Black at alpha 70 of 255, about 27% opacity, so the second line shows as a faint
		// watermark over the picture.
		tv_two_font.setTextColor(Color.argb(70, 0, 0, 0));
		img4 = (ImageView) findViewById(R.id.img4);
		rfontH = (RelativeLayout) findViewById(R.id.rfontH);
		rl1 = (RelativeLayout) findViewById(R.id.rl1);
		zrl = (RelativeLayout) findViewById(R.id.zrl);
		zrl.setDrawingCacheEnabled(true);// 支持图片分享
		// The view is measured with UNSPECIFIED specs and laid out by hand because onCreate runs
		// before any on-screen layout pass, so the snapshot gets a size here. The snapshot is
		// taken once, so later view changes are not reflected in bitmap.
		zrl.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		zrl.layout(0, 0, zrl.getMeasuredWidth(), zrl.getMeasuredHeight());
		zrl.buildDrawingCache();
		bitmap = zrl.getDrawingCache();
	}
	/**
	 * Registers two WeChat handlers with the same credentials; the second is flagged for Moments
	 * so that SHARE_MEDIA.WEIXIN_CIRCLE has a registered target.
	 */
	private void configPlatforms() {
		String appIdwechat = "YOUR_WECHAT_APP_ID";
		String appSecret = "YOUR_WECHAT_APP_SECRET";
		// 添加微信平台
		UMWXHandler wxHandler = new UMWXHandler(this, appIdwechat, appSecret);
		wxHandler.addToSocialSDK();
		
		// 添加微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(this, appIdwechat,
				appSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
	}
	/**
	 * Posts whatever content setShareContent placed on mController for this platform. Only result
	 * code 200 counts as success, and only then is an analytics event logged, one per WeChat
	 * platform. Every outcome shows a toast prefixed with the platform name.
	 */
	private void performShare(SHARE_MEDIA platform) {
		mController.postShare(this, platform, new SocializeListeners.SnsPostListener() {
			
			@Override
			public void onStart() {
				
			}

			@Override
			public void onComplete(SHARE_MEDIA platform, int eCode,
					SocializeEntity entity) {
				String showText = platform.toString();
				if (eCode == 200) {
					showText += "平台分享成功";
					if (platform == SHARE_MEDIA.WEIXIN) {
						MobclickAgent.onEvent(FinishPictureTwoActivity.this, Url.SHAREGAME2IMAGESESSIONSUCCESS);
					} else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
						MobclickAgent.onEvent(FinishPictureTwoActivity.this, Url.SHAREGAME2IMAGETIMELINESUCCESS);
					}
				} else {
					showText += "平台分享失败";
				}
				Toast.makeText(FinishPictureTwoActivity.this, showText,Toast.LENGTH_SHORT).show();
				
			}
		});
		
	}
	/**
	 * Both contents carry the same bitmap snapshot and title, so this has to run after SetUI;
	 * before that, bitmap is still null.
	 */
	private void setShareContent() {
		
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setTitle("暗语");

		UMImage urlImage = new UMImage(this, bitmap);
		weixinContent.setShareMedia(urlImage);

		mController.setShareMedia(weixinContent);

		CircleShareContent circlesharecontent = new CircleShareContent();
		circlesharecontent.setTitle("暗语");

		UMImage urlImagecirclesharecontent = new UMImage(this, bitmap);
		circlesharecontent.setShareMedia(urlImagecirclesharecontent);
		System.out.println("path" + path);
		mController.setShareMedia(circlesharecontent);
}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv:
			finish();
			break;
		case R.id.save:
			// Writes the snapshot to a file through BitmapHelper, decodes that file back to insert
			// it into MediaStore, then broadcasts a media scan for the file URI so gallery apps
			// list it. With a null bitmap only the failure toast appears and nothing is written.
			if(bitmap!=null){
				
				path = BitmapHelper.saveCroppedImage(bitmap);
				
				MediaStore.Images.Media.insertImage(getContentResolver(),
						BitmapFactory.decodeFile(path), "","");
				// 发广播通知系统图库更新
				Intent intent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri uri = Uri.fromFile(new File(path));
				System.out.println("path" + path);
				System.out.println("bitmap2" + bitmap);
				intent.setData(uri);
				sendBroadcast(intent);
				Toast.makeText(this, "图片保存成功！", Toast.LENGTH_LONG).show();
				tv.setText("图片已保存到相册");
			}
			else{
				Toast.makeText(this, "图片保存失败！", Toast.LENGTH_LONG).show();
			}
				
			break;
		// The click analytics event fires on tap, whether or not the share later succeeds.
		case R.id.tv_share_weixin:
			performShare(SHARE_MEDIA.WEIXIN);
			MobclickAgent.onEvent(this, Url.SHAREGAME2IMAGESESSIONBUTTONCLICK);
			break;
		case R.id.tv_share_friend:
			performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
			MobclickAgent.onEvent(this, Url.SHAREGAME2IMAGETIMELINEBUTTONCLICK);
			break;
			
		// Opens ZZSActivity; as the final case, no break is needed to stop fall-through.
		case R.id.tv_zishi:
			Intent intentZiShi = new Intent(this, ZZSActivity.class);
			startActivity(intentZiShi);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_two);
		configPlatforms();
		SetUI();
		setShareContent();
		
	}
}
