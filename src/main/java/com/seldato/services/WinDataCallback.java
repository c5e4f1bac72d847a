/*
 * Handles the reply to getWinData. A null reply or the literal text Error is reported as "Error"
 * with no list, so a null never reaches the listener. Any other reply is parsed with
 * parseWinResult and sent with the parsed list.
 */
package com.seldato.services;

import android.util.Log;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.WinServiceParser;

import java.util.ArrayList;

final class WinDataCallback extends HttpResponse {

	final WinService winService;

	WinDataCallback(WinService winService) {
		this.winService = winService;
	}

	@Override
	public final void onTaskComplete(String result) {

		if (result != null && !result.equals("Error")) {

			WinServiceParser parser = new WinServiceParser();
			ArrayList<Object> response = parser.parseWinResult(result);

			Log.d("UPLAY || getWinData", "response : " + response);

			winService.mWinServiceCallback.onWinDataReceived(result, response);

		} else {
			Log.d("UPLAY || error", "Error : " + result);

			winService.mWinServiceCallback.onWinDataReceived("Error", null);

		}

	}

}
