/*
 * Connects the engine to the Uplay SDK through InGameSharedMethods and SeldaTo. Each public action
 * except IsRewardUnlocked wraps its work in a small Runnable task and posts it to the activity's
 * UI thread, so the caller returns at once. The tasks share three volatile flags on this object.
 * SdkInitTask, posted by the constructor, sets initialised, and LoginTask sets loggedIn; the
 * module, action and submit tasks skip their SDK call until the flags they check are set.
 * IsRewardUnlocked runs on the calling thread and answers from the SDK's saved reward list while a
 * refresh runs in the background.
 */
package com.callaria.mmcoh.uplay;

import android.util.Log;

import com.callaria.moflow.core.InterfaceId;
import com.callaria.moflow.nativeinterface.INativeInterface;
import com.seldato.InGameSharedMethods;
import com.seldato.SeldaTo;

import java.util.ArrayList;
import java.util.HashMap;

public
class	CUplayNativeInterface	extends
					INativeInterface
{
	/**
	 * IsA compares by identity, so callers must pass this same instance, not an equal one.
	 */
	public static				InterfaceId		InterfaceID=new InterfaceId("CUplayNativeInterface");

	static String kstrGameGenomeID = "YOUR_GAME_GENOME_ID";
	static String kstrUplayGameCode = "YOUR_UPLAY_GAME_CODE";
	static String kstrGamePlatform = "ANDROID";
	static String kstrUplayEnvironment = "PROD";

	SeldaTo										seldaTo;
	/**
	 * These flags are written by tasks on the UI thread and read from other threads, which is why
	 * they are volatile.
	 */
	volatile boolean initialised = false;
	volatile boolean loggedIn = false;
	volatile boolean rewardsRefreshing = false;

	public CUplayNativeInterface()
	{
		SdkInitTask task = new SdkInitTask(this);
		// Init runs later on the UI thread, so IsRewardUnlocked returns false until that task has
		// run.
		mActivity.runOnUiThread(task);
	}

	public String		GetUserName()
	{
		return (String)InGameSharedMethods.getCredential().get("username");
	}

	@Override
	public boolean		IsA(InterfaceId interface_id)
	{
		return (interface_id==InterfaceID);
	}

	public boolean   	IsUplayLoggedIn()
	{
		return InGameSharedMethods.isUplayLoggedIn();
	}

	public void SubmitCachedActions() {
		SubmitActionsTask task = new SubmitActionsTask(this);
		mActivity.runOnUiThread(task);
	}

	public void CompleteAction(String key, boolean passive)   {
		CompleteActionTask task = new CompleteActionTask(this, passive, key);
		mActivity.runOnUiThread(task);
	}

	public synchronized boolean IsRewardUnlocked(String internal_name)
	{
		if (!initialised || !loggedIn)
			return false;

		// Refresh the cached rewards in the background; the saved info is read below
		if (!rewardsRefreshing) {
			// RewardsCallback clears the flag when the refresh answers, so at most one refresh is
			// outstanding at a time.
			rewardsRefreshing = true;
			InGameSharedMethods.getUserRewards(new RewardsCallback(this));
		}

		ArrayList purchased_rewards = InGameSharedMethods.getSavedRewardsInfo();
		String purchased = null;

		if (purchased_rewards != null) {
			for (Object entry_object : purchased_rewards) {
				HashMap<String, String> entry = (HashMap<String, String>) entry_object;
				// The first entry that holds internal_name among its values and has a Purchased
				// key decides the answer. For example, Purchased "TRUE" gives true through the
				// case-insensitive match, while "yes" logs a warning and gives false.
				if (entry.containsValue(internal_name) && entry.containsKey("Purchased")) {
					purchased = entry.get("Purchased");
					break;
				}
			}
		}

		if (purchased != null) {
			if (purchased.equalsIgnoreCase("true")) {
				return true;
			} else if (purchased.equalsIgnoreCase("false")) {
				return false;
			} else {
				Log.w("MoFlow", "Uplay System - Expecting boolean got '" + purchased + "'");
				return false;
			}
		}

		Log.w("MoFlow", "Uplay System - reward does not exist: '" + internal_name + "'");

		return false;
	}

	public void		Open()
	{
		StartModuleTask task = new StartModuleTask(this);
		mActivity.runOnUiThread(task);
	}

	public void TryAutoLogin() {
		LoginTask task = new LoginTask(this);
		mActivity.runOnUiThread(task);
	}
}
