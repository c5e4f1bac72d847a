/*
 * Supplies the downloader service with its licensing public key, its salt and the class name of
 * its alarm receiver. The key lives in a static field that setPublicKey replaces, so it is shared
 * by every instance and has to be set before the service calls getPublicKey.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import com.callaria.moflow.googlePlayDownloader.GooglePlayAlarmReceiver;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class GooglePlayDownloaderService extends DownloaderService {

	private static String BASE64_PUBLIC_KEY = "";

	private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
	
	public static void setPublicKey(String key) {
		BASE64_PUBLIC_KEY = key;
	}

	@Override
	public final String getPublicKey() {
		System.out.println("GettingPublicKey");
		return BASE64_PUBLIC_KEY;
	}

	@Override
	public final byte[] getSALT() {
		return SALT;
	}

	@Override
	public final String getAlarmReceiverClassName() {
		System.out.println("Getting alarm class name");
		return GooglePlayAlarmReceiver.class.getName();
	}
}
