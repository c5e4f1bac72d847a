/*
 * Receives the action list from the service, stores it on the shared UplayData singleton and
 * caches a JSON summary of it in the UPLAY preferences under UplayActionsDict. Each action map is
 * cut down to its Name and Value. It also gets a Key, taken from the SpecificKey of the platform
 * entry that matches the current platform code.
 */
package com.seldato;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.seldato.general.UplayData;
import com.seldato.services.responses.WinServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class ActionsReceivedResponse extends WinServiceResponse
{

	@Override
	public final void onWinDataReceived(final String statusCode, final ArrayList actions)
	{
		final UplayData data = UplayData.INSTANCE;
		data.actions = actions;
		// A null or empty list still replaces the stored actions, but it leaves the cached
		// preference string as it was.
		if ((data.actions == null) || (data.actions.size() <= 0))
		{
			return;
		}
		final SharedPreferences.Editor editor = data
				.getContext()
				.getSharedPreferences("UPLAY", Context.MODE_PRIVATE)
				.edit();

		JSONObject uplayActionsDict = new JSONObject();
		for (Object actObj : actions)
		{
			@SuppressWarnings("unchecked")
			final HashMap<String, Object> act = (HashMap<String, Object>) actObj;
			final JSONObject uplayAction = new JSONObject();
			try
			{
				final ArrayList<Object> platform = (ArrayList<Object>) act.get("Platforms");
				for (Object platformObj : platform)
				{

					@SuppressWarnings("unchecked")
					final HashMap<String, Object> plat = (HashMap<String, Object>) platformObj;
					// Only the first platform entry whose code equals pCode supplies the Key, and
					// with no match the action is saved without a Key.
					if (((String) plat.get("PlatformCode")).equals(data.pCode))
					{
						String specificKey = ((String) plat.get("SpecificKey")).toString();
						uplayAction.put("Key", specificKey);
						break;
					}

				}
				final String actionName = act.get("Name").toString();
				uplayAction.put("Name", actionName);

				final String actionValue = act.get("Value").toString();
				uplayAction.put("Value", actionValue);

				// The accumulate call keeps a single action as a plain object under Actions. From
				// the second action on, Actions becomes an array.
				uplayActionsDict.accumulate("Actions", uplayAction);

			}
			catch (JSONException e)
			{
				// A JSON error drops only the current action, and the loop carries on with the
				// rest.
				Log.e("JSON Parser", "Error parsing data " + e.toString());
			}

		}

		editor.putString("UplayActionsDict", uplayActionsDict.toString());
		editor.commit();

	}

}
