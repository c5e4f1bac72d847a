/*
 * Reacts to a tap on a downloadable reward: it scans the saved rewards info for the entry whose
 * RewardCode equals rewardCode and, if a URL was found, shows a confirmation dialog whose OK and
 * Cancel buttons go to DownloadConfirmListener and DownloadCancelListener, both given this
 * listener so they can reach the adapter's Context.
 */
package com.seldato.client.win;

import android.app.AlertDialog;
import android.view.View;

import com.seldato.InGameSharedMethods;
import com.welbelix.R;

import java.util.ArrayList;
import java.util.HashMap;

	final class DownloadRewardListener implements View.OnClickListener
	{
		final WinListAdapter adapter;
		
		private final String rewardCode;
		
		
		DownloadRewardListener(WinListAdapter p_adapter, String p_rewardCode)
		{
			adapter = p_adapter;
			
			rewardCode = p_rewardCode;
		}
		
		
		
        @Override
        public final void onClick(View p_v)
		{
        	// Stays null when no entry matches, which skips the dialog below.
        	String url = null;
        	//Search url
        
        	ArrayList savedRewardsInfo = InGameSharedMethods.getSavedRewardsInfo();
        	
        	// The loop does not stop at a match, so if several entries share the code the last
        	// one's Url wins.
        	for (Object rewardMapInfo : savedRewardsInfo) {
        		
        	
        		HashMap rewardInfo = (HashMap)rewardMapInfo;
	        	
	        	if(((String)rewardInfo.get("RewardCode")).equals(rewardCode)){
	        		
	        		
	        		url = ((String)rewardInfo.get("Url")).toString();
	        	}
        	}
        	
        
        	//If there is a valid url
        	if(url != null){
        		
        		//Show a pop up to ask for confirmation
        		//Show alert
    			AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext);
    			builder.setMessage(R.string.mob_DownloadableRewardConfirm).setTitle(R.string.mob_DownloadableRewardTitle);
    			builder.setPositiveButton(R.string.Button_Ok, new DownloadConfirmListener(this, url));
    			builder.setNegativeButton(R.string.Button_Cancel, new DownloadCancelListener(this));
    			AlertDialog dialog = builder.create();
    			dialog.show();
        		
	        	
	        	
        	}
        	
        	
        	
		}
        
    }
