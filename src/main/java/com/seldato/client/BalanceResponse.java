package com.seldato.client;

import com.seldato.general.UplayData;
import com.seldato.services.responses.ProfileServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stores the balance the server sends and shows it in the action bar. A failed request changes
 * nothing.
 */
final class BalanceResponse extends ProfileServiceResponse {

	final UplayClientActivity activity;

	BalanceResponse(UplayClientActivity p_activity) {
		activity = p_activity;
	}

	@Override
	public final void onTaskComplete(String result, ArrayList list) {
		if (list == null || list.isEmpty() || ((HashMap) list.get(0)).get("Balance") == null) {
			return;
		}
		UplayData.INSTANCE.accountBalance = (String) ((HashMap) list.get(0)).get("Balance");
		activity.refreshActionBar();
	}

}
