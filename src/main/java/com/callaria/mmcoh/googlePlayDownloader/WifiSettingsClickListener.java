/*
 * Opens the system Wi-Fi settings screen on click by starting an ACTION_WIFI_SETTINGS intent; the
 * activity is not finished, so it stays on the back stack.
 */
package com.callaria.mmcoh.googlePlayDownloader;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class WifiSettingsClickListener implements android.view.View.OnClickListener {
	final GooglePlayDownloaderActivity activity;
	
	WifiSettingsClickListener(GooglePlayDownloaderActivity activity){
		this.activity = activity;
	}
	
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
