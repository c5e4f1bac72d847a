/*
 * Forwards the balance-count reply to the ProfileService listener. A non-null reply is parsed with
 * parseGetCounts and sent with status VALID; a null reply sends INVALID with no list. The parsed
 * list is passed on just as the parser returns it.
 */
package com.seldato.services;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.ProfileServiceParser;

import java.util.ArrayList;

/*
 * parse the response from server about the account balance counts
 */

final class ProfileCountsCallback extends HttpResponse {

	final ProfileService profileService;

	ProfileCountsCallback(ProfileService profileService) {
		this.profileService = profileService;
	}

	@Override
	public final void onTaskComplete(String result) {

		if (result != null) {
			ProfileServiceParser parser = new ProfileServiceParser();

			ArrayList<Object> listArray = parser.parseGetCounts(result);

			profileService.mProfileServiceCallback.onTaskComplete("VALID", listArray);
			
		} else {

			profileService.mProfileServiceCallback.onTaskComplete("INVALID", null);

		}

	}

}
