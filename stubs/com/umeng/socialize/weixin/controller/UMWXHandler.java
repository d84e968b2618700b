// Stand-in for Umeng's WeChat handler (not served by any registry here): registers WeChat chat, or
// the timeline after setToCircle(true), with the share service.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class UMWXHandler {
	private static final Set<SHARE_MEDIA> registered = EnumSet.noneOf(SHARE_MEDIA.class);
	private boolean toCircle;

	public UMWXHandler(Context context, String appId, String appSecret) {
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}

	public void addToSocialSDK() {
		registered.add(toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN);
	}

	public static boolean isRegistered(SHARE_MEDIA platform) {
		return registered.contains(platform);
	}
}
