/*
 * Opens the system Wi-Fi settings screen when clicked.
 */
package com.callaria.moflow.googlePlayDownloader;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class WifiSettingsListener implements View.OnClickListener
{
	final GooglePlayDownloaderActivity activity;

	WifiSettingsListener(GooglePlayDownloaderActivity googlePlayDownloaderActivity)
	{
		activity = googlePlayDownloaderActivity;
	}

	@Override
	public final void onClick(View view)
	{
		// Started from the activity context, so the settings screen joins the activity's task.
		activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
	}
}
