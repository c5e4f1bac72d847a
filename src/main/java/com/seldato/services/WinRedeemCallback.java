package com.seldato.services;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.WinServiceParser;

import java.util.ArrayList;

/*
 * this response parser handles the case when user redeem a reward
 */

final class WinRedeemCallback extends HttpResponse {
    final WinService winService;

    WinRedeemCallback(WinService winService) {
        this.winService = winService;
    }

    @Override
    public final void onTaskComplete(String result) {
        System.out.println("redeem with result :  " + result);
        // The reply is parsed without a null check. The raw text and the parsed redeem data both
        // go to the listener.
        WinServiceParser parser = new WinServiceParser();
        ArrayList<Object> response = parser.parseRedeemReward(result);

        // send raw result
        winService.mWinServiceCallback.onWinDataReceived(result, response);
    }
} // end final class WinRedeemCallback
