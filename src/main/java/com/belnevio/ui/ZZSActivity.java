package com.belnevio.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.belnevio.R;

/**
 * Tips on how to see the faint caption of game two's picture.
 */
public class ZZSActivity extends BaseActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv_zishi = new TextView(this);
		tv_zishi.setText(R.string.zzs_text);
		this.setContentView(tv_zishi);
	}

}
