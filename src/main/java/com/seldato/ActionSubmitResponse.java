/*
 * Callback for a finished action submission. It logs the status code and the reward list, then
 * gives the optional in-game listener the fixed string ACTION_SUBMITTED whatever the status code
 * was.
 */
package com.seldato;

import android.util.Log;

import com.seldato.InGameSharedMethods.InGameResponse;
import com.seldato.services.responses.WinServiceResponse;

import java.util.ArrayList;

final class ActionSubmitResponse extends WinServiceResponse
{

	private final InGameResponse response;

	ActionSubmitResponse(final InGameResponse response)
	{
		this.response = response;
	}

	@Override
	public final void onWinDataReceived(final String statusCode, final ArrayList rewards)
	{
		Log.d("submitActionsCompleted", "submitActionsCompleted -" + statusCode + " " + rewards);
		if (response != null)
		{
			response.onResult("ACTION_SUBMITTED");
		}

	}
}
