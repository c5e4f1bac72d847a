package com.callaria.moflow.nativeinterface;

import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.core.InterfaceId;

/**
 * An interface between the engine and the activity. mActivity is the activity that is creating
 * the interfaces, already set while a subclass constructor runs.
 */
public abstract class INativeInterface {
	static CMoFlowActivity msActivity;

	public CMoFlowActivity mActivity = msActivity;

	public static void SetActivity(CMoFlowActivity activity) {
		msActivity = activity;
	}

	public abstract boolean IsA(InterfaceId interfaceId);

	public void OnPause() {
	}

	public void OnResume() {
	}

	public void OnDestroy() {
	}
}
