package com.callaria.moflow.nativeinterface;

import com.callaria.moflow.core.InterfaceId;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the activity's native interfaces, so the engine and the listeners can find one by its
 * InterfaceId.
 */
public final class CNativeInterfaceManager {
	private static final CNativeInterfaceManager msSingleton = new CNativeInterfaceManager();

	private final List<INativeInterface> mInterfaces = new ArrayList<INativeInterface>();

	public static CNativeInterfaceManager GetSingleton() {
		return msSingleton;
	}

	public synchronized void AddNativeInterface(INativeInterface nativeInterface) {
		mInterfaces.add(nativeInterface);
	}

	public synchronized void RemoveAll() {
		mInterfaces.clear();
	}

	public synchronized List<INativeInterface> GetNativeInterfaces() {
		return new ArrayList<INativeInterface>(mInterfaces);
	}

	public synchronized INativeInterface GetNativeInterface(InterfaceId interfaceId) {
		for (INativeInterface nativeInterface : mInterfaces) {
			if (nativeInterface.IsA(interfaceId)) {
				return nativeInterface;
			}
		}
		return null;
	}
}
