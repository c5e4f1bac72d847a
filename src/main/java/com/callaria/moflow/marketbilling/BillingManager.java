package com.callaria.moflow.marketbilling;

import android.app.Activity;
import android.util.Log;
import com.android.vending.billing.MarketBillingService;
import com.callaria.moflow.core.IBillingListener;
import com.callaria.moflow.nativeinterface.CMarketbillingNativeInterface;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to Google Play's billing service for CMarketbillingNativeInterface and hands every
 * purchase state it reports to the engine's IBillingListener. Reports that come while paused wait
 * for resume; once disposed, no request is made and no report is sent.
 */
public class BillingManager implements MarketBillingService.Listener {
	private final Activity mActivity;
	private MarketBillingService mService = null;
	private boolean mResumed = false;
	private final List<Runnable> mPending = new ArrayList<Runnable>();

	public BillingManager( Activity activity )
	{
		mActivity = activity;
	}

	public synchronized void initialize()
	{
		mService = new MarketBillingService( mActivity );
	}

	public synchronized void resume()
	{
		mResumed = true;
		for( Runnable report : mPending )
			report.run();
		mPending.clear();
	}

	public synchronized void pause()
	{
		mResumed = false;
	}

	public synchronized void dispose()
	{
		mService = null;
		mPending.clear();
	}

	public synchronized boolean isBillingSupported()
	{
		return mService != null && mService.checkBillingSupported();
	}

	public synchronized void restoreTransactions()
	{
		if( mService != null )
			mService.restoreTransactions( this );
	}

	public synchronized void startTransaction( String productId )
	{
		if( mService != null )
			mService.requestPurchase( productId, this );
	}

	public synchronized void confirmTransaction( int transactionId, String developerPayload )
	{
		if( mService != null )
			mService.confirmNotification( transactionId );
	}

	@Override
	public synchronized void onPurchaseStateChanged( final int requestId, final String productId, final int purchaseState,
			final String signedData, final String signature )
	{
		if( mService == null )
			return;
		Runnable report = new Runnable() {
			public void run() {
				IBillingListener listener = (IBillingListener) CNativeInterfaceManager.GetSingleton()
						.GetNativeInterface( CMarketbillingNativeInterface.InterfaceID );
				if( listener == null )
				{
					Log.w( "MoFlow", "No billing listener for " + productId );
					return;
				}
				listener.TransactionResponse( requestId, productId, purchaseState, signedData, signature );
			}
		};
		if( mResumed )
			report.run();
		else
			mPending.add( report );
	}
}
