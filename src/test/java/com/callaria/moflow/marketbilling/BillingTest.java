/*
 * Checks in-app purchases from the engine's billing interface through to the TransactionResponse
 * lines sent to the engine. Before each test, the launcher is started, the billing interface is
 * fetched from the native interface manager's singleton, and engine lines are captured. The market
 * billing service's static purchase state is changed by reflection to make a purchase come back
 * paid. The launcher's lifecycle is driven to show that answers wait while the launcher is paused
 * and that none come after destroy.
 */
package com.callaria.moflow.marketbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.vending.billing.MarketBillingService;
import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.EngineLog;
import com.callaria.moflow.nativeinterface.CMarketbillingNativeInterface;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private ActivityController<CMoFlowActivity> controller;
	private CMarketbillingNativeInterface billing;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(CMoFlowActivity.class).setup();
		billing = (CMarketbillingNativeInterface) CNativeInterfaceManager.GetSingleton()
				.GetNativeInterface(CMarketbillingNativeInterface.InterfaceID);
		EngineLog.start();
	}

	private static List<String> responses() {
		// Idles the main looper first, so answers waiting on it are delivered before the log is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> found = new ArrayList<String>();
		for (String line : EngineLog.lines()) {
			if (line.startsWith("TransactionResponse(")) {
				// Cuts each line before its ", {" part, leaving the id, product and state. A
				// matching line without ", {" would make indexOf return -1 and substring throw.
				found.add(line.substring(0, line.indexOf(", {")));
			}
		}
		return found;
	}

	@Test
	public void purchaseComesBackUnpaidAndRestoreFindsNone() {
		assertTrue(billing.CheckBillingSupported());
		billing.StartTransaction("gems_100");
		billing.ConfirmTransaction(1, "payload");
		billing.RestoreTransactions();
		// Exactly one line is expected: state 1 for the unpaid gems_100 purchase. Confirm and
		// restore add no line.
		assertEquals(Arrays.asList("TransactionResponse(1, gems_100, 1"), responses());
	}

	@Test
	public void paidPurchaseReachesEngine() throws Exception {
		Field state = MarketBillingService.class.getDeclaredField("sPurchaseState");
		state.setAccessible(true);
		state.setInt(null, MarketBillingService.PURCHASE_STATE_PURCHASED);
		try {
			billing.StartTransaction("gems_100");
			assertEquals(Arrays.asList("TransactionResponse(1, gems_100, 0"), responses());
		} finally {
			// Setting the field back to canceled in finally keeps later purchases unpaid even when
			// an assertion fails.
			state.setInt(null, MarketBillingService.PURCHASE_STATE_CANCELED);
		}
	}

	@Test
	public void answerWaitsWhilePausedAndNoneAfterDispose() {
		controller.pause();
		billing.StartTransaction("held");
		assertEquals(0, responses().size());
		controller.resume();
		// The purchase made while paused is answered only once the launcher resumes.
		assertEquals(Arrays.asList("TransactionResponse(1, held, 1"), responses());

		billing.StartTransaction("pending");
		// After destroy, neither the pending nor the late purchase yields a line, so the count
		// stays at the one from "held".
		controller.pause().stop().destroy();
		billing.StartTransaction("late");
		assertEquals(1, responses().size());
	}
}
