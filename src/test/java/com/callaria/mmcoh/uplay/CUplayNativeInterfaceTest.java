/*
 * Exercises the Uplay native interface against a local test server that is started before each
 * test and stopped after it. Shared helpers give the interface, saved preferences, toast overlay
 * text and the server-side balance. The tests cover SDK setup, auto-login with and without valid
 * credentials or a network, and completing actions with and without immediate submission. They
 * also cover submitting cached actions and reward lookups that start background refreshes. Where
 * the work runs in the background, the tests block on waitFor before asserting.
 */
package com.callaria.mmcoh.uplay;

import static com.seldato.UplayTestSupport.balance;
import static com.seldato.UplayTestSupport.logIn;
import static com.seldato.UplayTestSupport.prefs;
import static com.seldato.UplayTestSupport.toastText;
import static com.seldato.UplayTestSupport.uplay;
import static com.seldato.UplayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.seldato.UplayTestSupport;
import com.seldato.client.login.UplayLoginActivity;
import com.seldato.general.UplayData;
import com.welbelix.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CUplayNativeInterfaceTest {
	/**
	 * Read after launch, so it is the application Robolectric set up for this test.
	 */
	Application app;

	@Before
	public void setUp() throws Exception {
		UplayTestSupport.launch();
		app = RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		UplayTestSupport.stop();
	}

	@Test
	public void creatingTheInterfaceSetsUpTheSdkAndUninitialisedCallsDoNothing() {
		CUplayNativeInterface uplay = uplay();
		assertNotNull(uplay.seldaTo);
		assertEquals("ANDROID", UplayData.INSTANCE.pCode);
		assertEquals("YOUR_UPLAY_GAME_CODE", UplayData.INSTANCE.gCode);
		assertEquals("YOUR_GAME_GENOME_ID", UplayData.INSTANCE.gameGenomeId);
		// The signup URL points at the local server's port, so signup requests in these tests
		// reach the test server.
		assertEquals("http://127.0.0.1:" + UplayTestSupport.server.getPort() + "/PublicSignupService.svc/REST/",
				UplayData.INSTANCE.publicSignupServiceUrl);

		// With initialised cleared, auto-login, completing an action and opening must return
		// without effect even with saved credentials: no login, no saved action dictionary and no
		// started activity.
		uplay.initialised = false;
		prefs().edit().putString("userName", "player").putString("password", "secret1").commit();
		uplay.TryAutoLogin();
		uplay.CompleteAction("FIRST_BATTLE", true);
		uplay.Open();
		assertFalse(uplay.loggedIn);
		assertFalse(prefs().contains("savedUplayActionsDict"));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void tryAutoLoginLogsInWelcomesSubmitsSavedActionsAndLoadsWins() {
		prefs().edit().putString("savedUplayActionsDict", "{\"ActionKeys\":\"CHAPTER_DONE\"}").commit();
		logIn();

		assertTrue(uplay().IsUplayLoggedIn());
		assertEquals("player", uplay().GetUserName());
		// Login stores the user GUID and token in preferences; a later test breaks the token to
		// force a failed request.
		assertFalse(prefs().getString("userGUID", "").isEmpty());
		assertTrue(prefs().getString("userToken", "").length() > 0);
		assertTrue(UplayData.INSTANCE.isWelcome);
		assertEquals(app.getString(R.string.ip_InGameLoginOverlayTitle), toastText(R.id.overlayTitle));
		assertEquals("player", toastText(R.id.overlayDescription));
		// Each action's first platform must be Completed "true" only for CHAPTER_DONE, the key
		// cached before login, and "false" otherwise, so the cached key was submitted before the
		// wins were loaded.
		for (Object action : UplayData.INSTANCE.actions) {
			HashMap platform = (HashMap) ((ArrayList) ((HashMap) action).get("Platforms")).get(0);
			assertEquals(platform.get("SpecificKey").equals("CHAPTER_DONE") ? "true" : "false", platform.get("Completed"));
		}
	}

	@Test
	public void tryAutoLoginWithoutOrWithWrongCredentialsOpensLoginAndOfflineShowsNetworkError() {
		// With no saved credentials the login screen opens at once, with no waiting.
		uplay().TryAutoLogin();
		assertEquals(UplayLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		uplay().loggedIn = false;
		prefs().edit().putString("userName", "player").putString("password", "wrong").commit();
		// A wrong password is rejected asynchronously, so the test waits until the login screen
		// has been started.
		uplay().TryAutoLogin();
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(UplayLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertFalse(uplay().IsUplayLoggedIn());

		uplay().loggedIn = false;
		// With no active network, auto-login shows an alert carrying the network-error message.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		uplay().TryAutoLogin();
		assertEquals(app.getString(R.string.ip_NetworkErrorMessage),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void completeActionSavesTheKeyShowsItAndSubmitsItUnlessPassive() {
		logIn();
		assertEquals("40", balance());
		uplay().CompleteAction("PUZZLE_SOLVED", false);
		// A single saved key is stored as a plain string; the second key below turns the value
		// into an array.
		assertEquals("{\"ActionKeys\":\"PUZZLE_SOLVED\"}", prefs().getString("savedUplayActionsDict", null));
		assertEquals(app.getString(R.string.ip_InGameActionOverlayTitle), toastText(R.id.overlayTitle));
		assertEquals("Puzzle solver", toastText(R.id.overlayDescription));
		// Worked number: the overlay shows 30 units and the balance goes from 40 to 70 (40 + 30),
		// so a non-passive action is submitted at once.
		assertEquals("30", toastText(R.id.overlayUnits));
		assertEquals("70", balance());

		// The passive key is appended to the saved array, but the balance stays at 70, so nothing
		// was submitted.
		uplay().CompleteAction("FIRST_BATTLE", true);
		assertEquals("{\"ActionKeys\":[\"PUZZLE_SOLVED\",\"FIRST_BATTLE\"]}", prefs().getString("savedUplayActionsDict", null));
		assertEquals("70", balance());
	}

	@Test
	public void submitCachedActionsSendsTheSavedKeys() {
		logIn();
		uplay().CompleteAction("FIRST_BATTLE", true);
		uplay().CompleteAction("CHAPTER_DONE", true);
		// Both passive keys were only cached; submitting them raises the balance from 40 to 70,
		// which shows the cached keys reached the server.
		uplay().SubmitCachedActions();
		assertEquals("70", balance());
	}

	@Test
	public void isRewardUnlockedAnswersFromSavedRewardsAndRefreshesOneAtATime() {
		logIn();
		// Baseline of reward requests logged so far, including any made during login.
		int asked = rewardRequests();
		assertTrue(uplay().IsRewardUnlocked("REWARD_THEME"));
		assertFalse(uplay().IsRewardUnlocked("REWARD_ARMY"));
		assertFalse(uplay().IsRewardUnlocked("NO_SUCH_REWARD"));
		// Three lookups in a row add only one request: answers come from saved rewards
		// (REWARD_THEME true, the rest false), and only the first lookup starts a refresh.
		assertEquals(asked + 1, rewardRequests());

		// a failed refresh frees the next one as well
		waitFor(() -> !uplay().rewardsRefreshing);
		// An unknown token makes the next refresh fail, which is request asked + 2.
		prefs().edit().putString("userToken", "unknown").commit();
		uplay().IsRewardUnlocked("REWARD_THEME");
		waitFor(() -> !uplay().rewardsRefreshing);
		// After the failed refresh the saved answer for REWARD_THEME is still true, and this
		// lookup starts a third request, giving asked + 3.
		assertTrue(uplay().IsRewardUnlocked("REWARD_THEME"));
		assertEquals(asked + 3, rewardRequests());
	}

	/**
	 * Counts reward requests by scanning log entries under the URL tag for messages that contain
	 * /Rewards/; only the difference between two counts is used.
	 */
	static int rewardRequests() {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UPLAY || getWinData url at ")) {
			if (item.msg.contains("/Rewards/")) count++;
		}
		return count;
	}
}
