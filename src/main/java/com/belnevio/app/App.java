package com.belnevio.app;

import android.app.Application;

/**
 * The application; holds the latest version and its download url from the version check.
 */
public class App extends Application {
	public static String NETWORKVERSION_URL;
	public static int networkVersion;
}
