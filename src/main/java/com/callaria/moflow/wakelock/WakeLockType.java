package com.callaria.moflow.wakelock;

public enum WakeLockType {
	PARTIAL_LOCK
}
