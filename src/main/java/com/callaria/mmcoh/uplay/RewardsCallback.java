/*
 * Receives the result of a reward refresh and only clears the owner's rewardsRefreshing flag, so
 * the next IsRewardUnlocked call can start another refresh; the result object is ignored.
 */
package com.callaria.mmcoh.uplay;

import com.seldato.InGameSharedMethods;

final class RewardsCallback implements InGameSharedMethods.InGameResponse {
    final CUplayNativeInterface _owner_CUplayNativeInterface;

    RewardsCallback(CUplayNativeInterface owner) {
        this._owner_CUplayNativeInterface = owner;
    }

    @Override
    public final void onResult(Object obj) {
        this._owner_CUplayNativeInterface.rewardsRefreshing = false;
    }
}
