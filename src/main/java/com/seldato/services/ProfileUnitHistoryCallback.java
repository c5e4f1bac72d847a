/*
 * Prints the raw history reply, parses it with parseUnitHistory and passes the raw text and the
 * parsed list to the ProfileService listener. No null check is made, so a missing reply goes
 * straight to the parser.
 */
package com.seldato.services;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.ProfileServiceParser;

import java.util.ArrayList;

final class ProfileUnitHistoryCallback extends HttpResponse
{
	final ProfileService profileService;

	ProfileUnitHistoryCallback(ProfileService profileService)
	{
		this.profileService = profileService;
	}
	
	@Override
	public final void onTaskComplete(String result)
	{
			System.out.println(result);
		ProfileServiceParser parser = new ProfileServiceParser();

		ArrayList<Object>history = parser.parseUnitHistory(result);

		profileService.mProfileServiceCallback.onTaskComplete(result, history);
	}
} // end final class ProfileUnitHistoryCallback
