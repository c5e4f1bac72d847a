/*
 * Handles the OK button of the access alert that DownloadConfirmListener shows, keeping the
 * listener it was built with in confirmListener.
 */
package com.seldato.client.win;

import android.content.DialogInterface;

	final class AccessAckListener implements DialogInterface.OnClickListener
	{
		final DownloadConfirmListener confirmListener;
		
		AccessAckListener(DownloadConfirmListener p_win_confirmListener)
		{
			this.confirmListener = p_win_confirmListener;
		}
		
		
        @Override
        public final void onClick(DialogInterface dialog, int id)
		{
    		
	        	
        }
        
    }
