/*
 * Entry object a game creates to set up the shared UplayData singleton and then open the login
 * screen, a chosen module or the full client activity. Every screen is started from the context
 * given to the constructor. It can also start a login with explicit credentials, passing this
 * object to LoginMethodsResponse so that response can reach the SeldaToResponse set here. Logout
 * is forwarded to InGameSharedMethods.
 */
package com.seldato;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.seldato.client.UplayClientActivity;
import com.seldato.client.login.UplayLoginActivity;
import com.seldato.general.UplayData;
import com.seldato.services.AuthenticationService;

public class SeldaTo {
	Context context;
	private SeldaToResponse mUplayCallback;
	
	/**
	 * Initialize the Uplay data and store the current context locally
	 * to be referenced when required
	 * @param context
	 */
	
	public SeldaTo(Context context, String genomeId, String productCode, String gameCode, String environmentMode)
	{
		//Initialise Uplay data first and set data
		UplayData uplayData = UplayData.INSTANCE;
		// The codes and the context are written to the singleton as well as kept in this object,
		// so the static helpers in InGameSharedMethods use the same context.
		uplayData.init(genomeId, environmentMode);
		uplayData.pCode = productCode;
		uplayData.gCode = gameCode;
		uplayData.setContext(context);
		
		setContext(context);
		
	}
	
	/**
	 * Store the current context locally
	 * @param context
	 */
	 public void setContext(Context context)
	    {
	        this.context = context;
	    }

	/**
	 * @return the context
	 */
	  public Context getContext() {
		return context;
	}
	  public SeldaToResponse getmUplayCallback() {
		return mUplayCallback;
		}
		public void setmUplayCallback(SeldaToResponse returnCallback) {
			this.mUplayCallback = returnCallback;
		}
	/**
	 * Log in with the given credentials
	 * @param userName
	 * @param password
	 */
	 public void startLoginMethods(String userName, String password)
	    {
		 	AuthenticationService auth = new AuthenticationService();
		 	// LoginMethodsResponse receives this object together with the credentials and the
		 	// service instance.
		 	auth.setCallback( new LoginMethodsResponse(this,userName,password,auth) );
			auth.login(userName, password);
			
			
	        Log.w("Response status", "aa");
	    }
	 
	 public void setCallBack(SeldaToResponse returnCallback) {
		 
		 	setmUplayCallback(returnCallback);
		}
	 
	 public void openLogin(){
		 Intent intent = new Intent ();
			intent.setClass(getContext(), UplayLoginActivity.class);
			context.startActivity(intent );
	 }
	
	public void startUplayModule(String module) {
		
		UplayData.INSTANCE.setUplayModule(module) ;
		
		Intent intent = new Intent ();
		
		// The module is both recorded in UplayData and passed to the client activity as the
		// uplayModule extra.
		intent.putExtra("uplayModule", module);
		intent.setClass(getContext(), UplayClientActivity.class);
		context.startActivity(intent );
	}
	public void startUplay(){
		Intent intent = new Intent ();
		// Unlike startUplayModule, this does not record the module in UplayData.
		intent.putExtra("uplayModule", "UplayModulesAll");
		intent.setClass(getContext(), UplayClientActivity.class);
		context.startActivity(intent );
	}
	
	public void forceUplayLogout(){
		
		InGameSharedMethods.forceUplayLogout();
    	
		
	}
	
}
