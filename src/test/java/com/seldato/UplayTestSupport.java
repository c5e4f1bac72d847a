/*
 * launch starts a UplayServer on a port the system picks, points the uplay.server property at it,
 * clears the current action and starts the launcher. stop must be called after each test to close
 * the server and clear the property. The other helpers read the UPLAY preferences through
 * UplayData's context, poll for asynchronous results, ask the server for the balance and read text
 * from the latest toast.
 */
package com.seldato;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.callaria.mmcoh.uplay.CUplayNativeInterface;
import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;
import com.seldato.general.UplayData;
import com.seldato.services.ProfileService;
import com.seldato.services.responses.ProfileServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import uplaystub.UplayServer;

/** For the SDK tests: starts the server stand-in and the game, logs in and waits for replies. */
public final class UplayTestSupport {
	/**
	 * Replaced on every launch; tests read its port to build expected URLs.
	 */
	public static UplayServer server;

	public static CMoFlowActivity launch() throws Exception {
		// Port 0 lets the system choose a free port, and getPort then gives the bound one that the
		// property must carry.
		server = new UplayServer(0);
		server.start();
		System.setProperty("uplay.server", "http://127.0.0.1:" + server.getPort());
		// UplayData is a shared singleton, so any action left by an earlier test is cleared before
		// the game starts.
		UplayData.INSTANCE.currentAction = null;
		CMoFlowActivity activity = Robolectric.buildActivity(CMoFlowActivity.class).setup().get();
		// Drains every activity the launcher started during setup, so later getNextStartedActivity
		// checks see only new ones.
		while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) {
		}
		return activity;
	}

	public static void stop() {
		server.stop();
		System.clearProperty("uplay.server");
	}

	public static CUplayNativeInterface uplay() {
		return (CUplayNativeInterface) CNativeInterfaceManager.GetSingleton().GetNativeInterface(CUplayNativeInterface.InterfaceID);
	}

	public static SharedPreferences prefs() {
		return UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
	}

	/** Logs the seeded player in through TryAutoLogin and waits until actions and rewards are saved. */
	public static void logIn() {
		// Seeds the stored credentials that TryAutoLogin reads.
		prefs().edit().putString("userName", "player").putString("password", "secret1").commit();
		uplay().TryAutoLogin();
		waitFor(() -> prefs().contains("UplayActionsDict") && prefs().contains("UplayRewardsDict"));
	}

	public static void waitFor(BooleanSupplier done) {
		// Gives a ten-second limit. The looper is idled before each check so that main-thread
		// callbacks can set the condition, and the loop sleeps 20 ms between polls.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) return;
			// Fails with "timed out" once the deadline has passed and the condition is still
			// false.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The unit balance the server reports through ProfileService.getCounts. */
	public static String balance() {
		ArrayList<ArrayList> got = new ArrayList<ArrayList>();
		ProfileService service = new ProfileService();
		service.setProfileServiceCallback(new ProfileServiceResponse() {
			@Override
			public void onTaskComplete(String result, ArrayList list) {
				got.add(list);
			}
		});
		service.getCounts(prefs().getString("userGUID", ""), prefs().getString("userToken", ""));
		waitFor(() -> !got.isEmpty());
		// Takes Balance from the first map of the first reply; an empty list would throw here.
		return (String) ((HashMap) got.get(0).get(0)).get("Balance");
	}

	public static String toastText(int id) {
		// Reads only the most recent toast, whose custom view must hold a TextView with the given
		// id.
		View view = ShadowToast.getLatestToast().getView();
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
