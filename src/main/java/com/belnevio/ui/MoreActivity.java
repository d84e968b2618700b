/*
 * Shows a layout whose panel background is mostly transparent, then after 1500 ms opens
 * MainActivity with flag "gameone" and closes itself; onDestroy clears the pending task.
 */
package com.belnevio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.belnevio.R;

public class MoreActivity extends BaseActivity {
	private RelativeLayout rl_bg;
	private RelativeLayout rl;
	private Handler handler = new Handler();

	private void SetUI() {
		rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
		rl = (RelativeLayout) findViewById(R.id.rl);
		// Alpha 50 of 255 leaves the panel background about 20% opaque.
		rl.getBackground().setAlpha(50);// 设置背景透明度 范围0~255
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(MoreActivity.this, MainActivity.class);
				intent.putExtra("flag", "gameone");
				startActivity(intent);
				finish();
			}
		}, 1500);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_more);
		this.SetUI();

	}

	// A screen closed within the 1500 ms opens no main screen.
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
