/*
 * Reports the token check with no data: a null reply means TOKEN_INVALID, and any other reply,
 * whatever its body, means TOKEN_VALID. The reply is printed first, and an exception thrown by the
 * listener is caught and printed.
 */
package com.seldato.services;

import com.seldato.httpservices.HttpResponse;

final class AuthenticationTokenCallback extends HttpResponse {

	final AuthenticationService authenticationService;

	AuthenticationTokenCallback(AuthenticationService authenticationService) {
		this.authenticationService = authenticationService;
	}

	@Override
	public final void onTaskComplete(String result) {
		try {

			System.out.println("is Token valid" + result);

			if (result == null) {
				authenticationService.mUplayCallback.onTaskComplete(
						"TOKEN_INVALID", null);

			} else {
				authenticationService.mUplayCallback.onTaskComplete(
						"TOKEN_VALID", null);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
