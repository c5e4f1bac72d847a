/*
 * Stand-in for the Google Play downloader library (com.google.android.vending.expansion.downloader),
 * which no package registry serves. Holds only the members this program calls.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

/**
 * Carries a client screen's requests to the downloader service as messages.
 */
public class DownloaderServiceMarshaller
{
	static final int MSG_REQUEST_PAUSE_DOWNLOAD = 2;
	static final int MSG_SET_DOWNLOAD_FLAGS = 3;
	static final int MSG_REQUEST_CONTINUE_DOWNLOAD = 4;
	static final int MSG_REQUEST_CLIENT_UPDATE = 6;

	/** The client's way to reach the service through the messenger the binding gave it. */
	public static IDownloaderService CreateProxy(final Messenger messenger)
	{
		return new IDownloaderService()
		{
			@Override
			public void requestPauseDownload()
			{
				DownloaderClientMarshaller.send(messenger, MSG_REQUEST_PAUSE_DOWNLOAD, 0, null);
			}

			@Override
			public void requestContinueDownload()
			{
				DownloaderClientMarshaller.send(messenger, MSG_REQUEST_CONTINUE_DOWNLOAD, 0, null);
			}

			@Override
			public void setDownloadFlags(int flags)
			{
				DownloaderClientMarshaller.send(messenger, MSG_SET_DOWNLOAD_FLAGS, flags, null);
			}

			@Override
			public void onClientUpdated(Messenger clientMessenger)
			{
				DownloaderClientMarshaller.send(messenger, MSG_REQUEST_CLIENT_UPDATE, 0, clientMessenger);
			}
		};
	}

	/** The service's end: its messenger hands each request to the service. */
	public static IStub CreateStub(final IDownloaderService itf)
	{
		return new IStub()
		{
			private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper())
			{
				@Override
				public void handleMessage(Message msg)
				{
					switch (msg.what)
					{
						case MSG_REQUEST_PAUSE_DOWNLOAD: itf.requestPauseDownload(); break;
						case MSG_REQUEST_CONTINUE_DOWNLOAD: itf.requestContinueDownload(); break;
						case MSG_SET_DOWNLOAD_FLAGS: itf.setDownloadFlags(msg.arg1); break;
						case MSG_REQUEST_CLIENT_UPDATE: itf.onClientUpdated(msg.replyTo); break;
					}
				}
			});

			@Override
			public Messenger getMessenger()
			{
				return messenger;
			}

			@Override
			public void connect(Context c)
			{
			}

			@Override
			public void disconnect(Context c)
			{
			}
		};
	}
}
