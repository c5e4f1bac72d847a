package com.callaria.moflow.nativeinterface;

import android.app.Activity;

import com.tapjoy.at;

public class CTapjoyConnectNativeInterface {
	private static Activity msActivity; 
	private static boolean mbShowing = false;
	
	public static void Setup(Activity sActivity) {
		msActivity = sActivity;
	}
	
	/**
	 * Setup must run first, or msActivity is null here.
	 */
	static void Init(String appId, String secretKey, int scoreType) {
		// essential to call at "TapjoyConnect"'s setup
        at.a(msActivity.getApplicationContext(), appId, secretKey);
      
	    at.a();
	    at.a(new TapjoyPointsListener());
		at.a();
		at.b(); 
        // Form an offers handler
		at.a();
		at.a(new TapjoyOffersListener());
		// set the score type
		at.a();
        at.a(scoreType);
	}
	
	static void SetCurrentUserID(String userId) {
		at.a();
		at.a(userId);
	}
	
	static void ShowOffers(String placement) {
		// display offers list
		at.a();
		at.b(placement);
		// Marks an open offers view so the next focus regain reports it closed.
		mbShowing = true;
	}

	// native callback to notify that the offers view was closed
	public static native void OnOffersViewClosed();
	
    // this must be called when the application resumes
	public static void OnRegainedFocus() {
		// Reports the close only once per ShowOffers call; resumes without a shown view send
		// nothing.
		if(mbShowing) {
			OnOffersViewClosed();
			mbShowing = false;
		}
	}
}
