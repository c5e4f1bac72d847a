/*
 * Handles the reply to the login request by parsing its JSON body and reporting to the listener of
 * the AuthenticationService that created it. The report is either failure, or the account name,
 * account id and token in a map. A null or empty reply, a null or missing LogInResult, a parse
 * error and a missing key all end in the same AUTHENTICATION_FAILED report with no data.
 */
package com.seldato.services;

import com.seldato.httpservices.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class AuthenticationLoginCallback extends HttpResponse {

	final AuthenticationService authenticationService;

	AuthenticationLoginCallback(AuthenticationService authenticationService) {
		this.authenticationService = authenticationService;
	}

	@Override
	public final void onTaskComplete(String result) {
		if (result != null && result.length() > 0) {

			try {
				JSONObject jsonObject = new JSONObject(result);

				//login failed
				if (jsonObject.isNull("LogInResult")) {

					authenticationService.mUplayCallback.onTaskComplete(
							"AUTHENTICATION_FAILED", null);

				} else {

					// login is ok, get data
					Map<String, String> authData = new HashMap<String, String>();

					authData.put("AccountName",
							jsonObject.getJSONObject("LogInResult").getString(
									"AccountName"));

					authData.put("AccountId", jsonObject
							.getJSONObject("LogInResult").getString(
									"AccountId"));

					// The token is stored twice: once as the raw text under userTokenByte, and
					// once under userToken as Base64 after encodeTokenBase64Str turns its
					// bracketed number list into bytes.
					authData.put("userTokenByte", jsonObject
							.getJSONObject("LogInResult").getString("Token"));
					
					authData.put("userToken", authenticationService
							.encodeTokenBase64Str(jsonObject.getJSONObject(
									"LogInResult").getString("Token")));

					authenticationService.mUplayCallback.onTaskComplete(
							"AUTHENTICATION_VALID", authData);
				}
				// Returning here keeps the failure report at the end from firing after a report
				// has already been sent.
				return;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// empty response or parsing error
		authenticationService.mUplayCallback.onTaskComplete(
				"AUTHENTICATION_FAILED", null);
	}
}
