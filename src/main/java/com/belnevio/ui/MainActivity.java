/*
 * Home screen: four image buttons open the about, more and two game screens, and creation starts a
 * version check. getNetworkVersion posts the installed versionCode to Url.URL_HEAD when a network
 * is available. A reply with code "0" and message "BS_E_OK" stores the server version and download
 * URL in App's static fields and calls updateVersion, which compares them with the installed
 * versionCode and may show an update dialog. updateVersion reads only what that reply wrote, so it
 * must run after the fields are set.
 */
package com.belnevio.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belnevio.R;
import com.belnevio.app.App;
import com.belnevio.bean.VersionInfo;
import com.belnevio.common.Url;
import com.belnevio.utils.MyAlertDialog;
import com.belnevio.utils.NetWorkUtil;
import com.belnevio.utils.VersionUpdate;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {
	private ImageView iv_gameone;
	private ImageView iv_about;
	private ImageView iv_more;
	private ImageView iv_gametwo;

	private void SetUI() {
		String flag = getIntent().getStringExtra("flag");
		System.out.println("dsadsadasdas");
		// MoreActivity launches this screen with flag "gameone". That instance finishes itself;
		// the rest of SetUI and the version check still run, but updateVersion shows no prompt on it.
		if (flag != null && "gameone".equals(flag)) {
			this.finish();
		}

		iv_gameone = (ImageView) findViewById(R.id.iv_gameone);// 游戏1按钮
		iv_gameone.setOnClickListener(this);
		iv_more = (ImageView) findViewById(R.id.iv_more);// 更多按钮
		iv_more.setOnClickListener(this);
		iv_gametwo = (ImageView) findViewById(R.id.iv_gametwo);// 游戏2按钮
		iv_gametwo.setOnClickListener(this);
		iv_about = (ImageView) findViewById(R.id.iv_about);// 关于我们按钮
		iv_about.setOnClickListener(this);

	}

	// 版本检测
	private void getNetworkVersion() {
		System.out.println("版本升级");
		// With no network nothing is sent, and updateVersion is not reached from this method.
		if (NetWorkUtil.isNetworkAvailable(this)) {
			JSONObject obj = new JSONObject();
			RequestParams params = new RequestParams();

			try {
				System.out.println("版本升级");
				obj.put("channel", "0");
				// versionCode is sent as a string; the reply also carries its version as a string,
				// which is parsed to int below.
				obj.put("version", "" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
				System.out.println("App.currentVersion" + getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
				obj.put("platform", "2");
				// The body is the JSON text followed by a NUL character, sent as UTF-8 together
				// with the tunnel-command header.
				String json = obj.toString() + '\0';
				params.addHeader("tunnel-command", "0xFF011000");
				params.setBodyEntity(new StringEntity(json, "utf-8"));
				System.out.println("版本升级");

			} catch (JSONException e1) {
				e1.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			HttpUtils httpUtils = new HttpUtils();
			httpUtils.send(HttpRequest.HttpMethod.POST, Url.URL_HEAD, params, new RequestCallBack<String>() {

				@Override
				public void onFailure(HttpException error, String msg) {

				}

				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					String result = responseInfo.result;
					System.out.println("版本升级" + result);
					// A null or empty reply is ignored; a missing code, message, version or url
					// key throws JSONException, which is caught, so no prompt follows.
					if (result != null && result.length() > 0) {
						try {
							JSONObject jsonObject = new JSONObject(result);
							String code = jsonObject.getString("code");
							String message = jsonObject.getString("message");
							// Example: a reply with code "0", message "BS_E_OK" and version "5"
							// sets App.networkVersion to 5, and an installed versionCode of 3 then
							// leads to the dialog; an installed 5 or higher shows nothing.
							if (code.equals("0") && message.equals("BS_E_OK")) {
								VersionInfo version = new VersionInfo();
								version.setVersion(jsonObject.getString("version"));
								version.setUrl(jsonObject.getString("url"));
								App.NETWORKVERSION_URL = version.getUrl();
								App.networkVersion = Integer.parseInt(version.getVersion());
								System.out.println("App.networkVersion" + App.networkVersion);
								updateVersion();
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

			});
		}

	}

	private void showTips() {
		// Both buttons only dismiss the dialog, so neither choice leads to further action.
		final MyAlertDialog alertDialog = new MyAlertDialog(this);
		alertDialog.setMessage("别点了，慢慢等着吧");
		alertDialog.setPositiveButton("取消", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alertDialog.dismiss();

			}
		});
		alertDialog.setNegativeButton("确定", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				alertDialog.dismiss();

			}
		});
	}

	/**
	 * Prompts only when the installed versionCode is lower than the server version and this screen
	 * is not finishing. Confirming opens the stored URL in a browser.
	 */
	private void updateVersion() {
		int versionCode = 0;
		try {
			// NameNotFoundException here means the app's own package was not found; it is logged
			// and no dialog is shown.
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			if (versionCode < App.networkVersion && !isFinishing()) {

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("发现新版本，点击确定开始更新");
				// 确定则打开浏览器下载
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						VersionUpdate.callBrowser(App.NETWORKVERSION_URL, MainActivity.this);
					}
				});
				// 取消更新
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					// The handler is empty; an AlertDialog dismisses itself after any button
					// click, so cancelling just closes the prompt.
					public void onClick(DialogInterface dialog, int which) {

					}
				});
				builder.create().show();
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void onClick(View v) {

		// Each button starts its screen on top of this one, leaving the home screen in the back
		// stack.
		switch (v.getId()) {
		case R.id.iv_about:
			Intent intentAbout = new Intent(this, AboutActivity.class);
			startActivity(intentAbout);

			break;
		case R.id.iv_more:
			Intent intentMore = new Intent(this, MoreActivity.class);
			startActivity(intentMore);

			break;
		case R.id.iv_gameone:
			Intent intent = new Intent(this, GameOneActivity.class);
			startActivity(intent);
			break;
		case R.id.iv_gametwo:
			Intent intentGameTwo = new Intent(this, GameTwoActivity.class);
			startActivity(intentGameTwo);

			break;
		default:
			break;
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before SetUI, since SetUI looks up its views by id.
		this.setContentView(R.layout.activity_main);
		this.SetUI();
		this.getNetworkVersion();

	}

}
