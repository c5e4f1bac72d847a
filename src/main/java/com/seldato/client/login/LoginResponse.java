package com.seldato.client.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.seldato.InGameSharedMethods;
import com.seldato.SharedMethods;
import com.seldato.general.UplayData;
import com.seldato.services.AuthenticationService;
import com.seldato.services.responses.AuthenticationServiceResponse;
import com.welbelix.R;

import java.util.Map;

/**
 * Answers of the login screen's requests. Accepted credentials are stored the way the SDK's own
 * login stores them, the user is welcomed and the screen closes; the welcome then fetches the
 * actions and rewards and submits the saved actions. Refused ones give the wrong-credentials alert.
 */
final class LoginResponse extends AuthenticationServiceResponse {

	final UplayLoginActivity activity;
	private final String userName;
	private final String password;
	private final AuthenticationService authService;

	LoginResponse(UplayLoginActivity p_activity, String p_userName, String p_password, AuthenticationService p_authService) {
		activity = p_activity;
		userName = p_userName;
		password = p_password;
		authService = p_authService;
	}

	@Override
	public final void onTaskComplete(String statusCode, Map data) {

		if (statusCode.equals("AUTHENTICATION_VALID")) {
			SharedPreferences prefs = activity.getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
			Editor edit = prefs.edit();
			edit.putString("userName", userName);
			edit.putString("password", password);
			edit.putString("userGUID", (String) data.get("AccountId"));
			edit.putString("userTokenByte", (String) data.get("userTokenByte"));
			edit.putString("userToken", (String) data.get("userToken"));
			edit.commit();

			authService.welcomeUser((String) data.get("AccountId"), (String) data.get("userToken"));

			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else if (statusCode.equals("WELCOME_USER_FIRST") || statusCode.equals("WELCOME_USER_COMPLETED")) {
			UplayData.INSTANCE.isWelcome = statusCode.equals("WELCOME_USER_FIRST");

			InGameSharedMethods.saveActionsInfo();
			InGameSharedMethods.getUserRewards(null);
			InGameSharedMethods.submitSavedActionCompleted();
		} else if (statusCode.equals("AUTHENTICATION_FAILED")) {
			SharedMethods.showAlertError(activity, activity.getString(R.string.Title_Error), activity.getString(R.string.ip_WrongCredentialsErrorMessage), false);
		}
	}

}
