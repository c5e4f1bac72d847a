/*
 * Forwards the negative button of ErrorDialogRunnable's dialog to its owner's onDialogNegative,
 * ignoring the dialog and the button id.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.content.DialogInterface;

final class NegativeDialogListener implements DialogInterface.OnClickListener {
	final ErrorDialogRunnable parent;
	
	NegativeDialogListener(ErrorDialogRunnable parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		parent.owner.onDialogNegative();
	}
}
