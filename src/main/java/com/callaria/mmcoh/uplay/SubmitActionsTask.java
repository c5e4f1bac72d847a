package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;

final class SubmitActionsTask implements Runnable {
    final CUplayNativeInterface _owner_CUplayNativeInterface;

    SubmitActionsTask(CUplayNativeInterface owner) {
        this._owner_CUplayNativeInterface = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            // Sends the actions saved by the SDK, and is skipped entirely until both initialised
            // and loggedIn are set.
            if (this._owner_CUplayNativeInterface.initialised && this._owner_CUplayNativeInterface.loggedIn) {
                InGameSharedMethods.submitSavedActionCompleted();
            }
        }
    }
}
