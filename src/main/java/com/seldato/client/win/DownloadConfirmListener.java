/*
 * Handles OK in the download confirmation dialog: it requests a secure URL for the stored reward
 * URL, then shows an access alert whose OK button goes to AccessAckListener, reaching the Context
 * through downloadListener.adapter.
 */
package com.seldato.client.win;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.seldato.InGameSharedMethods;
import com.welbelix.R;

	final class DownloadConfirmListener implements DialogInterface.OnClickListener {

		final DownloadRewardListener downloadListener;
		
		/**
		 * Reward URL found by DownloadRewardListener, which only builds this listener once a
		 * matching URL is non-null.
		 */
		private final String url;
		
		DownloadConfirmListener(DownloadRewardListener p_win_downloadListener, String p_url)
		{
			this.downloadListener = p_win_downloadListener;
			
			url = p_url;
		}
		
		
	    @Override
	    public final void onClick(DialogInterface dialog, int id) {
	    	
	    	//Request a secure URL
	    	InGameSharedMethods.getDownloadSecureRewardUrl(url);
	    	
    		//Show access alert
			AlertDialog.Builder builder = new AlertDialog.Builder(downloadListener.adapter.mContext);
			builder.setMessage(R.string.mob_DownloadableRewardAccess).setTitle(R.string.mob_DownloadableRewardTitle);
			builder.setPositiveButton(R.string.Button_Ok, new AccessAckListener(this));
			AlertDialog dialog_access = builder.create();
			dialog_access.show();
	    	
	    }
	}
