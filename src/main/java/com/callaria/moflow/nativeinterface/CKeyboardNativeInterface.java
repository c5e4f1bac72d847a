/*
 * Static bridge between native code and the keyboard view: Setup stores the activity and view,
 * then the other calls forward to that view, and two native methods report keyboard events back.
 */
package com.callaria.moflow.nativeinterface;

import android.app.Activity;
import com.callaria.moflow.MoFlowView;

public class CKeyboardNativeInterface {
	static private Activity msActivity = null;
	static private MoFlowView msView = null;
	
	public static void Setup( Activity vActivity, MoFlowView vMoFlowView )
	{	
		msActivity = vActivity;
		msView = vMoFlowView;
	}
	
	/**
	 * Setup must run first, because until then msView is null and every forwarding call would
	 * throw a NullPointerException.
	 */
	public static void PollKeyboard()
	{
		msView.poll();
	}
	
	public static void Activate()
	{
		msView.show();
	}
	
	public static void Deactivate()
	{
		msView.hide();
	}
	
	public static void SetText( String text )
	{
		msView.SetText(text);
	}
	
	public static native void OnKeyboardClosedItself();
	
	public static native boolean OnUpdateText( String text );
}
