/*
 * Same logic as PauseToggleButtonListener: on click it calls remoteService.c() when the activity
 * is paused and b() otherwise, then hands !paused to GooglePlayDownloaderActivity.access$2100.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.view.View;

final class PauseToggleClickListener implements android.view.View.OnClickListener {
	final GooglePlayDownloaderActivity activity;
	
	PauseToggleClickListener(GooglePlayDownloaderActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onClick(View view) {
    	if (activity.paused) {
    		activity.remoteService.c();
    	}
    	else {
    		activity.remoteService.b();
    	}
    	GooglePlayDownloaderActivity.access$2100(activity, !activity.paused);
    }
}
