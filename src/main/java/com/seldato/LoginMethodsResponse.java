/*
 * Handles the explicit login flow in two rounds. On AUTHENTICATION_VALID it saves the credentials,
 * account id and tokens to the UPLAY preferences through the SDK's context and asks for the
 * welcome. The resulting WELCOME status returns to this same callback. A successful welcome sets
 * isWelcome and runs the in-game follow-up calls. Unlike the auto-login handler it shows no
 * overlay, sets no idle state and calls no listener. Any other status, a failed welcome included,
 * is only logged.
 */
package com.seldato;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.seldato.general.UplayData;
import com.seldato.services.AuthenticationService;
import com.seldato.services.responses.AuthenticationServiceResponse;

import java.util.Map;

final class LoginMethodsResponse extends AuthenticationServiceResponse
{
	private final String userName;
	private final String password;
	private final AuthenticationService authService;
	final SeldaTo sdk;

	LoginMethodsResponse(final SeldaTo sdk, final String userName, final String password,
			final AuthenticationService authService)
	{
		this.sdk = sdk;
		this.userName = userName;
		this.password = password;
		this.authService = authService;

	}

	@Override
	public final void onTaskComplete(final String statusCode, final Map data)
	{
		Log.w("Uplay || startLoginMethods", "completed");

		if (statusCode.equals("AUTHENTICATION_VALID"))
		{
			final SharedPreferences prefs = sdk.context.getSharedPreferences("UPLAY",
					Context.MODE_PRIVATE);

			final Editor edit = prefs.edit();
			edit.putString("userName", userName);
			edit.putString("password", password);
			edit.putString("userGUID", (String) data.get("AccountId"));
			edit.putString("userTokenByte", (String) data.get("userTokenByte"));
			edit.putString("userToken", (String) data.get("userToken"));
			edit.commit();

			String tempuserName = prefs.getString("userName", "");

			// Password and tokens are kept out of the log
			Log.w("seldaTo login - : ", tempuserName);

			// The welcome request uses the account id and token read back from preferences, which
			// equal what was just committed.
			final String savedGUID = prefs.getString("userGUID", "");

			final String savedToken = prefs.getString("userToken", "");
			authService.welcomeUser(savedGUID, savedToken);
		}
		else if (statusCode.equals("WELCOME_USER_FIRST") || statusCode.equals("WELCOME_USER_COMPLETED"))
		{
			UplayData.INSTANCE.isWelcome = statusCode.equals("WELCOME_USER_FIRST");

			InGameSharedMethods.saveActionsInfo();
			// A null listener is passed here, and submitting the saved actions runs last rather
			// than first as in the auto-login handler.
			InGameSharedMethods.getUserRewards(null);
			InGameSharedMethods.submitSavedActionCompleted();

		}
		else
		{
			Log.w("Response status", "");

		}

	}
}
