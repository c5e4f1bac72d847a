/*
 * Login callback that reacts only to AUTHENTICATION_FAILED. When offline it shows the network
 * error alert with isCloseUplay set, and when online it reopens the login activity; any other
 * result is ignored.
 */
package com.seldato;

import android.content.Intent;
import android.util.Log;

import com.seldato.client.login.UplayLoginActivity;
import com.seldato.general.UplayData;
import com.welbelix.R;

final class LoginFailureResponse implements InGameSharedMethods.InGameResponse {
	private final UplayData data;
	LoginFailureResponse(UplayData uplayData){
		data = uplayData;

	}
	@Override
	public final void onResult(Object result) {
		// result must be non-null, because toString is called on it.
		if (result.toString().equals("AUTHENTICATION_FAILED")) {
			
			if (!SharedMethods.isReachable( data.getContext() ) ) {
				
        		SharedMethods.showAlertError(data.getContext(), data.getContext().getString(R.string.Title_Error), data.getContext().getString(R.string.ip_NetworkErrorMessage), true);
				 
			} else {
    			Log.d("Uplay | IngameSahredmethods startLoginMethods", "Login Failed");
				Intent intent = new Intent (data.getContext(), UplayLoginActivity.class);
				data.getContext().startActivity(intent );
			}
		}
		
		
	}
}
