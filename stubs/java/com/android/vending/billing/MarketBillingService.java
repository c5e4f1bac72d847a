package com.android.vending.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play's in-app billing service, which is not part of this build. It answers
 * unpaid: every purchase comes back canceled with no signature, and a restore finds no earlier
 * purchase. Answers arrive later on the main thread, as the service's notifications do.
 */
public class MarketBillingService {
	public static final int PURCHASE_STATE_PURCHASED = 0;
	public static final int PURCHASE_STATE_CANCELED = 1;

	/** Receives the state of each purchase the service reports. */
	public interface Listener {
		void onPurchaseStateChanged(int requestId, String productId, int purchaseState, String signedData, String signature);
	}

	// Nothing here changes it; only a test may set it to PURCHASED.
	private static int sPurchaseState = PURCHASE_STATE_CANCELED;

	private final String mPackageName;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private int mNextRequestId = 1;

	public MarketBillingService(Context context) {
		mPackageName = context.getPackageName();
	}

	public boolean checkBillingSupported() {
		return true;
	}

	public synchronized void requestPurchase(final String productId, final Listener listener) {
		final int requestId = mNextRequestId++;
		final int state = sPurchaseState;
		final String signedData = "{\"packageName\":\"" + mPackageName + "\",\"productId\":\"" + productId
				+ "\",\"purchaseState\":" + state + "}";
		mHandler.post(new Runnable() {
			public void run() {
				listener.onPurchaseStateChanged(requestId, productId, state, signedData, "");
			}
		});
	}

	/** No purchase was ever paid, so there is none to restore and none to report. */
	public void restoreTransactions(Listener listener) {
	}

	/** Nothing waits for confirmation, so there is nothing to clear. */
	public void confirmNotification(int requestId) {
	}
}
