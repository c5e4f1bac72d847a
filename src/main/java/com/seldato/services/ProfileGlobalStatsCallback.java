package com.seldato.services;

import android.util.Log;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.ProfileServiceParser;

import java.util.ArrayList;

final class ProfileGlobalStatsCallback extends HttpResponse
{
	final ProfileService profileService;

	ProfileGlobalStatsCallback(ProfileService profileService)
	{
		this.profileService = profileService;
	}

	@Override
	public final void onTaskComplete(String result)
	{
		ProfileServiceParser parser = new ProfileServiceParser();
		ArrayList<Object> stats = parser.parseGlobalStats(result);
        // stats.toString() throws if the parser returns null. The listener gets the raw reply
        // and the parsed stats.
        Log.w("getGlobalStats parsed at", stats.toString());

		profileService.mProfileServiceCallback.onTaskComplete(result, stats);
	}
} // end final class ProfileGlobalStatsCallback
