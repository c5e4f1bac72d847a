/*
 * On click, calls a(1) and then c() on the activity's remoteService, and then hides
 * cellularPromptView with GONE, which also frees the space it took in the layout.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.view.View;

final class HideProgressClickListener implements android.view.View.OnClickListener {
	final GooglePlayDownloaderActivity activity;
	
	HideProgressClickListener(GooglePlayDownloaderActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onClick(View view) {
        // Allow downloading over cellular, resume and hide the prompt
        activity.remoteService.a(1);
        activity.remoteService.c();
        activity.cellularPromptView.setVisibility(View.GONE);
    }
}
