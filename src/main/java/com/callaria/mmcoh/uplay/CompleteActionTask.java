/*
 * Reports one completed action to the Uplay SDK on the UI thread, using the passive or the active
 * SDK entry point according to the flag given at construction. It makes the call only when the
 * owner is both initialised and logged in; otherwise the action is dropped without notice.
 */
package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;

final class CompleteActionTask implements Runnable {
    final CUplayNativeInterface owner;
    private final boolean passive;
    private final String key;

    CompleteActionTask(CUplayNativeInterface owner, boolean passive, String key) {
        this.owner = owner;
        this.passive = passive;
        this.key = key;
    }

    @Override
    public final void run() {
        synchronized (this) {
            if (this.owner.initialised && this.owner.loggedIn) {
                if (!passive) {
                    InGameSharedMethods.startActionMethodsWithKey(key);
                } else {
                    InGameSharedMethods.startPassiveActionMethodsWithKey(key);
                }
            }
        }
    }
}
