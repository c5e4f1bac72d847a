/*
 * Stand-in for the Google Play downloader library (com.google.android.vending.expansion.downloader),
 * which no package registry serves. Holds only the members this program calls.
 */
package com.google.android.vending.expansion.downloader;

/**
 * One progress report: bytes in all, bytes done, milliseconds left and speed in bytes per
 * millisecond.
 */
public class DownloadProgressInfo
{
	public long mOverallTotal;
	public long mOverallProgress;
	public long mTimeRemaining;
	public float mCurrentSpeed;

	public DownloadProgressInfo(long overallTotal, long overallProgress, long timeRemaining, float currentSpeed)
	{
		mOverallTotal = overallTotal;
		mOverallProgress = overallProgress;
		mTimeRemaining = timeRemaining;
		mCurrentSpeed = currentSpeed;
	}
}
