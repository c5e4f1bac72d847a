/*
 * Stores the user's reward list on the UplayData singleton and builds a JSON summary of it. The
 * summary is saved under UplayRewardsDict in the UPLAY preferences and also handed to the optional
 * listener. For each reward it records the code and whether the reward is purchased on the current
 * platform. For purchased downloadable rewards it also builds a download URL from the base
 * rewardUrlString plus the platform's localisation value.
 */
package com.seldato;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.seldato.InGameSharedMethods.InGameResponse;
import com.seldato.general.UplayData;
import com.seldato.services.responses.WinServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class RewardsReceivedResponse extends WinServiceResponse
{
	private final InGameResponse response;

	RewardsReceivedResponse(final InGameResponse response)
	{
		this.response = response;
	}

	@Override
	public final void onWinDataReceived(final String statusCode, final ArrayList rewards)
	{
		final UplayData data = UplayData.INSTANCE;
		data.rewards = rewards;

		// On a null or empty list the listener receives null, and the cached preference string is
		// left as it was.
		if ((data.rewards == null) || (data.rewards.size() <= 0))
		{
			if (response != null) response.onResult(null);
			return;
		}
		final SharedPreferences.Editor editor = data
				.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE)
				.edit();

		JSONObject userRewards = new JSONObject();
		for (Object reObj : rewards)
		{

			@SuppressWarnings("unchecked")
			final HashMap<String, Object> reward = (HashMap<String, Object>) reObj;
			JSONObject rew = new JSONObject();
			try
			{
				final String rewardCode = reward.get("Code").toString();
				rew.put("RewardCode", rewardCode);

				// test if reward type is downloadable or not
				final String rewardType = reward.get("RewardTypeName").toString();

				String imageLink = null;
				final ArrayList<Object> images = (ArrayList<Object>) reward.get("ImagesLocalized");
				for (final Object img : images)
				{
					@SuppressWarnings("unchecked")
					final HashMap<String, Object> image = (HashMap<String, Object>) img;
					if ((image.get("Code") == null) || (!((String) image.get("Code")).equals("iPhone")))
					{
						continue;
					}

					if (image.get("Url") != null)
					{
						imageLink = ((String) image.get("Url")).toString();
					}
					break;
				}

				// test if reward is purchased or not
				String purchased = "false";
				final ArrayList<Object> platform = (ArrayList<Object>) reward.get("Platforms");
				for (Object platformObj : platform)
				{
					@SuppressWarnings("unchecked")
					final HashMap<String, Object> plat = (HashMap<String, Object>) platformObj;
					if (((String) plat.get("PlatformCode")).equals(data.pCode))
					{
						if (plat.get("Purchased") != null)
						{
							purchased = ((String) plat.get("Purchased")).toString();
						}
						break;

					}

				}

				rew.put("Purchased", purchased);

				String localisation = "false";

				final ArrayList<Object> dlSpec = (ArrayList<Object>) reward.get("DownloadSpecifications");
				for (Object dlSpecObj : dlSpec)
				{
					@SuppressWarnings("unchecked")
					final HashMap<String, Object> sp = (HashMap<String, Object>) dlSpecObj;
					// Localisation comes from the first download specification for pCode. With no
					// match it stays the string false, and that text is what gets appended below.
					if (((String) sp.get("PlatformCode")).equals(data.pCode))
					{
						if (sp.get("Localisation") != null)
						{
							localisation = ((String) sp.get("Localisation")).toString();
						}
						break;
					}
				}

				// create a new url
				if (rewardType.equals("Downloadable") && purchased.equals("true"))
				{
					// The URL is plain concatenation with no separator added. A base of R and a
					// localisation of L give the URL RL.
					String fullDownloadUrl = data.rewardUrlString + localisation;
					rew.put("Url", fullDownloadUrl);
				}
				// The accumulate call keeps one reward as an object under Rewards. From the second
				// reward on, Rewards becomes an array.
				userRewards.accumulate("Rewards", rew);
			}
			catch (JSONException e)
			{
				// A JSON error skips only this reward, so it is missing from both the saved string
				// and the listener's result.
				Log.e("JSON Parser", "Error parsing data " + e.toString());
			}
		}

		editor.putString("UplayRewardsDict", userRewards.toString());
		editor.commit();

		if (response != null)
		{
			response.onResult(userRewards);
		}

	}

}
