/*
 * Drives the automatic login in two rounds through this one callback. On AUTHENTICATION_VALID it
 * saves the credentials, account id and tokens to the UPLAY preferences, then asks the
 * authentication service to welcome the user. That answer comes back here as a WELCOME status. A
 * successful welcome runs the in-game follow-up calls and shows the login overlay, while a failed
 * one shows an error dialog. Every status, handled or not, resets currentAction to UplayIdle and
 * is passed on to the optional listener.
 */
package com.seldato;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.seldato.InGameSharedMethods.InGameResponse;
import com.seldato.general.UplayData;
import com.seldato.services.AuthenticationService;
import com.seldato.services.responses.AuthenticationServiceResponse;
import com.welbelix.R;

import java.util.Map;

final class AutoLoginResponse extends AuthenticationServiceResponse
{
	private final String userName;
	private final String password;
	private final InGameResponse response;
	private final AuthenticationService authService;

	AutoLoginResponse(final String userName, final String password, final AuthenticationService authService,
			final InGameResponse response)
	{
		this.userName = userName;
		this.password = password;
		this.authService = authService;
		this.response = response;
	}

	@Override
	public final void onTaskComplete(final String statusCode, final Map data)
	{
		final UplayData info = UplayData.INSTANCE;
		Log.w("Uplay ||  autoLogin", "completed");

		if (statusCode.equals("AUTHENTICATION_VALID"))
		{

			final SharedPreferences prefs = info.getContext().getSharedPreferences("UPLAY",
					Context.MODE_PRIVATE);

			final Editor edit = prefs.edit();
			edit.putString("userName", userName);
			edit.putString("password", password);
			edit.putString("userGUID", (String) data.get("AccountId"));
			edit.putString("userTokenByte", (String) data.get("userTokenByte"));
			edit.putString("userToken", (String) data.get("userToken"));
			// The commit call writes synchronously, so the reads from prefs below return the
			// values saved just above.
			edit.commit();

			String tempuserName = prefs.getString("userName", "");

			// Password and tokens are kept out of the log
			Log.d("SeldaTo | autoLogin - : ", tempuserName);

			final String savedGUID = prefs.getString("userGUID", "");
			final String savedToken = prefs.getString("userToken", "");
			authService.welcomeUser(savedGUID, savedToken);
		}
		else if (statusCode.equals("WELCOME_USER_FIRST") || statusCode.equals("WELCOME_USER_COMPLETED"))
		{
			// FIRST sets isWelcome and COMPLETED clears it. Both then run the same submit, save,
			// rewards and overlay calls in this order.
			info.isWelcome = statusCode.equals("WELCOME_USER_FIRST");
			InGameSharedMethods.submitSavedActionCompleted();
			InGameSharedMethods.saveActionsInfo();
			InGameSharedMethods.getUserRewards();
			InGameSharedMethods.showLoginOverlay();

		}
		else if (statusCode.equals("WELCOME_USER_FAILED"))
		{
			Log.e("SeldaTo | Welcome response", "Failed");
			SharedMethods.showAlertError(info.getContext(), info.getContext().getString(R.string.Title_Error),
					info.getContext().getString(R.string.ip_LoginErrorMessage), false);
		}

		info.currentAction = "UplayIdle";

		// Because this runs for each status, the listener receives the intermediate
		// AUTHENTICATION_VALID status as well as the later welcome status.
		if (response != null)
		{
			response.onResult(statusCode);
		}

	}
}
