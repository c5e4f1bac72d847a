/*
 * On click, resumes the download if the activity is paused or pauses it otherwise, then inverts
 * the activity's paused layout.
 */
package com.callaria.moflow.googlePlayDownloader;

import android.view.View;

final class PlayButtonListener implements View.OnClickListener
{

	final GooglePlayDownloaderActivity activity;

	PlayButtonListener(GooglePlayDownloaderActivity googlePlayDownloaderActivity)
	{
		activity = googlePlayDownloaderActivity;
	}

	@Override
	public final void onClick(View view)
	{
		if (activity.paused)
		{
			// The service proxy comes from onServiceConnected.
			activity.downloader.requestContinueDownload();
		} else
		{
			activity.downloader.requestPauseDownload();
		}
		activity.setPaused(!activity.paused);
	}
}
