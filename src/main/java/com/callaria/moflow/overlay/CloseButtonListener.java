/*
 * Removes the clicked button from its parent and then passes the button's anchor id to
 * CWebViewNativeInterface.Dismiss.
 */
package com.callaria.moflow.overlay;

import android.view.View;
import android.view.ViewGroup;

import com.callaria.moflow.nativeinterface.CWebViewNativeInterface;

final class CloseButtonListener implements View.OnClickListener
{
	final CloseButton button;

	CloseButtonListener(CloseButton mButton)
	{
		button = mButton;
	}

	@Override
	public final void onClick(View view)
	{
		// The parent is cast to ViewGroup, matching the RelativeLayout params CloseButton sets.
		ViewGroup parent = (ViewGroup) view.getParent();
		parent.removeView(view);
		
		CWebViewNativeInterface.Dismiss(button.anchorId);
	}
}
