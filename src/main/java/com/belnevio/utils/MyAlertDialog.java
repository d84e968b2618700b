/*
 * Wraps a Dialog inflated from dialog_alert. The constructor already shows it, so the setters fill
 * in the message and both buttons on a dialog that is already visible, and dismiss closes it.
 */
package com.belnevio.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnevio.R;

/**
 * A small dialog with a message and two buttons; it shows as soon as it is made.
 */
public class MyAlertDialog {
	private final Dialog dialog;

	public MyAlertDialog(Context context) {
		dialog = new Dialog(context);
		dialog.setContentView(R.layout.dialog_alert);
		// Because the dialog shows here, callers set text after it is up; each setter looks its
		// view up again by id.
		dialog.show();
	}

	public void setMessage(String message) {
		((TextView) dialog.findViewById(R.id.message)).setText(message);
	}

	public void setPositiveButton(String text, View.OnClickListener listener) {
		setButton(R.id.positive, text, listener);
	}

	public void setNegativeButton(String text, View.OnClickListener listener) {
		setButton(R.id.negative, text, listener);
	}

	/**
	 * Both buttons take this path. The caller's listener is all that runs on a tap, so a listener
	 * that should close the dialog has to call dismiss() itself.
	 */
	private void setButton(int id, String text, View.OnClickListener listener) {
		Button button = (Button) dialog.findViewById(id);
		button.setText(text);
		button.setOnClickListener(listener);
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
