/*
 * Creates a 60 by 60 pixel button labelled X, placed in a RelativeLayout at the top-right corner
 * of the view whose id is anchorId; clicking it runs CloseButtonListener.
 */
package com.callaria.moflow.overlay;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class CloseButton extends Button
{
	final int anchorId;
	
	public CloseButton(Context context, int mAnchorId)
	{
		super(context);

		anchorId = mAnchorId;

		setText("X");
		// Sizes are raw pixels and are not scaled by display density.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(60, 60);
		params.addRule(RelativeLayout.ALIGN_RIGHT, anchorId);
		params.addRule(RelativeLayout.ALIGN_TOP, anchorId);

		setLayoutParams(params);
		setOnClickListener(new CloseButtonListener(this));
	}
}
