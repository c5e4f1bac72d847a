/*
 * Stand-in for the Google Play downloader library's service
 * (com.google.android.vending.expansion.downloader.impl), which no package registry serves. Holds
 * only the members this program calls. Google Play's licence server is not had: the licence check
 * here always refuses, so a needed download ends in STATE_FAILED_UNLICENSED.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.IBinder;
import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

import java.util.Map;

public abstract class DownloaderService extends Service implements IDownloaderService
{
	public static final int NO_DOWNLOAD_REQUIRED = 0;
	public static final int LVL_CHECK_REQUIRED = 1;
	public static final int DOWNLOAD_REQUIRED = 2;

	public static final String EXTRA_PENDING_INTENT = "EPI";

	/**
	 * What a licensed run leaves behind: the app version it was checked for (KEY_VERSION) and each
	 * file the licence server listed, its name mapped to its size.
	 */
	public static final String DOWNLOADS_DB = "DownloadsDB";
	public static final String KEY_VERSION = "versionCode";

	private final IStub mServiceStub = DownloaderServiceMarshaller.CreateStub(this);
	private IDownloaderClient mClient;
	private int mState = -1;
	private int mFlags;

	public abstract String getPublicKey();

	public abstract byte[] getSALT();

	public abstract String getAlarmReceiverClassName();

	/** As below, with the pending intent that an alarm's intent carries. */
	public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass) throws NameNotFoundException
	{
		return startDownloadServiceIfRequired(context, (PendingIntent) intent.getParcelableExtra(EXTRA_PENDING_INTENT), serviceClass);
	}

	/**
	 * Starts the service unless a licence check was made for this version of the app and every file
	 * it listed is in the save path at its size (a file of another size is deleted).
	 */
	public static int startDownloadServiceIfRequired(Context context, PendingIntent pendingIntent, Class<?> serviceClass) throws NameNotFoundException
	{
		PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		SharedPreferences db = context.getSharedPreferences(DOWNLOADS_DB, Context.MODE_PRIVATE);
		int status = db.getInt(KEY_VERSION, -1) == pi.versionCode ? NO_DOWNLOAD_REQUIRED : LVL_CHECK_REQUIRED;
		for (Map.Entry<String, ?> file : db.getAll().entrySet())
		{
			if (!file.getKey().equals(KEY_VERSION) && !Helpers.doesFileExist(context, file.getKey(), (Long) file.getValue(), true))
			{
				status = DOWNLOAD_REQUIRED;
			}
		}
		if (status != NO_DOWNLOAD_REQUIRED)
		{
			context.startService(new Intent(context, serviceClass).putExtra(EXTRA_PENDING_INTENT, pendingIntent));
		}
		return status;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return mServiceStub.getMessenger().getBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		checkLicence();
		return START_NOT_STICKY;
	}

	/**
	 * Google Play's licence server would list the files to download for this app's key. It is not
	 * had, and its stand-in always refuses.
	 */
	private void checkLicence()
	{
		setState(IDownloaderClient.STATE_FAILED_UNLICENSED);
		stopSelf();
	}

	private void setState(int state)
	{
		mState = state;
		if (mClient != null)
		{
			mClient.onDownloadStateChanged(state);
		}
	}

	@Override
	public void requestPauseDownload()
	{
		setState(IDownloaderClient.STATE_PAUSED_BY_REQUEST);
	}

	@Override
	public void requestContinueDownload()
	{
		checkLicence();
	}

	/** Kept for the download, which starts only after a licence check passes. */
	@Override
	public void setDownloadFlags(int flags)
	{
		mFlags = flags;
	}

	@Override
	public void onClientUpdated(Messenger clientMessenger)
	{
		mClient = DownloaderClientMarshaller.CreateProxy(clientMessenger);
		if (mState != -1)
		{
			mClient.onDownloadStateChanged(mState);
		}
	}
}
