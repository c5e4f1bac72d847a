/*
 * Broadcast receiver that, on each alarm intent it gets, asks the expansion downloader library to
 * start GooglePlayDownloaderService if a download is still required.
 */
package com.callaria.moflow.googlePlayDownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class GooglePlayAlarmReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		System.out.println("OnRecieve::In GooglePlayAlarmReceiver");
		try
		{
			// A missing package name is only printed, so the broadcast ends without starting
			// anything.
			DownloaderService.startDownloadServiceIfRequired(context, intent, GooglePlayDownloaderService.class);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
	}
}
