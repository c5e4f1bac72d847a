/*
 * Connectivity, rotation and dialog helpers plus a token check, most of them working through the
 * context kept in UplayData.
 */
package com.seldato;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.WindowManager;

import com.seldato.general.UplayData;
import com.seldato.services.AuthenticationService;
import com.welbelix.R;

public class SharedMethods {
	private Context mContext;
	public SharedMethods(Context ctx){
		mContext = ctx;
	}
	
	/**
	 * Starts a check of the stored userTokenByte, and a TokenCheckResponse built on this object
	 * receives the outcome; the returned false is fixed.
	 */
	public boolean isTokenValid(){
		
		SharedPreferences prefs =  UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
		String uplayTokenByte =  prefs.getString(  "userTokenByte", ""); 
		Log.w("start welcome", uplayUserGUID);
		AuthenticationService auth = new AuthenticationService();
		auth.setCallback( new TokenCheckResponse(this)) ;
		auth.isTokenValid(uplayTokenByte);
		
		return false;
	}
	
	/**
	 * Checks the active network through the UplayData context, not ctx. No active network counts
	 * as unreachable, and a network that is present must be both available and connected.
	 */
	public static boolean isReachable(Context ctx) {
		
		ConnectivityManager conMgr = (ConnectivityManager) UplayData.INSTANCE.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo(); 
        if (activeNetwork == null)
        	return false;
        return (activeNetwork.isAvailable() && activeNetwork.isConnected());
	}
	
	/**
	 * Returns the default display's rotation as one of the Surface.ROTATION_ constants.
	 */
	public static int getDeviceRotation(Context context) {
		WindowManager wm = (WindowManager) 
				context.getSystemService(Context.WINDOW_SERVICE);
		
			return wm.getDefaultDisplay().getRotation();
	}
	/**
	 * ctx must be an Activity, because it is cast for FinishOnClickListener, which also receives
	 * isCloseUplay.
	 */
	public static void  showAlertError(Context ctx, String title, String message, boolean isCloseUplay){
		
		AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(ctx);
		
		alertDialog2.setPositiveButton(R.string.Button_Ok,
				new FinishOnClickListener(isCloseUplay, (Activity)ctx));
		
		alertDialog2.setMessage(message).setTitle(title);
		AlertDialog ad = alertDialog2.create();
		ad.show();
		
	}
	
	
}
