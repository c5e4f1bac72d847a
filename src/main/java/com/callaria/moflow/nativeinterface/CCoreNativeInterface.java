package com.callaria.moflow.nativeinterface;

import com.callaria.moflow.core.InterfaceId;

/**
 * The engine's core: started on the first frame, resumed after a lost surface, stepped each frame
 * and told how the dialogs it asked for were answered.
 */
public class CCoreNativeInterface extends INativeInterface {
	public static InterfaceId InterfaceID = new InterfaceId("CCoreNativeInterface");

	@Override
	public boolean IsA(InterfaceId interfaceId) {
		return interfaceId == InterfaceID;
	}

	public native void Initialise();

	public native void Resume();

	public native void FrameBegin(float deltaSeconds, long totalMs);

	public native void OnDialogConfirmed(int dialogId);

	public native void OnDialogCancelled(int dialogId);
}
