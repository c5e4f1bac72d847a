/*
 * Dialog button listener that keeps the WinListAdapter passed to its constructor in adapter as its
 * only state.
 */
package com.seldato.client.win;

import android.content.DialogInterface;

	final class ConfirmDismissListener implements DialogInterface.OnClickListener {

		final WinListAdapter adapter;
		
		
		ConfirmDismissListener(WinListAdapter p_win_adapter) {
			this.adapter = p_win_adapter;
		}
		
		
        @Override
        public final void onClick(DialogInterface p_dialog, int p_id) {
    		
	        	
        }
    }
