// Stand-in for Umeng's share service (not served by any registry here; WeChat isn't here either):
// a share succeeds when its platform is registered and has content with an image.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {
	private final Map<SHARE_MEDIA, BaseShareContent> contents = new EnumMap<>(SHARE_MEDIA.class);

	public void setShareMedia(BaseShareContent content) {
		contents.put(content.platform, content);
	}

	public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		BaseShareContent content = contents.get(platform);
		boolean ready = UMWXHandler.isRegistered(platform) && content != null && content.image != null
				&& content.image.bitmap != null;
		listener.onComplete(platform, ready ? 200 : -1, new SocializeEntity());
	}
}
