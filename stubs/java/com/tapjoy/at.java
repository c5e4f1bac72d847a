package com.tapjoy;

import android.content.Context;

/**
 * Stand-in for the offers SDK's connection class (an ad service, not part of this build), with
 * only the members CTapjoyConnectNativeInterface calls. It connects to nothing, gives no points
 * and shows no offer wall.
 */
public final class at {
	private static at sInstance;
	private static PointsListener sPointsListener;
	private static OffersListener sOffersListener;

	private at() {
	}

	/** Connects with the app's id and secret key. */
	public static void a(Context context, String appId, String secretKey) {
		sInstance = new at();
	}

	/** The connection made by a(Context, String, String). */
	public static at a() {
		return sInstance;
	}

	public static void a(PointsListener listener) {
		sPointsListener = listener;
	}

	/** Asks for the user's points: there are none. */
	public static void b() {
		if (sPointsListener != null) {
			sPointsListener.onPoints("points", 0);
		}
	}

	public static void a(OffersListener listener) {
		sOffersListener = listener;
	}

	/** Score type: nothing is scored here. */
	public static void a(int scoreType) {
	}

	/** User id: no user is tracked here. */
	public static void a(String userId) {
	}

	/** Shows no offer wall, and says so to the offers listener. */
	public static void b(String placement) {
		if (sOffersListener != null) {
			sOffersListener.onOffersFailed("no offer wall for " + placement);
		}
	}
}
