/*
 * Click handler that sets the destroyed flag on the activity held by the ExpansionLoadTask it was
 * built with.
 */
package com.callaria.moflow.googlePlayDownloader;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
	final ExpansionLoadTask task;

	CancelClickListener(ExpansionLoadTask mTask)
	{
		task = mTask;
	}

	@Override
	public final void onClick(View view)
	{
		task.activity.destroyed = true;
	}
}
