/*
 * Logs the reply to the secure-URL request, parses it with parseSecureUrl and hands the raw text
 * and the parsed list to the WinService listener. Unlike the win-data callback, it makes no null
 * or error check.
 */
package com.seldato.services;

import android.util.Log;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.WinServiceParser;

import java.util.ArrayList;

final class WinSecureUrlCallback extends HttpResponse {

    final WinService winService;

    WinSecureUrlCallback(WinService winService) {
        this.winService = winService;
    }

    @Override
    public final void onTaskComplete(String result) {
        Log.d("Uplay || getSecureRewardUrl", "result :  " + result);
        WinServiceParser parser = new WinServiceParser();
        ArrayList<Object> response = parser.parseSecureUrl(result);

        winService.mWinServiceCallback.onWinDataReceived(result, response);
    }
}
