/*
 * Parses the user-data reply with parseUserResult and passes the raw text, as the status argument,
 * with the parsed list to the ProfileService listener; no null check is made here.
 */
package com.seldato.services;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.ProfileServiceParser;

import java.util.ArrayList;

/*
 * parse the response from server about user data
 */

final class ProfileUserDataCallback extends HttpResponse {

	final ProfileService profileService;

	ProfileUserDataCallback(ProfileService profileService) {
		this.profileService = profileService;
	}

	@Override
	public final void onTaskComplete(String result) {

		ProfileServiceParser parser = new ProfileServiceParser();
		ArrayList<Object> userData = parser.parseUserResult(result);

		profileService.mProfileServiceCallback.onTaskComplete(result, userData);
	}
}
