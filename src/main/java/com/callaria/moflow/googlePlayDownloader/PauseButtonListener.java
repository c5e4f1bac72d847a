/*
 * Toggles the download when clicked: resumes it if the activity shows paused, pauses it otherwise,
 * then flips the paused layout to match.
 */
package com.callaria.moflow.googlePlayDownloader;

import android.view.View;

final class PauseButtonListener implements View.OnClickListener
{
	final GooglePlayDownloaderActivity activity;

	PauseButtonListener(GooglePlayDownloaderActivity googlePlayDownloaderActivity)
	{
		activity = googlePlayDownloaderActivity;
	}

	@Override
	public final void onClick(View view)
	{
		if (activity.paused)
		{
			// Uses the service proxy stored by onServiceConnected.
			activity.downloader.requestContinueDownload();
		}
		else
		{
			activity.downloader.requestPauseDownload();
		}
		activity.setPaused(!activity.paused);
	}
}
