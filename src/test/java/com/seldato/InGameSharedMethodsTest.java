/*
 * Tests the Uplay SDK's shared in-game methods against the UplayServer that UplayTestSupport
 * starts for each test and stops after it. Calls that reach the server complete asynchronously, so
 * tests wait with waitFor, which idles the main looper and polls a condition. Results are read
 * from the UPLAY shared preferences, from Log output captured by Robolectric, or from callbacks
 * that collect into lists.
 */
package com.seldato;

import static com.seldato.UplayTestSupport.logIn;
import static com.seldato.UplayTestSupport.prefs;
import static com.seldato.UplayTestSupport.toastText;
import static com.seldato.UplayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.callaria.moflow.CMoFlowActivity;
import com.seldato.services.AuthenticationService;
import com.seldato.services.responses.AuthenticationServiceResponse;
import com.welbelix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InGameSharedMethodsTest {
	CMoFlowActivity activity;

	@Before
	public void setUp() throws Exception {
		activity = UplayTestSupport.launch();
	}

	@After
	public void tearDown() {
		UplayTestSupport.stop();
	}

	/**
	 * Builds a new SDK object per call, bound to the launched activity and the PROD environment.
	 */
	SeldaTo sdk() {
		return new SeldaTo(activity, "PROD", "ANDROID", "YOUR_UPLAY_GAME_CODE", "YOUR_GAME_GENOME_ID");
	}

	@Test
	public void isTokenValidAsksTheServer() {
		logIn();
		InGameSharedMethods.isTokenValid();
		// The result arrives as a log message under the tag "isTokenValid complete". Once the
		// stored token byte string is replaced by [1,2,3], the server must judge it invalid.
		waitFor(() -> logged("isTokenValid complete", "TOKEN_VALID"));
		prefs().edit().putString("userTokenByte", "[1,2,3]").commit();
		InGameSharedMethods.isTokenValid();
		waitFor(() -> logged("isTokenValid complete", "TOKEN_INVALID"));
	}

	@Test
	public void startLoginMethodsStoresTheAccountAndLoadsWhatTheEntryCallsRead() {
		sdk().startLoginMethods("player", "secret1");
		waitFor(() -> prefs().contains("UplayActionsDict") && prefs().contains("UplayRewardsDict"));

		HashMap credential = InGameSharedMethods.getCredential();
		assertEquals("player", credential.get("username"));
		assertEquals("secret1", credential.get("password"));
		ArrayList actions = InGameSharedMethods.getSavedActionsInfo();
		// The seeded player has three actions. Actions and rewards are compared as string maps,
		// with Purchased kept as the text "true" or "false".
		assertEquals(3, actions.size());
		assertEquals(Map.of("Key", "FIRST_BATTLE", "Name", "First battle", "Value", "10"), actions.get(0));
		ArrayList rewards = InGameSharedMethods.getSavedRewardsInfo();
		assertEquals(Map.of("RewardCode", "REWARD_THEME", "Url", "", "Purchased", "true"), rewards.get(0));
		assertEquals("false", ((HashMap) rewards.get(1)).get("Purchased"));

		ArrayList<Object> url = new ArrayList<Object>();
		InGameSharedMethods.getSecureRewardUrl("REWARD_THEME", result -> url.add(result));
		waitFor(() -> !url.isEmpty());
		// A reward code becomes the server's reward image URL with a sig query parameter added.
		assertTrue(url.get(0).toString().startsWith(
				"http://127.0.0.1:" + UplayTestSupport.server.getPort() + "/rewards/REWARD_THEME.png?sig="));

		url.clear();
		InGameSharedMethods.getSecureRewardUrl("REWARD_ARMY", result -> url.add(result));
		// The single result collected is for the full URL: its signature is appended as "&sig="
		// after the "#top" fragment, not placed in the query.
		InGameSharedMethods.getSecureRewardUrl("http://x/y?a=1&b=2#top", result -> url.add(result));
		waitFor(() -> !url.isEmpty());
		assertEquals(1, url.size());
		assertTrue(url.get(0).toString().startsWith("http://x/y?a=1&b=2#top&sig="));
	}

	@Test
	public void forceUplayLogoutTellsTheServerAndClearsTheStoredState() {
		logIn();
		String tokenByte = prefs().getString("userTokenByte", "");
		InGameSharedMethods.startPassiveActionMethodsWithKey("FIRST_BATTLE");
		// Clearing all keys removes savedUplayActionsDict entirely, rather than leaving an empty
		// entry.
		InGameSharedMethods.clearAllActionKeys();
		assertFalse(prefs().contains("savedUplayActionsDict"));

		// Logout clears the login state, stored username and saved actions. The server must also
		// reject the token kept from before, which is checked by calling AuthenticationService
		// directly with it.
		sdk().forceUplayLogout();
		assertFalse(InGameSharedMethods.isUplayLoggedIn());
		assertEquals("", InGameSharedMethods.getCredential().get("username"));
		assertNull(InGameSharedMethods.getSavedActionsInfo());

		ArrayList<String> status = new ArrayList<String>();
		AuthenticationService auth = new AuthenticationService();
		auth.setCallback(new AuthenticationServiceResponse() {
			@Override
			public void onTaskComplete(String statusCode, Map data) {
				status.add(statusCode);
			}
		});
		auth.isTokenValid(tokenByte);
		waitFor(() -> !status.isEmpty());
		assertEquals("TOKEN_INVALID", status.get(0));
	}

	@Test
	public void aKeySavedTwiceIsKeptOnceAndUnknownKeysShowTheOfflineBadge() {
		InGameSharedMethods.startPassiveActionMethodsWithKey("A");
		InGameSharedMethods.startPassiveActionMethodsWithKey("A");
		InGameSharedMethods.startPassiveActionMethodsWithKey("B");
		InGameSharedMethods.startPassiveActionMethodsWithKey("B");
		// Duplicate keys are kept once, in first-seen order, in the JSON under
		// savedUplayActionsDict. The four calls show two toasts, the last with the overlay title
		// and an empty description.
		assertEquals("{\"ActionKeys\":[\"A\",\"B\"]}", prefs().getString("savedUplayActionsDict", null));
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(activity.getString(R.string.ip_InGameActionOverlayTitle), toastText(R.id.overlayTitle));
		assertEquals("", toastText(R.id.overlayDescription));
	}

	/**
	 * True when any message captured under the log tag equals the given text exactly.
	 */
	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) return true;
		}
		return false;
	}
}
