/*
 * Builds and shows a two-button alert dialog with a warning icon each time it runs, using the
 * title, message and button labels fixed at construction. Each button's listener keeps a reference
 * back to this runnable and calls onDialogPositive or onDialogNegative on owner, so owner decides
 * what each choice does.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.app.Activity;
import android.app.AlertDialog;

final class ErrorDialogRunnable implements Runnable {
	final GooglePlayDownloaderActivity owner;
	private final Activity hostActivity;
	private final String title;
	private final String message;
	private final String positiveText;
	private final String negativeText;
	
	ErrorDialogRunnable(GooglePlayDownloaderActivity _owner, Activity activity, String title, String message,
			String positiveText, String negativeText) {
		owner = _owner;
		hostActivity = activity;
		this.title = title;
		this.message = message;
		this.positiveText = positiveText;
		this.negativeText = negativeText;
	}
	
	@Override
	public void run() {
		// hostActivity is the window the dialog attaches to, while owner only receives the button
		// callbacks.
		new AlertDialog.Builder(hostActivity)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(positiveText, new PositiveDialogListener(this))
			.setNegativeButton(negativeText, new NegativeDialogListener(this))
			.show();
	}
}
