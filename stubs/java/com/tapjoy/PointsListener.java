package com.tapjoy;

/** Stand-in for the offers SDK's points listener: told the user's points total. */
public interface PointsListener {
	void onPoints(String currencyName, int total);
}
