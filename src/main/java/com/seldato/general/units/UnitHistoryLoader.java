/*
 * Loads the signed-in user's unit history off the main thread. It calls the profile service with
 * the guid and token saved in shared preferences, then blocks until the callback fills mDataList.
 * The latest list is cached, so a later start delivers it without a new request; reset drops it.
 */
package com.seldato.general.units;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.seldato.services.ProfileService;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class UnitHistoryLoader extends AsyncTaskLoader<List>{
	
	Context mContext;
	List mDataList;
	/**
	 * Recreated for each load; the callback counts it down once the result is stored.
	 */
	CountDownLatch latch;

	public UnitHistoryLoader(Context context) {
		super(context);
		mContext = context;
	}
	
	public void deliverResult(List data) {
		if (isReset() && data != null) {
			onReleaseResources(data);
		}
		mDataList = data;
			// Results go to the manager only while started, but the list stays cached either way.
			if (isStarted()) {
	            super.deliverResult(data);
	        }
			if (data != null) {
				onReleaseResources(data);
			}		
	}

	@Override
	public List loadInBackground() {
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("UPLAY",
				Context.MODE_PRIVATE);
		// Missing preferences are passed to the service as empty strings.
		String mGuid = sharedPreferences.getString("userGUID", "");
		String mToken = sharedPreferences.getString("userToken", "");
		// Created before the callback is registered, so the countdown always targets this load's
		// latch.
		latch = new CountDownLatch(1);
		ProfileService mService = new ProfileService();
		mService.setProfileServiceCallback(new UnitHistoryCallback(this));
		mService.getUnitHistory(mGuid, mToken);
		// Block until the service callback has stored the result
		try {
			latch.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// After an interrupt this returns whatever mDataList already held, possibly null.
		return mDataList;
	}
	
	public void onCanceled(List data) {
		super.onCanceled(data);
		onReleaseResources(data);
	}

	protected void onReleaseResources(List data) {
		// Nothing to release

	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		Log.w("Reset here", "reset");

		if (mDataList != null) {
			Log.w("Reset here", "kill old");
			mDataList = null;
		}
	}
	
	@Override
	protected void onStartLoading() {
		Log.w("start loading", "here");
		if (mDataList != null) {
			Log.w("start loading", "here");
			// A cached list is delivered at once; otherwise forceLoad runs loadInBackground.
			deliverResult(mDataList);
		}
		else
		{
		forceLoad();
		}
	}
	@Override
	protected void onStopLoading() {
		cancelLoad();
	}
}
