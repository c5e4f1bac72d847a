/*
 * Starts the SDK login flow on the UI thread once the SDK is initialised, then marks the owner as
 * logged in right after the call so later login requests are skipped.
 */
package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;

final class LoginTask implements Runnable {
    final CUplayNativeInterface owner;

    LoginTask(CUplayNativeInterface owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            if (this.owner.initialised && !this.owner.loggedIn) {
                InGameSharedMethods.startLoginMethods();
                this.owner.loggedIn = true;
            }
        }
    }
}
