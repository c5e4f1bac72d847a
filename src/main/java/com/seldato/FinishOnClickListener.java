/*
 * Dialog button handler. When built with finishOnClick set, it ends the given activity with result
 * code 122 and an empty intent. Otherwise a click does nothing here.
 */
package com.seldato;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class FinishOnClickListener implements DialogInterface.OnClickListener
{

	private final boolean finishOnClick;
	private final Activity activity;

	FinishOnClickListener(final boolean finishOnClick, final Activity activity)
	{
		this.finishOnClick = finishOnClick;
		this.activity = activity;

	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		if (finishOnClick)
		{
			final Intent intent = new Intent();
			activity.setResult(122, intent);
			activity.finish();
		}
	}
}
