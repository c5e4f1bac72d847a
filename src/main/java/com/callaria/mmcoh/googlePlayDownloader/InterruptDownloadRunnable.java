/*
 * Tears down the download screen when run: cancels all of the app's notifications, stops and
 * finishes the activity, and then reports an interruption with reason 0 and no details to
 * downloaderInterface.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.app.NotificationManager;
import android.content.Context;

final class InterruptDownloadRunnable implements Runnable {
	final GooglePlayDownloaderActivity activity;
	
	InterruptDownloadRunnable(GooglePlayDownloaderActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		NotificationManager notificationManager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
		
		notificationManager.cancelAll();
		activity.onStop();
		activity.finish();
		
		activity.downloaderInterface.OnExpansionDownloadInterrupted(0, null);
	}
}
