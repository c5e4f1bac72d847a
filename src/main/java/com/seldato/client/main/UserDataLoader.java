package com.seldato.client.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.support.v4.content.AsyncTaskLoader;

import com.seldato.services.ProfileService;
import com.seldato.services.responses.ProfileServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Fetches the stored user's profile through ProfileService and returns its one row (UserName,
 * Quote) as a Cursor. The Cursor is empty when the request is refused or the device is offline.
 */
public class UserDataLoader extends AsyncTaskLoader<Cursor> {

	static final String[] COLUMNS = { "UserName", "Quote" };
	Cursor mCursor;

	public UserDataLoader(Context context) {
		super(context);
	}

	@Override
	public Cursor loadInBackground() {
		SharedPreferences prefs = getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		final CountDownLatch latch = new CountDownLatch(1);
		final ArrayList[] reply = new ArrayList[1];
		ProfileService service = new ProfileService();
		service.setProfileServiceCallback(new ProfileServiceResponse() {
			@Override
			public void onTaskComplete(String result, ArrayList list) {
				reply[0] = list;
				latch.countDown();
			}
		});
		service.getUserData(prefs.getString("userGUID", ""), prefs.getString("userToken", ""));
		try {
			latch.await();
		} catch (InterruptedException e) {
			return null;
		}
		MatrixCursor cursor = new MatrixCursor(COLUMNS);
		if (reply[0] != null && reply[0].size() == 1) {
			HashMap user = (HashMap) reply[0].get(0);
			cursor.addRow(new Object[] { user.get(COLUMNS[0]), user.get(COLUMNS[1]) });
		}
		return cursor;
	}

	@Override
	public void deliverResult(Cursor data) {
		// Kept so that a later start redelivers it without fetching again.
		mCursor = data;
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStartLoading() {
		if (mCursor != null) {
			deliverResult(mCursor);
		} else {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		mCursor = null;
	}
}
