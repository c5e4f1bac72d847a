/*
 * Judges the first-welcome reply by parsing it with WinServiceParser.parseWinResult. A non-empty
 * list is logged and reported as WELCOME_USER_FIRST, and an empty list as WELCOME_USER_COMPLETED.
 * A null reply is reported as WELCOME_USER_FAILED without parsing. Every outcome goes to the
 * listener as a plain string with no data map.
 */
package com.seldato.services;

import android.util.Log;

import com.seldato.httpservices.HttpResponse;
import com.seldato.services.parsers.WinServiceParser;

import java.util.ArrayList;

final class AuthenticationWelcomeCallback extends HttpResponse {
    final AuthenticationService authenticationService;

    AuthenticationWelcomeCallback(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    @Override
    public final void onTaskComplete(String result) {
        if (result != null) {
            WinServiceParser parser = new WinServiceParser();
            ArrayList<Object> response = parser.parseWinResult(result);

            if (response.size() > 0) {
                Log.d("SeldaTo | welcomeUser :", " " + response);
                authenticationService.mUplayCallback
                        .onTaskComplete("WELCOME_USER_FIRST", null);
            } else {
                authenticationService.mUplayCallback
                        .onTaskComplete("WELCOME_USER_COMPLETED", null);
            }
        } else {
            authenticationService.mUplayCallback.onTaskComplete(
                    "WELCOME_USER_FAILED", null);
        }
    }
}
