/*
 * Logs the reply to the action submission and forwards it unparsed to the WinService listener with
 * a null list, so the caller reads the outcome from the raw text.
 */
package com.seldato.services;

import android.util.Log;

import com.seldato.httpservices.HttpResponse;

final class WinActionsCallback extends HttpResponse {

    final WinService winService;

    WinActionsCallback(WinService winService) {
        this.winService = winService;
    }

    @Override
    public final void onTaskComplete(String result) {
        Log.d("Uplay || actions submitted", "result :  " + result);
        // send back a raw data
        winService.mWinServiceCallback.onWinDataReceived(result, null);
    }

}
