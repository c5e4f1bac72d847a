/*
 * On click, calls remoteService.c() if the activity is paused and b() otherwise, then passes the
 * activity and the negation of paused to GooglePlayDownloaderActivity.access$2100.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.view.View;

final class PauseToggleButtonListener implements android.view.View.OnClickListener {
	final GooglePlayDownloaderActivity activity;
	
	PauseToggleButtonListener(GooglePlayDownloaderActivity activity){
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
