package com.callaria.moflow.nativeinterface;

import android.util.Log;
import com.tapjoy.OffersListener;

/** CTapjoyConnectNativeInterface's offers listener: logs an offer wall that could not be shown. */
final class TapjoyOffersListener implements OffersListener
{

	@Override
	public final void onOffersFailed(String error)
	{
		Log.d("MoFlow", "Offers not shown: " + error);
	}
}
