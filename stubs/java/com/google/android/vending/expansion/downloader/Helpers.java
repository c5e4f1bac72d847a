/*
 * Stand-in for the Google Play downloader library (com.google.android.vending.expansion.downloader),
 * which no package registry serves. Holds only the members this program calls.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Environment;

import com.calranor.mightandmagic.clashofheroes.R;

import java.io.File;
import java.util.Locale;

/**
 * Names and places of expansion files, and the texts that the downloader screen shows.
 */
public class Helpers
{
	/** main.VERSION.PACKAGE.obb, or patch.VERSION.PACKAGE.obb. */
	public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode)
	{
		return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
	}

	/** The app's folder for expansion files on shared storage: Android/obb/PACKAGE. */
	public static String getSaveFilePath(Context c)
	{
		return Environment.getExternalStorageDirectory() + "/Android/obb/" + c.getPackageName();
	}

	public static String generateSaveFileName(Context c, String fileName)
	{
		return getSaveFilePath(c) + File.separator + fileName;
	}

	/**
	 * True when the file is in the save path at exactly fileSize bytes. A file of another size is
	 * deleted if deleteFileOnMismatch is set.
	 */
	public static boolean doesFileExist(Context c, String fileName, long fileSize, boolean deleteFileOnMismatch)
	{
		File file = new File(generateSaveFileName(c, fileName));
		if (file.exists())
		{
			if (file.length() == fileSize)
				return true;
			if (deleteFileOnMismatch)
				file.delete();
		}
		return false;
	}

	/** "12.50MB /300.00MB"; empty while the total is unknown. */
	public static String getDownloadProgressString(long overallProgress, long overallTotal)
	{
		if (overallTotal == 0)
			return "";
		return getMegabytes(overallProgress) + "MB /" + getMegabytes(overallTotal) + "MB";
	}

	private static String getMegabytes(long bytes)
	{
		return String.format(Locale.getDefault(), "%.2f", bytes / (1024f * 1024f));
	}

	/** Kilobytes per second, from bytes per millisecond. */
	public static String getSpeedString(float bytesPerMillisecond)
	{
		return String.format(Locale.getDefault(), "%.2f", bytesPerMillisecond * 1000 / 1024);
	}

	/** hh:mm above an hour, mm:ss below. */
	public static String getTimeRemaining(long durationInMilliseconds)
	{
		long seconds = durationInMilliseconds / 1000;
		if (seconds > 3600)
			return String.format(Locale.getDefault(), "%02d:%02d", seconds / 3600, seconds / 60 % 60);
		return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
	}

	/** The state's text; the library's strings are merged into the app's resources. */
	public static int getDownloaderStringResourceIDFromState(int state)
	{
		switch (state)
		{
			case IDownloaderClient.STATE_IDLE: return R.string.state_idle;
			case IDownloaderClient.STATE_FETCHING_URL: return R.string.state_fetching_url;
			case IDownloaderClient.STATE_CONNECTING: return R.string.state_connecting;
			case IDownloaderClient.STATE_DOWNLOADING: return R.string.state_downloading;
			case IDownloaderClient.STATE_COMPLETED: return R.string.state_completed;
			case IDownloaderClient.STATE_PAUSED_NETWORK_UNAVAILABLE: return R.string.state_paused_network_unavailable;
			case IDownloaderClient.STATE_PAUSED_BY_REQUEST: return R.string.state_paused_by_request;
			case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
			case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED: return R.string.state_paused_wifi_disabled;
			case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
			case IDownloaderClient.STATE_PAUSED_NEED_WIFI: return R.string.state_paused_wifi_unavailable;
			case IDownloaderClient.STATE_PAUSED_ROAMING: return R.string.state_paused_roaming;
			case IDownloaderClient.STATE_PAUSED_NETWORK_SETUP_FAILURE: return R.string.state_paused_network_setup_failure;
			case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE: return R.string.state_paused_sdcard_unavailable;
			case IDownloaderClient.STATE_FAILED_UNLICENSED: return R.string.state_failed_unlicensed;
			case IDownloaderClient.STATE_FAILED_FETCHING_URL: return R.string.state_failed_fetching_url;
			case IDownloaderClient.STATE_FAILED_SDCARD_FULL: return R.string.state_failed_sdcard_full;
			case IDownloaderClient.STATE_FAILED_CANCELED: return R.string.state_failed_cancelled;
			case IDownloaderClient.STATE_FAILED: return R.string.state_failed;
			default: return R.string.state_unknown;
		}
	}
}
