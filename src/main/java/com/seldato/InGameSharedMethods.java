/*
 * Static helpers that sit between a game and the reward service: they keep credentials, tokens,
 * completed action keys and cached action and reward lists in a private preferences file, and
 * drive AuthenticationService and WinService, whose results come back through InGameResponse or
 * the response classes. Most methods read UplayData.INSTANCE for the context and the gCode/pCode
 * pair, so they expect that context to be set already through setGameAppDelegate or setContext. An
 * action usually goes through saveActionKey, which stores the key and shows a toast overlay, and
 * then submitSavedActionCompleted, which sends every stored key. Login goes through
 * startLoginMethods, which guards on currentAction and falls back to the login activity when no
 * credentials are stored.
 */
package com.seldato;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;
import android.widget.Toast;

import com.seldato.client.login.UplayLoginActivity;
import com.seldato.general.UplayData;
import com.seldato.services.AuthenticationService;
import com.seldato.services.WinService;
import com.welbelix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InGameSharedMethods {

	/**
	 * Single-method callback that hands back service results; implementations such as
	 * LoginFailureResponse compare result.toString() with status strings.
	 */
	public interface InGameResponse {
		public abstract void onResult(Object result);
	}

	private Context mContext;
	/**
	 * Keeps the given context, but every static method here uses the UplayData context instead.
	 */
	public InGameSharedMethods(Context ctx){
		mContext = ctx;
	}

	
	/**
	 * Logs in with the saved username and password. When either is missing or empty, currentAction
	 * is reset to UplayIdle, the login activity is started from the UplayData context, and
	 * inGameCallback is not called. Otherwise AutoLoginResponse receives the credentials, the
	 * service and the callback, and handles the login result.
	 */
	public static void autoLogin (final  InGameResponse inGameCallback ){
		UplayData uplayData = UplayData.INSTANCE;
		
		AuthenticationService auth = new AuthenticationService();
    	SharedPreferences prefs = uplayData.getContext().getSharedPreferences( "UPLAY", Context.MODE_PRIVATE);
    	
    	String storedUsername = prefs.getString( "userName", "");
        String storedPassword =prefs.getString( "password", ""); 
        
        
        if (storedUsername == null || storedPassword == null || storedUsername.length() <=0  || storedPassword.length()<=0) {
        	// Resetting to UplayIdle lets a later startLoginMethods call pass its guard again.
        	uplayData.currentAction = "UplayIdle";
			
			Intent intent = new Intent (uplayData.getContext(), UplayLoginActivity.class);
			uplayData.getContext().startActivity(intent);
			
			
        	
        } else {
			auth.setCallback(new AutoLoginResponse(storedUsername,storedPassword,auth,inGameCallback));
			auth.login(storedUsername, storedPassword);
        }

	}
	public void submitActionCompleted(String uplayKey){
		
	}
	/**
	 * Deletes the whole stored action-key JSON with a synchronous commit, so a later
	 * submitSavedActionCompleted finds no keys.
	 */
	public static void clearAllActionKeys(){
		SharedPreferences prefs =  UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String savedUplayActionsDict = prefs.getString( "savedUplayActionsDict",null); 
		Editor editor = prefs.edit();
		editor.remove("savedUplayActionsDict"); //No need for property when action completed
		editor.commit(); 
	}
	/**
	 * Ends the current activity with result code 122 and an empty intent; getCurrentActivity must
	 * return a non-null activity.
	 */
	public static void forceCloseUplay(){
		UplayData uplayData = UplayData.INSTANCE;
		Intent output = new Intent();

		uplayData.getCurrentActivity().setResult(122, output);
		uplayData.getCurrentActivity().finish();
	}
	/**
	 * Clears the in-memory session fields and all web cookies, asks the server to log out, then
	 * removes every stored credential, token and cached action and reward list.
	 */
	public static void forceUplayLogout(){
		UplayData uplayData = UplayData.INSTANCE;
		uplayData.actions = null;
		uplayData.rewards = null;
		uplayData.isWelcome = false;
		CookieSyncManager.createInstance(uplayData.getContext() );
		CookieManager.getInstance().removeAllCookie();
		
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		// The token is read before the editor below removes it; reading it after the commit would
		// send an empty string to logout.
		String uplayUserToken =  prefs.getString( "userTokenByte", ""); 
		
		AuthenticationService auth = new AuthenticationService();
		auth.logout(uplayUserToken); 
		
		Editor editor = prefs.edit();
		editor.remove("userName");
		editor.remove("password");
		editor.remove("userGUID");
		editor.remove("userTokenByte"); 
		editor.remove("userToken");
		editor.remove("savedUplayActionsDict");
		editor.remove("UplayActionsDict");
		editor.remove("UplayRewardsDict");
		editor.commit(); 
	}
	/**
	 * Returns a raw map whose keys username and password hold the stored values, or empty strings
	 * when nothing is saved.
	 */
	public static HashMap getCredential(){
		UplayData uplayData = UplayData.INSTANCE;
		HashMap credential = new HashMap();
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayUserName =  prefs.getString( "userName", ""); 
		String uplayPassword = prefs.getString(  "password", ""); 
		
		credential.put("username", uplayUserName);
		credential.put("password", uplayPassword);
		return credential;
	}
	
	/**
	 * Same request as getSecureRewardUrl, but the result goes to a RewardImageResponse built on
	 * UplayData rather than to a caller's callback.
	 */
	public static void getDownloadSecureRewardUrl(String rewardCode) {
		UplayData uplayData = UplayData.INSTANCE;
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
		String uplayUserToken =  prefs.getString( "userToken", ""); 
		
		WinService win = new WinService();
		win.setgCode(uplayData.gCode);
		win.setpCode(uplayData.pCode);
		win.setWinServiceCallback(new RewardImageResponse(uplayData) );
		win.getSecureRewardUrl(rewardCode,uplayUserToken,false);
		
	}
	
	/**
	 * True only when the stored userToken, password and userGUID are all non-empty; unlike
	 * isUplayLoggedIn, the username is not checked.
	 */
	public static boolean isLoggedIn (){
		SharedPreferences prefs =  UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayUserToken =  prefs.getString( "userToken", ""); 
		
		
		// getString defaults to an empty string, so a missing token fails through the length test.
		if (uplayUserToken ==null || uplayUserToken.length() == 0) return false;
		
		String uplayPassword = prefs.getString( "password",""); 
		String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
		if (uplayPassword ==null || uplayUserGUID == null || uplayPassword.length() == 0  || uplayUserGUID.length()==0) return false;
		return true;
		
	}
	/**
	 * Starts a server check of the stored userTokenByte, and TokenValidResponse receives the
	 * outcome; the returned false is fixed and says nothing about the token.
	 */
	public static  boolean isTokenValid(){
		UplayData uplayData = UplayData.INSTANCE;
		
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
		String uplayTokenByte =  prefs.getString(  "userTokenByte", ""); 
		Log.w("isTokenValid", uplayUserGUID);
		AuthenticationService auth = new AuthenticationService();
		auth.setCallback( new TokenValidResponse())	;
		auth.isTokenValid(uplayTokenByte);
		
		return false;
	}
	/**
	 * True only when the stored userName, password and userToken are all non-empty; the GUID is
	 * not checked.
	 */
	public static boolean isUplayLoggedIn (){
		UplayData uplayData = UplayData.INSTANCE;
		
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayUserName =  prefs.getString( "userName", ""); 
		String uplayPassword = prefs.getString( "password",""); 
		String uplayUserToken =  prefs.getString( "userToken", ""); 
		if (uplayUserName == null || uplayPassword == null || uplayUserToken == null || uplayUserName.length() <=0 || uplayPassword.length() <=0 || uplayUserToken.length() <=0)
			return false;
		else 
			return true;
	}
	/** Saves the action key locally if it is not stored yet and shows the matching overlay.
	 * 
	 * @param uplayKey the action key to save
	 */
	public static void saveActionKey (String uplayKey){
		// Stored keys live under ActionKeys in one JSON string. accumulate keeps a single key as a
		// plain string and turns the value into an array from the second key on: saving A gives
		// {"ActionKeys":"A"}, and then saving B gives {"ActionKeys":["A","B"]}.
		SharedPreferences prefs =  UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String savedUplayActionsDict = prefs.getString( "savedUplayActionsDict",null); 
		
		
		JSONObject json = null;
		try {
			boolean putInJSON = false;
			// With nothing saved yet, the key is always added.
			if (savedUplayActionsDict== null) {
				json = new JSONObject();
				 putInJSON = true;
			} else {
				json = new JSONObject(savedUplayActionsDict);
				
				 
					// Both shapes written by accumulate are handled here; if the saved JSON has no
					// ActionKeys, get throws and the catch below only logs, so nothing is saved or
					// shown.
					if (json.get("ActionKeys") instanceof JSONArray) {
					    JSONArray actions = json.getJSONArray("ActionKeys");
					    String[] actionList = new String[actions.length()];
					    
					    putInJSON = true;
					    // A key that is already present clears putInJSON, so a duplicate is
					    // neither stored again nor announced with an overlay.
					    for (int i = 0; i < actionList.length; i++) {
					    	if (uplayKey.equals(actions.getString(i).toString())) {
					    		putInJSON = false;
					    		break;
					    	}
					    }
			    
					} else {
						if (uplayKey.equals(json.getString("ActionKeys"))) {
				    		putInJSON = false;
				    	} else	{
					    putInJSON = true;
				    	}
					}
			}
			if (putInJSON) {
				json.accumulate("ActionKeys", uplayKey);
				
			    Log.d("Uplay || saveActionKey - JSON Parser", json.toString());
			    
				Editor editor = prefs.edit();
				// commit writes synchronously, so the key is on disk before the overlay and before
				// the submit that follows in startActionMethodsWithKey.
				editor.putString("savedUplayActionsDict", json.toString());
				editor.commit();
			    
				// Looks up the key in the cached action list to show its name and value; with no
				// cache or no match, the offline overlay is used instead.
				ArrayList savedActions = getSavedActionsInfo();
				boolean matchFound = false;
				String actionName = null;
				String awardValue = null;
				if (savedActions!= null) {
				     Iterator it = savedActions.iterator();
				     while (it.hasNext()) {
						HashMap action = (HashMap) it.next();
						if (((String)action.get("Key")).equals(uplayKey) ) {
							matchFound = true;
							actionName = ((String)action.get("Name")).toString();
							awardValue = ((String)action.get("Value")).toString();
							break;
						}
				     }
				     
				}
				if (matchFound == true ) {
			    	//Display overlay if online
			    	showOverlayOfType("ACTION", actionName, awardValue);
				} else {
					
			    	showOverlayOfType("ACTION_OFFLINE", null, null);
			    }
			}
		    
		} catch (JSONException  e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());

		} 

	}

	/** Requests the list of actions from the win service.
	 */
	public static void saveActionsInfo(){
      	
		UplayData uplayData = UplayData.INSTANCE;
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		// The stored GUID and token are sent as they are, which means empty strings when the user
		// has never logged in.
		String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
		String uplayUserToken =  prefs.getString( "userToken", ""); 
		
		WinService win = new WinService();
		
		win.setgCode(uplayData.gCode);
		win.setpCode(uplayData.pCode);
		win.setWinServiceCallback(new ActionsReceivedResponse() );
		win.getWinData("Actions",uplayUserGUID,uplayUserToken,true,false );

	}
	public static void setContext(Context context){
		UplayData.INSTANCE.setContext(context);
	}
	/**
	 * Assigns every game identifier in UplayData before setContext, so refreshUrls runs last with
	 * all of them set.
	 */
	public static void setGameAppDelegate(Context context, String gCode, String pCode, String gameGenomeId, String environmentMode){
		UplayData uplayData = UplayData.INSTANCE;
		uplayData.environmentMode = environmentMode;
		uplayData.gameGenomeId = gameGenomeId;
		uplayData.pCode = pCode;
		uplayData.gCode = gCode;
		uplayData.setContext(context);
		uplayData.refreshUrls();
	}
	/**
	 * Short form that requests rewards without a callback.
	 */
	public static void getUserRewards(){
		getUserRewards(null);
	}
	/**
	 * Requests the user's rewards with the stored GUID and token; RewardsReceivedResponse gets the
	 * callback, which may be null.
	 */
	public static void getUserRewards(final InGameResponse uplayCallback){
		
		UplayData uplayData = UplayData.INSTANCE;
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);

		
		WinService win = new WinService();
		
		win.setgCode(uplayData.gCode);
		win.setpCode(uplayData.pCode);
		String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
		String uplayUserToken =  prefs.getString( "userToken", ""); 
		
		win.setWinServiceCallback(new RewardsReceivedResponse(uplayCallback) );
		win.getWinData("Rewards",uplayUserGUID,uplayUserToken,true,false );
		
	}
	public static void showLoginOverlay (){
		// Shows the login overlay with the stored username as its description; when no name is
		// stored, the description stays unset.
		showOverlayOfType("LOGIN",UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE).getString( "userName", ""),null);
	}
	/**
	 * Builds a custom view and shows it as a long toast at the top of the screen. ACTION uses the
	 * online layout and every other type uses the offline one. LOGIN gets the login title, the
	 * ACTION and ACHIEVEMENT types share the action title, and any other type keeps an empty
	 * title. For example, ACTION_OFFLINE with a name and a value shows only the title, because
	 * description and units are written only for non-offline types and only when non-empty.
	 */
	public static void showOverlayOfType(String type, String description, String units){
		UplayData uplayData = UplayData.INSTANCE;
		
		View toastView ; 
		String viewTitle = "";
		String viewDescription = null;
		String viewUnits = null;
		
		LayoutInflater inflater = (LayoutInflater)uplayData.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		if (type.equals("ACTION")) {
		    toastView = inflater.inflate(R.layout.uplay_win_online_overlay, null);
		}else{
		    toastView = inflater.inflate(R.layout.uplay_win_offline_overlay, null);
		}
		if (description != null && description.length()>0 ) viewDescription = description;
		if (units != null && units.length()>0 ) viewUnits = units;
		
		//check to see which type to display
		if (type.equals("LOGIN")) {
		    viewTitle = uplayData.getContext().getString(R.string.ip_InGameLoginOverlayTitle);
		    
		}else if (type.equals("ACTION") || type.equals("ACTION_OFFLINE")) {
		    viewTitle = uplayData.getContext().getString(R.string.ip_InGameActionOverlayTitle);
		} else if (type.equals("ACHIEVEMENT") || type.equals("ACHIEVEMENT_OFFLINE")) {
			viewTitle = uplayData.getContext().getString(R.string.ip_InGameActionOverlayTitle);
		}
		
		//Set the appropriate fields to the view
		((TextView)toastView.findViewById(R.id.overlayTitle)).setText(viewTitle);
		
		//If we are not displaying the offline badge
		if (!(type.equals("ACTION_OFFLINE")) && !(type.equals("ACHIEVEMENT_OFFLINE"))){
			if (viewDescription != null && viewDescription.length()>0) {
		    	((TextView)toastView .findViewById(R.id.overlayDescription)).setText(viewDescription);
		    }
		    if (viewUnits != null && viewUnits.length()>0) {
		    	((TextView)toastView .findViewById(R.id.overlayUnits)).setText(viewUnits);
		    	
		    }
		}
		
		Toast toast = new Toast(uplayData.getContext().getApplicationContext());
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(toastView);
		toast.show();
		
	}
	/**
	 * Stores the key, then submits every stored key at once, not only this one, without a
	 * callback.
	 */
	public static void startActionMethodsWithKey(String acsKey) {
		
		saveActionKey(acsKey);
		
		submitSavedActionCompleted(null);
		
	}
	/**
	 * When offline, shows a network error dialog and stops. Otherwise it begins an automatic login
	 * only when no other flow is running: currentAction must be null or UplayIdle, and it is set
	 * to UplayLogin before autoLogin, so a second call during that login does nothing.
	 */
	public static void startLoginMethods(){
		UplayData uplayData = UplayData.INSTANCE;
		if (!SharedMethods.isReachable(uplayData.getContext())) {
			//show network error
			AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(uplayData.getContext());
			
			// The OK button only closes the dialog.
			alertDialog2.setPositiveButton(R.string.Button_Ok,
					new NoOpClickListener());
			
			alertDialog2.setMessage(R.string.ip_NetworkErrorMessage).setTitle(R.string.Title_Error);
			AlertDialog ad = alertDialog2.create();
			ad.show();
			return;
		}
		
		if (uplayData.currentAction == null || uplayData.currentAction.equals("UplayIdle") ) {
    		Log.d("Uplay | InGameSharedMethods: startLoginMethods", "Login begin");
			uplayData.setUplayModule("UplayModuleLogin");
			uplayData.currentAction = "UplayLogin";
			// On AUTHENTICATION_FAILED, LoginFailureResponse reopens the login screen or shows a
			// network alert.
			autoLogin(new LoginFailureResponse(uplayData));
		}
	}
	/**
	 * Only stores the key and shows the overlay; sending waits for a later
	 * submitSavedActionCompleted call.
	 */
	public static void startPassiveActionMethodsWithKey (String acsKey){
		saveActionKey(acsKey);
	}
	public static void submitSavedActionCompleted(){
		submitSavedActionCompleted(null);
	}
	/**
	 * Reads all stored action keys, in either saved shape, and sends them in one request with the
	 * stored GUID and token; ActionSubmitResponse gets the callback.
	 */
	public static void submitSavedActionCompleted(InGameResponse unitySendCallback){
		UplayData uplayData = UplayData.INSTANCE;
		
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String savedUplayActionsDict = prefs.getString( "savedUplayActionsDict",null); 
		JSONObject json = null;
		try {
			
			// With nothing saved the object is empty, so the get below throws and the callback, if
			// present, receives ACTION_NOT_SUBMITTED instead of a request being sent.
			if (savedUplayActionsDict== null) {
				json = new JSONObject();
			} else {
				json = new JSONObject(savedUplayActionsDict);
			}
			
			java.util.ArrayList actionKeys = new java.util.ArrayList ();
			if (json.get("ActionKeys") instanceof JSONArray) {
			    JSONArray actions = json.getJSONArray("ActionKeys");
			    String[] actionList = new String[actions.length()];
			    
			    for (int i = 0; i < actionList.length; i++) {
			    	actionKeys.add(actions.getString(i));
			    }
			} else {
				actionKeys.add(json.getString("ActionKeys"));
			}
		    Log.d("Uplay || submit actionList ","- "+actionKeys);
		    

			String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
			String uplayUserToken =  prefs.getString( "userToken", ""); 
			
			WinService win = new WinService();
			win.setgCode(uplayData.gCode);
			win.setpCode(uplayData.pCode);
			win.setWinServiceCallback(new ActionSubmitResponse(unitySendCallback) );
			win.submitActionsCompleted(uplayUserGUID,uplayUserToken,actionKeys,false );
			
			
		    

		} catch (JSONException  e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
			if (unitySendCallback != null) {
        		unitySendCallback.onResult("ACTION_NOT_SUBMITTED");
			}
		} 
	
	}
	/**
	 * Parses the cached action list into raw HashMaps holding Key, Name and Value strings. It
	 * returns null when nothing is cached, when the JSON is malformed, or when any entry lacks one
	 * of those fields, because getString then throws and the catch falls through to the final
	 * null.
	 */
	public static ArrayList getSavedActionsInfo(){
		String key = "UplayActionsDict";
		SharedPreferences prefs =  UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayActions = prefs.getString( key, "");
		
		if (uplayActions == null || uplayActions.length()<=0) return null;
		        
		// grab all the action ids, names and values that we have saved
		
		 JSONArray actions = null;
		 
		 ArrayList userActionsInfo = new ArrayList ();
		 
         try {
    		 JSONObject json = new JSONObject(uplayActions);
        	 // Actions is turned back into text and parsed again, so either an array or a string
        	 // holding array text is accepted.
        	 actions = new JSONArray(json.get("Actions").toString());
        	    for(int i = 0; i < actions.length(); i++){
        	        JSONObject item = actions.getJSONObject(i);

        	        // Storing each json item in variable
        	        String name = item.getString("Name");
        	        String value = item.getString("Value");
        	        String actionKey = item.getString("Key");
        	        HashMap actionInfo = new HashMap();
        	        actionInfo.put("Key", actionKey);
        	        actionInfo.put("Name", name);
        	        actionInfo.put("Value", value);
        	        
        	        userActionsInfo.add(actionInfo);
        	    }
        	    return userActionsInfo;
         } catch (JSONException e) {
             e.printStackTrace();
         }             

         return null;

         
	} 
	
	
	
	/** Requests a secure URL for the given reward code.
	 */
	public static void getSecureRewardUrl(String rewardCode, final InGameResponse unityCallback) {
		// The request sends the stored userToken, which is empty when the user is logged out, and
		// RewardUrlResponse wraps unityCallback.
		UplayData uplayData = UplayData.INSTANCE;
		SharedPreferences prefs =  uplayData.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayUserGUID = 	prefs.getString( "userGUID", ""); 
		String uplayUserToken =  prefs.getString( "userToken", ""); 
		
		
		WinService win = new WinService();
		win.setgCode(uplayData.gCode);
		win.setpCode(uplayData.pCode);
		win.setWinServiceCallback(new RewardUrlResponse(unityCallback) );
		win.getSecureRewardUrl(rewardCode, uplayUserToken, false);
		
	}
	/**
	 * Parses the cached reward list into raw HashMaps holding RewardCode, Url and Purchased
	 * strings. Url becomes an empty string when absent, but a missing RewardCode or Purchased
	 * makes getString throw. Any JSONException, including the one from an empty cache, makes the
	 * whole result null.
	 */
	public static ArrayList getSavedRewardsInfo(){
		String key = "UplayRewardsDict";
		SharedPreferences prefs =  UplayData.INSTANCE.getContext().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String uplayRewards = prefs.getString( key, "");

		 
         JSONArray rewards = null;
         ArrayList userRewards = new ArrayList ();
         
        try {
	   		 JSONObject json = new JSONObject(uplayRewards);
       	 rewards = new JSONArray(json.get("Rewards").toString());
       	    for(int i = 0; i < rewards.length(); i++){
       	        JSONObject item = rewards.getJSONObject(i);

       	        // Storing each json item in variable
       	        String rewardCode;
				if ( item.getString( "RewardCode" ) != null ) {
					rewardCode = item.getString( "RewardCode" ).toString();
				} else {
					rewardCode = "";
				}
				String rewardUrl ;
				if ( item.has( "Url" ) ) {
					rewardUrl = item.getString( "Url" ).toString();
				} else {
					rewardUrl = "";
				}
				String isPurchased; 
				if ( item.getString( "Purchased" ) != null ) {
					isPurchased = item.getString( "Purchased" ).toString();
				} else {
					isPurchased = "";
				}
				HashMap rewardsInfo = new HashMap();
				rewardsInfo.put( "RewardCode", rewardCode );
				rewardsInfo.put( "Url", rewardUrl );
				rewardsInfo.put( "Purchased", isPurchased );
       	        
       	        userRewards.add(rewardsInfo);
       	    }
        } catch (JSONException e) {
            e.printStackTrace();
            userRewards = null;
        }             
		
        return userRewards;
         
	}

}
