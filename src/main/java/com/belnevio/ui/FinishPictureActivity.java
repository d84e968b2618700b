package com.belnevio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.R;

/**
 * Game one's finished picture: the title, and the two lines woven one character from each in turn,
 * so that reading every other character gives back each line.
 */
public class FinishPictureActivity extends BaseActivity implements View.OnClickListener {
	private TextView tv_title, tv_font;
	private ImageView btn_back;

	private void SetUI() {
		String first = getIntent().getStringExtra("frist");
		String two = getIntent().getStringExtra("two");
		btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(getIntent().getStringExtra("title"));
		StringBuilder font = new StringBuilder();
		for (int i = 0; i < Math.max(first.length(), two.length()); i++) {
			if (i < first.length()) {
				font.append(first.charAt(i));
			}
			if (i < two.length()) {
				font.append(two.charAt(i));
			}
		}
		tv_font = (TextView) findViewById(R.id.tv_font);
		tv_font.setText(font);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_one);
		SetUI();
	}

}
