package com.callaria.moflow.googlePlayDownloader;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.Helpers;
import com.callaria.moflow.core.ResourceLookup;
import com.callaria.moflow.core.ResourceType;
import com.callaria.moflow.nativeinterface.CExpansionDownloaderNativeInterface;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Checks the delivered expansion files before the game reads them: each must be in the save path
 * at its size and readable to the end. Shows the progress on the downloader screen, holds the wake
 * lock while it reads and stops once the screen is destroyed or cancelled. On success it tells the
 * engine and closes the screen.
 */
final class ExpansionLoadTask extends AsyncTask<Object, DownloadProgressInfo, Boolean>
{
	final GooglePlayDownloaderActivity activity;

	ExpansionLoadTask(GooglePlayDownloaderActivity googlePlayDownloaderActivity)
	{
		activity = googlePlayDownloaderActivity;
	}

	@Override
	protected void onPreExecute()
	{
		CExpansionDownloaderNativeInterface.OnSystemBeginUnpacking();
		activity.statusText.setText(ResourceLookup.getResourceId(ResourceType.RESOURCE_STRING, "text_verifying_download"));
		activity.progressLayout.setVisibility(View.VISIBLE);
		activity.pauseLayout.setVisibility(View.GONE);
		activity.playLayout.setVisibility(View.GONE);
		activity.cancelLayout.setVisibility(View.VISIBLE);
		activity.cancelButton.setOnClickListener(new CancelClickListener(this));
	}

	@Override
	protected Boolean doInBackground(Object... params)
	{
		long total = 0;
		for (ExpansionInfo expansion : GooglePlayDownloaderActivity.expansions)
			total += expansion.fileSize;

		long done = 0;
		long start = SystemClock.uptimeMillis();
		byte[] buffer = new byte[256 * 1024];
		for (ExpansionInfo expansion : GooglePlayDownloaderActivity.expansions)
		{
			String name = Helpers.getExpansionAPKFileName(activity, expansion.active, expansion.version);
			if (!Helpers.doesFileExist(activity, name, expansion.fileSize, false))
				return false;

			try (InputStream in = new FileInputStream(Helpers.generateSaveFileName(activity, name)))
			{
				int read;
				while ((read = in.read(buffer)) > 0)
				{
					if (activity.destroyed)
						return false;
					done += read;
					float speed = (float) done / Math.max(1, SystemClock.uptimeMillis() - start);
					publishProgress(new DownloadProgressInfo(total, done, (long) ((total - done) / speed), speed));
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return false;
			}
		}
		return done == total && !activity.destroyed;
	}

	@Override
	protected void onProgressUpdate(DownloadProgressInfo... progress)
	{
		activity.onDownloadProgress(progress[0]);
	}

	@Override
	protected void onPostExecute(Boolean valid)
	{
		CExpansionDownloaderNativeInterface.OnSystemStopsUnpacking();
		activity.cancelLayout.setVisibility(View.GONE);
		if (valid)
		{
			CExpansionDownloaderNativeInterface.OnDownloadComplete(true);
			activity.finish();
		}
		else
		{
			activity.statusText.setText(ResourceLookup.getResourceId(ResourceType.RESOURCE_STRING, "text_validation_failed"));
		}
	}
}
