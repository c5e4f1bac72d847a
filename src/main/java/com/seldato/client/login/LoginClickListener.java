package com.seldato.client.login;

import android.view.View;

/**
 * Log-in button of the login screen.
 */
final class LoginClickListener implements View.OnClickListener {

	final UplayLoginActivity activity;

	LoginClickListener(UplayLoginActivity p_activity) {
		activity = p_activity;
	}

	@Override
	public final void onClick(View p_v) {
		activity.login();
	}

}
