/*
 * Opens the Uplay module window on the UI thread through the owner's SeldaTo, and skips the call
 * until SdkInitTask has created it.
 */
package com.callaria.mmcoh.uplay;

final class StartModuleTask implements Runnable {
    final CUplayNativeInterface owner;

    StartModuleTask(CUplayNativeInterface owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            if (this.owner.initialised) {
                this.owner.seldaTo.startUplayModule("UplayModuleWin");
            }
        }
    }
}
