/*
 * Dialog button listener whose only state is the WinListAdapter handed to its constructor and kept
 * in adapter.
 */
package com.seldato.client.win;

import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnClickListener {
	
	final WinListAdapter adapter;
	
	AlertDismissListener(WinListAdapter p_winList_adapter) {
		this.adapter = p_winList_adapter;
	}

	@Override
	public final void onClick(DialogInterface p_dialog, int p_id) {
	}
    
}
