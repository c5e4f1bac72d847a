/*
 * Configures the expansion DownloaderService with a licensing public key, a salt and the alarm
 * receiver class used to restart downloads. The key is held statically, so setMarketKey has to run
 * before the service asks for it in getPublicKey.
 */
package com.callaria.moflow.googlePlayDownloader;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class GooglePlayDownloaderService extends DownloaderService
{
	//Server Key Here 
	private static String marketKey = "";
	
	// Placeholder salt
	private static final byte SALT[] = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * Replaces the key later returned by getPublicKey.
	 */
	public static void setMarketKey(String mKey)
	{
		System.out.println("Setting Market key from " + marketKey + ", to - " + mKey);
		marketKey = mKey;
	}
	
    // DownloaderService
    @Override
    public final String getPublicKey()
    {
    	System.out.println("GettingPublicKey");
    	return marketKey;
    }

    // DownloaderService
    @Override
    public final byte[] getSALT()
    {
        return SALT;
    }

    // DownloaderService
    @Override
    public final String getAlarmReceiverClassName()
    {
    	System.out.println("Getting alarm class name");
        // GooglePlayAlarmReceiver restarts this service from alarms.
        return GooglePlayAlarmReceiver.class.getName();
    }
}
