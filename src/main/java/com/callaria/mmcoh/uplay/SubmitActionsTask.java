/*
 * Asks the SDK, on the UI thread, to submit the actions it saved earlier, and does nothing unless
 * the owner is both initialised and logged in.
 */
package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;

final class SubmitActionsTask implements Runnable {
    final CUplayNativeInterface owner;

    SubmitActionsTask(CUplayNativeInterface owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            if (this.owner.initialised && this.owner.loggedIn) {
                InGameSharedMethods.submitSavedActionCompleted();
            }
        }
    }
}
