package com.callaria.moflow.wakelock;

import android.content.Context;
import android.os.PowerManager;

/**
 * Holds a partial wake lock between acquire and release, so work such as unpacking goes on with
 * the screen off.
 */
public final class WakeLockHelper {
	private static PowerManager.WakeLock msPartialLock;

	public static void Setup(Context context) {
		PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		msPartialLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MoFlow:partial");
		msPartialLock.setReferenceCounted(false);
	}

	public static void acquire(WakeLockType type) {
		msPartialLock.acquire();
	}

	public static void release(WakeLockType type) {
		if (msPartialLock.isHeld()) {
			msPartialLock.release();
		}
	}
}
