/*
 * Click listener that, on any click, hands the activity held by its ActivityHolder to
 * GooglePlayDownloaderActivity.access$2800.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.view.View;

final class ActivityClickForwarder implements android.view.View.OnClickListener {
	final ActivityHolder outerClass;
	
	ActivityClickForwarder(ActivityHolder holder) {
		outerClass = holder;
	}
	
    @Override
    public void onClick(View view) {
    	GooglePlayDownloaderActivity.access$2800(outerClass.activity);
    }
}
