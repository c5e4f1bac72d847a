/*
 * Handles the OK button of the network error dialog that ProgressWebViewClient shows: it hides the
 * fragment's loading dialog and then closes the host activity.
 */
package com.seldato.general;

import android.app.Activity;
import android.content.DialogInterface;

final class ErrorDialogClickListener implements DialogInterface.OnClickListener {

	private final Activity activity;
	final ProgressWebViewClient webViewClient;
	
	ErrorDialogClickListener(ProgressWebViewClient webViewClient, Activity activity) {
		this.webViewClient = webViewClient;
		this.activity = activity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// User clicked OK button
		webViewClient.fragment.progressDialog.dismiss();
	    activity.finish();
	}

}
