/*
 * Stand-in for the Google Play downloader library (com.google.android.vending.expansion.downloader),
 * which no package registry serves. Holds only the members this program calls.
 */
package com.google.android.vending.expansion.downloader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Carries the service's reports to a client screen as messages.
 */
public class DownloaderClientMarshaller
{
	static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;

	/**
	 * The client's end: connect binds to the service class and hands its messenger to
	 * onServiceConnected; reports that reach this stub's messenger go to the client.
	 */
	public static IStub CreateStub(final IDownloaderClient itf, final Class<?> downloaderService)
	{
		return new IStub()
		{
			private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper())
			{
				@Override
				public void handleMessage(Message msg)
				{
					if (msg.what == MSG_ONDOWNLOADSTATE_CHANGED)
						itf.onDownloadStateChanged(msg.arg1);
				}
			});

			private final ServiceConnection connection = new ServiceConnection()
			{
				@Override
				public void onServiceConnected(ComponentName name, IBinder service)
				{
					itf.onServiceConnected(new Messenger(service));
				}

				@Override
				public void onServiceDisconnected(ComponentName name)
				{
				}
			};

			private boolean bound;

			@Override
			public Messenger getMessenger()
			{
				return messenger;
			}

			@Override
			public void connect(Context c)
			{
				bound = c.bindService(new Intent(c, downloaderService), connection, Context.BIND_DEBUG_UNBIND);
			}

			@Override
			public void disconnect(Context c)
			{
				if (bound)
					c.unbindService(connection);
				bound = false;
			}
		};
	}

	/**
	 * The service's way to report to a client through the client's messenger. This stand-in's
	 * service downloads nothing, so it reports states only.
	 */
	public static IDownloaderClient CreateProxy(final Messenger messenger)
	{
		return new IDownloaderClient()
		{
			@Override
			public void onServiceConnected(Messenger m)
			{
			}

			@Override
			public void onDownloadStateChanged(int newState)
			{
				send(messenger, MSG_ONDOWNLOADSTATE_CHANGED, newState, null);
			}

			@Override
			public void onDownloadProgress(DownloadProgressInfo progress)
			{
			}
		};
	}

	static void send(Messenger to, int what, int arg, Messenger replyTo)
	{
		Message msg = Message.obtain(null, what, arg, 0);
		msg.replyTo = replyTo;
		try
		{
			to.send(msg);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}
}
