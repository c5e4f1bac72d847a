package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;

final class LoginTask implements Runnable {
    final CUplayNativeInterface _owner_CUplayNativeInterface;

    LoginTask(CUplayNativeInterface owner) {
        this._owner_CUplayNativeInterface = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            // Runs login once. loggedIn is set right after login starts, so later calls skip it.
            if (this._owner_CUplayNativeInterface.initialised && !this._owner_CUplayNativeInterface.loggedIn) {
                InGameSharedMethods.startLoginMethods();
                this._owner_CUplayNativeInterface.loggedIn = true;
            }
        }
    }
}
