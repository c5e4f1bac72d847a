/*
 * Takes the reward list returned by the service and hands the Url of the first reward only to a
 * new BitmapLoader. The loader runs with the context of the UplayData held by this response.
 */
package com.seldato;

import com.seldato.general.UplayData;
import com.seldato.services.responses.WinServiceResponse;
import com.seldato.tools.BitmapLoader;

import java.util.ArrayList;
import java.util.HashMap;

final class RewardImageResponse extends WinServiceResponse
{

	private final UplayData uplayData;

	RewardImageResponse(final UplayData uplayData)
	{
		this.uplayData = uplayData;
	}

	@Override
	public final void onWinDataReceived(final String statusCode, final ArrayList rewards)
	{
		// A null or empty list starts no loader.
		if ((rewards == null) || (rewards.size() <= 0))
		{
			return;
		}

		@SuppressWarnings("unchecked")
		final String rewardImage = ((HashMap<String, Object>) rewards.get(0)).get("Url").toString();

		new BitmapLoader(uplayData.getContext(), rewardImage, 1).execute();
	}
}
