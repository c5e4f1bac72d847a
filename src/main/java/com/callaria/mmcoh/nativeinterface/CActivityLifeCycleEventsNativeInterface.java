/*
 * Relays the activity's pause, resume and window-focus events into native code. Each listener
 * callback calls the matching native method and passes its argument on unchanged, so the native
 * library has to be loaded before the first event arrives.
 */
package com.callaria.mmcoh.nativeinterface;

import com.callaria.moflow.core.InterfaceId;
import com.callaria.moflow.core.IActivityListener;
import com.callaria.moflow.core.IPurchaseListener;
import com.callaria.moflow.core.IResultListener;
import com.callaria.moflow.nativeinterface.INativeInterface;

public class CActivityLifeCycleEventsNativeInterface extends INativeInterface implements IActivityListener, IPurchaseListener, IResultListener {
	
	private static final InterfaceId InterfaceID = new InterfaceId("CActivityLifeCycleEventsNativeInterface");
	
	public native void OnWindowFocusChanged(boolean bFocused);
	public native void OnActivityPaused();
	public native void OnActivityResume();
	
	@Override
	public boolean IsA(InterfaceId interfaceId) {
		// The == test compares references, so only this class's static InterfaceID matches; a new
		// InterfaceId built from the same string does not.
		return interfaceId == InterfaceID;
	}
  
	@Override
	public void OnPause() {
		OnActivityPaused();
	}

	@Override
	public void OnResume() {
		OnActivityResume();	
	}

	@Override
	public void OnActivityFocusChanged(boolean hasFocus) {
		OnWindowFocusChanged(hasFocus);
	}
}
