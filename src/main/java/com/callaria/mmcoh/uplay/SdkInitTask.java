/*
 * Runs SDK setup on the UI thread: it builds the owner's SeldaTo and registers the activity with
 * InGameSharedMethods, passing the owner's game code, platform, genome ID and environment
 * constants.
 */
package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;
import com.seldato.SeldaTo;

final class SdkInitTask implements Runnable {
    final CUplayNativeInterface owner;

    SdkInitTask(CUplayNativeInterface owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            this.owner.seldaTo = new SeldaTo(this.owner.mActivity, CUplayNativeInterface.kstrUplayEnvironment, CUplayNativeInterface.kstrGamePlatform, CUplayNativeInterface.kstrUplayGameCode, CUplayNativeInterface.kstrGameGenomeID);
            InGameSharedMethods.setGameAppDelegate(this.owner.mActivity, CUplayNativeInterface.kstrUplayGameCode, CUplayNativeInterface.kstrGamePlatform, CUplayNativeInterface.kstrGameGenomeID, CUplayNativeInterface.kstrUplayEnvironment);
            // This is set last, so no task sees initialised before both SDK objects exist;
            // StartModuleTask relies on seldaTo being non-null once the flag is true.
            this.owner.initialised = true;
        }
    }
}
