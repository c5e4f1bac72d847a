/*
 * Reads the Url of the first reward in the service's list and passes it to the optional in-game
 * listener. The rest of the list is only written to the debug log.
 */
package com.seldato;

import android.util.Log;

import com.seldato.InGameSharedMethods.InGameResponse;
import com.seldato.services.responses.WinServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;

final class RewardUrlResponse extends WinServiceResponse
{
	private final InGameResponse response;

	RewardUrlResponse(final InGameResponse response)
	{
		this.response = response;
	}

	@Override
	public final void onWinDataReceived(final String statusCode, final ArrayList rewards)
	{
		// On a null or empty list the listener is never called.
		if ((rewards == null) || (rewards.size() <= 0))
		{
			return;
		}

		@SuppressWarnings("unchecked")
		final String downloadURL = ((HashMap<String, Object>) rewards.get(0)).get("Url").toString();
		Log.d("aaa ", (" " + rewards));

		if (response != null)
		{
			response.onResult(downloadURL);
		}

	}
}
