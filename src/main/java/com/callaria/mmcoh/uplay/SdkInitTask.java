package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;
import com.seldato.SeldaTo;

/**
 * Creates the SDK, then registers the activity as the game delegate, both on the UI thread.
 * initialised is set last, so the other tasks skip their work until both calls have returned.
 */
final class SdkInitTask implements Runnable {
    final CUplayNativeInterface _owner_CUplayNativeInterface;

    SdkInitTask(CUplayNativeInterface owner) {
        this._owner_CUplayNativeInterface = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            this._owner_CUplayNativeInterface.seldaTo = new SeldaTo(this._owner_CUplayNativeInterface.mActivity, CUplayNativeInterface.kstrUplayEnvironment, CUplayNativeInterface.kstrGamePlatform, CUplayNativeInterface.kstrUplayGameCode, CUplayNativeInterface.kstrGameGenomeID);
            InGameSharedMethods.setGameAppDelegate(this._owner_CUplayNativeInterface.mActivity, CUplayNativeInterface.kstrUplayGameCode, CUplayNativeInterface.kstrGamePlatform, CUplayNativeInterface.kstrGameGenomeID, CUplayNativeInterface.kstrUplayEnvironment);
            this._owner_CUplayNativeInterface.initialised = true;
        }
    }
}
