/*
 * Holds the version server's base address, read from the belnevio.server system property with a
 * local default, and the analytics event ids that game two's share screen logs.
 */
package com.belnevio.common;

/**
 * Server address and analytics event ids.
 */
public class Url {
	// 版本服务器地址，可用系统属性 belnevio.server 设置
	public static final String URL_HEAD = System.getProperty("belnevio.server", "http://localhost:8765/");

	/**
	 * The ids come in click and success pairs for chat and for timeline, and GameTwoTest expects
	 * each success logged before its click.
	 */
	public static final String SHAREGAME2IMAGESESSIONBUTTONCLICK = "share_game2_image_session_button_click";
	public static final String SHAREGAME2IMAGETIMELINEBUTTONCLICK = "share_game2_image_timeline_button_click";
	public static final String SHAREGAME2IMAGESESSIONSUCCESS = "share_game2_image_session_success";
	public static final String SHAREGAME2IMAGETIMELINESUCCESS = "share_game2_image_timeline_success";
}
