/*
 * Handles the approval to download over mobile data: sets the cellular flag on the service,
 * resumes the download and hides the approval layout.
 */
package com.callaria.moflow.googlePlayDownloader;

import android.view.View;

import com.google.android.vending.expansion.downloader.IDownloaderService;

final class ResumeOverCellularListener implements View.OnClickListener
{
	final GooglePlayDownloaderActivity activity;

	ResumeOverCellularListener(GooglePlayDownloaderActivity googlePlayDownloaderActivity)
	{
		activity = googlePlayDownloaderActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// The flag is set before resuming so the continued download is allowed to use the cellular
		// connection.
		activity.downloader.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
		activity.downloader.requestContinueDownload();
		activity.approveCellularLayout.setVisibility(View.GONE);
	}
}
