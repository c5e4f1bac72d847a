package com.callaria.moflow.nativeinterface;

import android.util.Log;
import com.tapjoy.PointsListener;

/** CTapjoyConnectNativeInterface's points listener: logs the user's points total. */
final class TapjoyPointsListener implements PointsListener
{

	@Override
	public final void onPoints(String currencyName, int total)
	{
		Log.d("MoFlow", "Offers points: " + total + " " + currencyName);
	}
}
