/*
 * Builds one TextView in code holding the about string and makes it the whole content view, with
 * no layout file.
 */
package com.belnevio.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.belnevio.R;

/**
 * About screen: the app's name and version.
 */
public class AboutActivity extends BaseActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv_about = new TextView(this);
		tv_about.setText(R.string.about_text);
		this.setContentView(tv_about);
	}

}
