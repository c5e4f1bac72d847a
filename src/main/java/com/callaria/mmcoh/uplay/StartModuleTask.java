package com.callaria.mmcoh.uplay;

/**
 * Opens the Uplay module, and does nothing if the SDK has not been created yet.
 */
final class StartModuleTask implements Runnable {
    final CUplayNativeInterface _owner_CUplayNativeInterface;

    StartModuleTask(CUplayNativeInterface owner) {
        this._owner_CUplayNativeInterface = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            if (this._owner_CUplayNativeInterface.initialised) {
                this._owner_CUplayNativeInterface.seldaTo.startUplayModule("UplayModuleWin");
            }
        }
    }
}
