/*
 * Handles the Cancel button of the download confirmation dialog built by DownloadRewardListener,
 * keeping that listener, passed at construction, in rewardListener.
 */
package com.seldato.client.win;

import android.content.DialogInterface;

	final class DownloadCancelListener implements DialogInterface.OnClickListener
	{
		final DownloadRewardListener rewardListener;
		
		DownloadCancelListener(DownloadRewardListener p_win_rewardListener)
		{
			this.rewardListener = p_win_rewardListener;
		}
		
		
        @Override
        public final void onClick(DialogInterface dialog, int id)
		{
    		
	        	
        }
        
    }
