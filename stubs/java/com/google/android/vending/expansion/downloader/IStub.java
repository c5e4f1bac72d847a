/*
 * Stand-in for the Google Play downloader library (com.google.android.vending.expansion.downloader),
 * which no package registry serves. Holds only the members this program calls.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

/**
 * The client's end of the link to the downloader service: connect binds to the service, disconnect
 * unbinds, and the messenger receives the service's reports.
 */
public interface IStub
{
	Messenger getMessenger();

	void connect(Context c);

	void disconnect(Context c);
}
