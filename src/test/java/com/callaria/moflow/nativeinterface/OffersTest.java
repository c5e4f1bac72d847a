/*
 * Checks that closing the offers view is reported to the engine once per ShowOffers call, judged
 * by window focus on the launcher. Focus gained before any ShowOffers reports nothing, and losing
 * focus reports nothing. The first focus gain after each ShowOffers reports one close, even with
 * no loss of focus in between.
 */
package com.callaria.moflow.nativeinterface;

import static org.junit.Assert.assertEquals;

import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.EngineLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
	/**
	 * Counts the OnOffersViewClosed lines captured since EngineLog.start.
	 */
	private static int closes() {
		int count = 0;
		for (String line : EngineLog.lines()) {
			if (line.startsWith("OnOffersViewClosed(")) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void closeReportedOncePerShowOffers() {
		CMoFlowActivity activity = Robolectric.buildActivity(CMoFlowActivity.class).setup().get();
		EngineLog.start();
		CTapjoyConnectNativeInterface.Init("app", "secret", 1);
		CTapjoyConnectNativeInterface.SetCurrentUserID("user");
		activity.onWindowFocusChanged(true);
		assertEquals(0, closes());

		CTapjoyConnectNativeInterface.ShowOffers("main");
		activity.onWindowFocusChanged(false);
		assertEquals(0, closes());
		activity.onWindowFocusChanged(true);
		activity.onWindowFocusChanged(true);
		assertEquals(1, closes());

		CTapjoyConnectNativeInterface.ShowOffers("main");
		activity.onWindowFocusChanged(true);
		assertEquals(2, closes());
	}
}
