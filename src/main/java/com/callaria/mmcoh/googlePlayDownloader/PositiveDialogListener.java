/*
 * Forwards the positive button of ErrorDialogRunnable's dialog to its owner's onDialogPositive,
 * ignoring the dialog and the button id.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.content.DialogInterface;

final class PositiveDialogListener implements DialogInterface.OnClickListener {
	final ErrorDialogRunnable parent;

	PositiveDialogListener(ErrorDialogRunnable parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		parent.owner.onDialogPositive();
	}
}
