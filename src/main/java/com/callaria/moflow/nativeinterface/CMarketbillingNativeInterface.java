/*
 * Native-facing wrapper around one BillingManager that it creates and owns. Construction sets the
 * manager up, the lifecycle overrides pass pause, resume and destroy on to it, and the public
 * billing calls forward directly to it. Results go back to native code through the native
 * TransactionResponse method.
 */
package com.callaria.moflow.nativeinterface;

import android.util.Log;
import com.callaria.moflow.core.IBillingListener;
import com.callaria.moflow.core.IPurchaseListener;
import com.callaria.moflow.core.IResultListener;
import com.callaria.moflow.core.InterfaceId;
import com.callaria.moflow.marketbilling.BillingManager;

public class CMarketbillingNativeInterface extends INativeInterface  implements IBillingListener, IPurchaseListener, IResultListener {

	static public InterfaceId InterfaceID = new InterfaceId( "CMarketbillingNativeInterface");

	/**
	 * Matches by reference, so only this exact static InterfaceID object counts, not another
	 * InterfaceId made with the same name.
	 */
	@Override public boolean IsA( InterfaceId cookie ){ if( cookie == InterfaceID ) return true;  return false; }
	
	private BillingManager mMarketbillingManager = null;
	
	public CMarketbillingNativeInterface()
	{
		//initialize
		mMarketbillingManager = new BillingManager( mActivity );
		// Initialize runs before resume, so the manager is set up and running as soon as the
		// constructor returns.
		mMarketbillingManager.initialize();
		mMarketbillingManager.resume();
		Log.d( "MoFlow", "Marketbilling enabled!" );
	}
	
	@Override
	public void OnPause()
	{
		mMarketbillingManager.pause();
	}
	
	@Override
	public void OnResume()
	{
		mMarketbillingManager.resume();
	}
	
	@Override
	public void OnDestroy()
	{
		mMarketbillingManager.dispose();
	}	
	
	public boolean CheckBillingSupported()
	{
		return mMarketbillingManager.isBillingSupported();
	}
	
	public void RestoreTransactions()
	{
		mMarketbillingManager.restoreTransactions();
	}
	
	public void StartTransaction( String sProductName )
	{
		mMarketbillingManager.startTransaction( sProductName );
	}

	/**
	 * The transaction ID and developer payload are passed through unchanged.
	 */
	public void ConfirmTransaction( int sTransactionID, String sDeveloperPayLoad )
	{
		mMarketbillingManager.confirmTransaction( sTransactionID, sDeveloperPayLoad );
	}

	/**
	 * Implemented in native code; no Java body exists here.
	 */
	public native void TransactionResponse( int requestID, String productID, int requestType, String sInApp, String sSig );
}
