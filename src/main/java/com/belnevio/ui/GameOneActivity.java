/*
 * Lets the user type two short lines, or pull a random matching pair, and sends them with a random
 * headline title to FinishPictureActivity. Both EditTexts get the same setup: an input filter
 * drops a typed single space, and a TextWatcher caps length at 10 and records each line's length
 * in FirstTemp and TwoTemp. The finish button checks only those recorded lengths, so a line counts
 * once its watcher has fired. title is picked in SetUI and picked again in onResume, which follows
 * onCreate, so the latest onResume pick is the one sent.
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

public class GameOneActivity extends BaseActivity implements View.OnClickListener {
	private EditText et_font_one,et_font_two;
	private Button btn_wancheng;
	private String title;
	private ImageView btn_back;
	private TextView suiji;
	private String edittext1,edittext2;
	/**
	 * Lengths last recorded by the watchers; both start at 0, so the finish check fails until each
	 * line has received text.
	 */
	private int TitleTemp,FirstTemp,TwoTemp;
	private String first,two;
	private ImageView tishi;
	private int numone;
	private void SetUI() {
		String[] index = new String[] { "整个互联网都震惊了！", "整个朋友圈都震惊了", "帅的人已看懂！", "丑的人都不知道我发的是什么！", "只有高智商的人才看的懂！",
				"智商不高的人看不懂！", "眼都快看瞎了！", "啊！我的眼睛！", "眼睛都看肿了！", "一幅图判断你帅与不帅！" };
		Random rad = new Random();
		int num = rad.nextInt(index.length);
		title = index[num];
		System.out.println("num" + num);
		System.out.println("title"+title);
		btn_back = (ImageView)findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);
		btn_wancheng = (Button) findViewById(R.id.btn_wancheng);
		btn_wancheng.setOnClickListener(this);
		et_font_one = (EditText)findViewById(R.id.et_font_one);
		et_font_two = (EditText)findViewById(R.id.et_font_two);
		suiji = (TextView)findViewById(R.id.suiji);
		suiji.setOnClickListener(this);
		// Rejects only a source that is exactly one space; a space inside a longer pasted or
		// composed chunk still gets through.
		et_font_one.setFilters(new InputFilter[] { new InputFilter() {  

		       @Override  

		       public CharSequence filter(CharSequence source, int start, int end,  

		                                  Spanned dest, int dstart, int dend) {  

		           if (source.equals(" ")) return "";// 空格要判断的字符串  

		           return source;  

		       }  

		} }); 
		et_font_two.setFilters(new InputFilter[] { new InputFilter() {  

		       @Override  

		       public CharSequence filter(CharSequence source, int start, int end,  

		                                  Spanned dest, int dstart, int dend) {  

		           if (source.equals(" ")) return "";// 空格要判断的字符串  

		           return source;  

		       }  

		} }); 
		// onTextChanged keeps the new text so afterTextChanged can measure it after the edit is
		// applied.
		et_font_one.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Firstfont = s; // 保存输入的字符，供afterTextChanged使用
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				selectionStart = et_font_one.getSelectionStart(); // 记录光标的开始位置

		        selectionEnd = et_font_one.getSelectionEnd(); // 记录光标的结束位置

		        FirstTemp = Firstfont.length(); // 记录字符的长度

		        // Example: typing an 11th character at the end leaves the cursor at 11, so
		        // delete(10, 11) removes just that character. setText then fires this watcher
		        // again with 10 characters, which passes, and the cursor is set to the end.
		        if (Firstfont.length() > 10) { // 限定字符长度，如果超过限定长度就将该字符删除，如果不超过限定长度就不删除

		            Toast.makeText(GameOneActivity.this, "字数不能超过10个", Toast.LENGTH_SHORT) // 提示输入的字数过多

		                    .show();

		            s.delete(selectionStart - 1, selectionEnd); // 删除新输入的字符

		            et_font_one.setText(s);  

		            et_font_one.setSelection(Firstfont.length()); // 设置光标的位置

		        }
				
			}
		});
		
		et_font_two.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Twofont = s; // 保存输入的字符，供afterTextChanged使用
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				selectionStart = et_font_two.getSelectionStart(); // 记录光标的开始位置

		        selectionEnd = et_font_two.getSelectionEnd(); // 记录光标的结束位置

		        TwoTemp = Twofont.length(); // 记录字符的长度

		        if (Twofont.length() > 10) { // 限定字符长度，如果超过限定长度就将该字符删除，如果不超过限定长度就不删除

		            Toast.makeText(GameOneActivity.this, "字数不能超过10个", Toast.LENGTH_SHORT) // 提示输入的字数过多

		                    .show();

		            s.delete(selectionStart - 1, selectionEnd); // 删除新输入的字符

		            et_font_two.setText(s);  

		            et_font_two.setSelection(Twofont.length()); // 设置光标的位置

		        }
				
			}
		});
		
	}
	/**
	 * Each pair is written by onTextChanged and read by afterTextChanged of the same watcher;
	 * selectionStart and selectionEnd are scratch values shared by both watchers.
	 */
	private CharSequence Firstfont,Twofont;

	private int selectionStart, selectionEnd;
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.suiji:
			String[] fontone = new String[]{"今天喝了老中药","你傻成这样子","别看着我","劳资这么的帅","十年修得么么哒","发图不发种","同志们好",
											"帅的人已经看懂","我读书读的少","控制自己","无论我是否看懂","今日老衲夜观天象","天苍苍啊野茫茫","黄河之水天上来",
											"是头发的特技","男人靠的住","车到山前必有路","你的剑就是我的剑","帅的人叫做壁咚"};
			// fontone has 19 entries and fonttwo 20, so numone is 0..18 and numone+1 is 1..19,
			// which skips the empty first entry. For example, numone 0 pairs "今天喝了老中药" with
			// "感觉自己萌萌哒". The setText calls fire the watchers, so a random pair also updates
			// FirstTemp and TwoTemp.
			Random radone = new Random();
			numone = radone.nextInt(fontone.length);
			edittext1 = fontone[numone];
			// 第二行比第一行多一个空串，下标错开一位与第一行对应
			String[] fonttwo = new String[]{"","感觉自己萌萌哒","我也无能为力","我想静静","装个逼有错吗","百年修得啪啪啪","菊花万人捅","我是黄图",
											"丑的人还在研究","大家不要骗我","掌控装逼","帅的人终究是我","姑娘你命中缺我啊","挖掘技术哪家强","一枝红杏出墙来",
											"是特技的头发","母猪能上树","有路我也刹不住","你犯贱就是我犯贱","丑的人我已报警"};
			edittext2 = fonttwo[numone+1];
			System.out.println("edittext2"+edittext2);
			System.out.println("edittext1"+edittext1);
			et_font_one.setText(edittext1);
			et_font_two.setText(edittext2);
			break;
		case R.id.btn_wancheng:
			// Each line needs at least 4 characters and the two lengths may differ by at most 1: 5
			// and 6 pass, 4 and 6 fail, 3 and 4 fail.
			if((FirstTemp>=4&&TwoTemp>=4)&&(FirstTemp-TwoTemp<=1&&TwoTemp-FirstTemp<=1)){
				Intent intent = new Intent(this,FinishPictureActivity.class);
				first = et_font_one.getText().toString();
				two = et_font_two.getText().toString();
				System.out.println("title"+title);
				System.out.println(first);
				System.out.println("twotwo"+two);
				intent.putExtra("frist", first);
				intent.putExtra("two", two);
				intent.putExtra("title", title);
				startActivity(intent);
			}
			else{
				Toast.makeText(this, "每行字数最少为4个且字差距不超过1个", Toast.LENGTH_SHORT).show();
			}
			
			break;

		default:
			break;
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gameone);
		SetUI();
	}
	/**
	 * Re-picks title on every resume and overwrites the SetUI pick, so coming back from
	 * FinishPictureActivity gives a fresh title for the next send.
	 */
	@Override
	public void onResume() {
		super.onResume();
		String[] index = new String[] { "整个互联网都震惊了！", "整个朋友圈都震惊了", "帅的人已看懂！", "丑的人都不知道我发的是什么！", "只有高智商的人才看的懂！",
				"智商不高的人看不懂！", "眼都快看瞎了！", "啊！我的眼睛！", "眼睛都看肿了！", "一幅图判断你帅与不帅！" };
		Random rad = new Random();
		int num = rad.nextInt(index.length);
		title = index[num];
		System.out.println("num" + num);
		System.out.println("title"+title);
	}

}
