/*
 * Lets the user type a caption of at most 25 characters, or fill in a random phrase, and on
 * confirm passes that caption and a randomly picked title to FinishPictureTwoActivity. A text
 * watcher keeps the shared fields Twofont and TwoTemp in step with the edit box, and onClick reads
 * TwoTemp to decide whether any text exists. The title is picked in SetUI and picked again in
 * every onResume, so the title sent is the one from the latest resume.
 */
package com.belnevio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnevio.R;

import java.util.Random;

public class GameTwoActivity extends BaseActivity implements View.OnClickListener {
	private Button btn_wancheng_two;
	private ImageView btn_backtwo;
	private String font;
	private TextView suiji1;
	private String title;
	private int selectionStart;
	private int selectionEnd;
	/**
	 * Latest text passed to onTextChanged; afterTextChanged reads its length, which works because
	 * onTextChanged always runs before afterTextChanged for the same edit.
	 */
	private CharSequence Twofont;
	/**
	 * Length of the edit box after its last change; it stays 0 until text is first entered, and
	 * onClick treats 0 as an empty caption.
	 */
	private int TwoTemp;
	private EditText et_font_two;
	private String text;

	private void SetUI() {
		String[] index = { "整个互联网都震惊了！", "整个朋友圈都震惊了", "帅的人已看懂！", "丑的人都不知道我发的是什么！", "只有高智商的人才看的懂！", "智商不高的人看不懂！",
				"眼都快看瞎了！", "啊！我的眼睛！", "眼睛都看肿了！", "一幅图判断你帅与不帅！" };
		Random rad = new Random();
		int num = rad.nextInt(index.length);
		title = index[num];
		btn_wancheng_two = (Button) findViewById(R.id.btn_wancheng_two);
		suiji1 = (TextView) findViewById(R.id.suiji);
		suiji1.setOnClickListener(this);
		btn_backtwo = (ImageView) findViewById(R.id.btn_backtwo);
		btn_wancheng_two.setOnClickListener(this);
		btn_backtwo.setOnClickListener(this);
		et_font_two = (EditText) findViewById(R.id.et_font_two);

		et_font_two.setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
				// Drops an insertion only when it equals a single space, so typing one space adds
				// nothing, while pasted text such as "a b" passes whole.
				if (src.equals(" ")) {
					return "";
				} else {
					return src;
				}
			}
		} });

		et_font_two.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Twofont = s;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				selectionStart = et_font_two.getSelectionStart();
				selectionEnd = et_font_two.getSelectionEnd();
				TwoTemp = Twofont.length();

				// Past 25 characters the character before the cursor is removed: typing a 26th
				// character at the end leaves the cursor at 26, so the range 25 to 26 is deleted
				// and the length returns to 25.
				if (Twofont.length() > 25) {
					Toast.makeText(GameTwoActivity.this, "字数不能超过25个", Toast.LENGTH_SHORT).show();
					s.delete(selectionStart - 1, selectionEnd);
					// setText fires this watcher again, which refreshes Twofont and TwoTemp to the
					// trimmed length before the cursor is moved to the end.
					et_font_two.setText(s);
					et_font_two.setSelection(Twofont.length());
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_gametwo);
		this.SetUI();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_wancheng_two:
			if (TwoTemp != 0) {
				font = et_font_two.getText().toString();
				Intent intent = new Intent(this, FinishPictureTwoActivity.class);
				intent.putExtra("font", font);
				intent.putExtra("title", title);
				startActivity(intent);
			} else {
				Toast.makeText(GameTwoActivity.this, "请输入文字", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.btn_backtwo:
			finish();
			break;
		case R.id.suiji:
			String[] index1 = { "不装逼我浑身难受", "二年级的渣渣好想吃辣条", "今天喝了老中药，感觉自己萌萌哒", "造孽啊，又特么的帅了", "你为什么总是妨碍我装逼",
					"你再装逼，下场就会和我一样", "你饿吗？我下面给你吃", "像我这么叼的还有107个", "别看我，我想静静", "劳资这么帅，装个逼有错吗",
					"十年修得么么哒，百年修得啪啪啪", "发图不发种，菊花万人捅", "大家好，我是黄图", "大家都是读书人，说话装点逼", "好烦，帅的睡不着",
					"如果发图不是为了装逼，那将毫无意义", "帅的人已经看懂，丑的人还在研究", "我一直在承受我这个年纪不该有的帅气和机智，我好累", "我只发图不说话",
					"我就这么静静的看着你们装逼", "我彷佛听见你们在背后说我帅", "我读书少，你不要骗我", "我还是安静地当一个美男子算了", "放肆，朕让你看图了吗",
					"无论我是否看懂，帅的人终究是我", "明人不装暗逼", "我读书少，你不要骗我", "我还是安静地当一个美男子算了", "放肆，朕让你看图了吗",
					"无论我是否看懂，帅的人终究是我", "明人不装暗逼", "机智的我早就看穿此图", "没妞，提不起精神", " 没看懂图的放学不要走保证不打屎你",
					" 没错，就是我", "看懂此图的智商180", "组织通知你继续治疗", "劳资蓝翔毕业的，装点逼怎么了", " 不爽来打老子啊!老子有医保！", "衣服都瘦了，你还好意思再胖吗？",
					" 警察局吗？这里有人在装逼，场面控制不住了", " 请跟我们走一趟，我们怀疑你装逼", "谁给你胆子敢@我", " 看不懂？那我只能呵呵哒了", "今日老衲夜观天象，姑娘你命中缺我啊" };
			Random rad1 = new Random();
			int num1 = rad1.nextInt(index1.length);
			text = index1[num1];
			// Setting the text runs the watcher, so TwoTemp becomes nonzero and the confirm button
			// then accepts the phrase.
			et_font_two.setText(text);
			break;
		default:
			break;
		}
	}

	public void onResume() {
		super.onResume();
		// Runs after onCreate and on each return to this screen, replacing the title SetUI chose;
		// with ten entries nextInt yields 0 to 9.
		String[] index = { "整个互联网都震惊了！", "整个朋友圈都震惊了", "帅的人已看懂！", "丑的人都不知道我发的是什么！", "只有高智商的人才看的懂！", "智商不高的人看不懂！",
				"眼都快看瞎了！", "啊！我的眼睛！", "眼睛都看肿了！", "一幅图判断你帅与不帅！" };
		Random rad = new Random();
		int num = rad.nextInt(index.length);
		title = index[num];
		System.out.println("num" + num);
		System.out.println("title" + title);
	}

}
