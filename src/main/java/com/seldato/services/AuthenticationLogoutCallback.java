/*
 * Handles the reply to the logout request by writing it to the log under the Logout tag; no
 * listener is told the outcome.
 */
package com.seldato.services;

import android.util.Log;

import com.seldato.httpservices.HttpResponse;

final class AuthenticationLogoutCallback extends HttpResponse {
	final AuthenticationService authenticationService;

	AuthenticationLogoutCallback(AuthenticationService authenticationService) {
		this.authenticationService = authenticationService;
	}

	@Override
	public final void onTaskComplete(String result) {
		try {

			Log.w("Logout", result);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
