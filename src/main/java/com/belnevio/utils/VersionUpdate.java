/*
 * Opens a url with an ACTION_VIEW intent, which the system routes to an app that can view it, such
 * as a browser.
 */
package com.belnevio.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class VersionUpdate {
	// 用浏览器打开下载地址
	public static void callBrowser(String url, Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
