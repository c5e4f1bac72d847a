/*
 * Stand-in for the Google Play downloader library (com.google.android.vending.expansion.downloader),
 * which no package registry serves. Holds only the members this program calls.
 */
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

/**
 * The requests a client screen sends to the downloader service.
 */
public interface IDownloaderService
{
	/** Lets the download go on over a cellular network. */
	int FLAGS_DOWNLOAD_OVER_CELLULAR = 1;

	void requestPauseDownload();

	void requestContinueDownload();

	void setDownloadFlags(int flags);

	/** Gives the service the client's messenger, which then receives the current state. */
	void onClientUpdated(Messenger clientMessenger);
}
