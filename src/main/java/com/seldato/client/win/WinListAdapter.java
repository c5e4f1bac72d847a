/*
 * Shows a list of reward or achievement entries and drives the redeem dialogs for them. Each entry
 * is a HashMap with keys such as Name, Description, Value, Code, RewardTypeName, ImagesLocalized
 * and Platforms. getWinCellView picks the entry's platform record matching
 * UplayData.INSTANCE.pCode and, by winMode, shows the completed or not-completed section and wires
 * the redeem or download button. displayRedeemAlert checks the account balance held in that same
 * shared UplayData instance and builds a confirm dialog whose listeners receive this adapter.
 * updateRedeemedItem marks the platform as purchased, reinserts the map at its index and shows the
 * already-purchased message, while entries themselves are supplied through setData.
 */
package com.seldato.client.win;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldato.client.UplayClientActivity;
import com.seldato.general.UplayData;
import com.seldato.tools.ImageLoader;
import com.welbelix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WinListAdapter extends ArrayAdapter {
	
    /**
     * Used for strings, dialogs and preferences; refereshMenu also casts it to an Activity, so it
     * needs to be one there.
     */
    Context mContext;
    private String 				winMode;
    
    private final LayoutInflater mInflater;
    
    /**
     * No items are passed to the superclass; the list starts empty and is filled by setData.
     */
    public WinListAdapter(Context context, String mode) {
    	super(context, R.layout.list_item);
		mContext 								 = context;
		winMode									 = mode;
		
		mInflater 								 = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    
    /**
     * Reads RewardTypeName with toString, so a missing key throws NullPointerException. Unlockable
     * selects the unlock message, and any other type keeps the download message.
     */
    private void displayRedeemedReward(HashMap dataObj){
		//Purchased
	    AlertDialog.Builder builder     		 = new AlertDialog.Builder(mContext);
		String infoTitle                		 = mContext.getString(R.string.ip_InfoTitle);                                                   		
		String infoMessage                		 = "";
		int messageId 								 = R.string.ip_RewardAlreadyPurchasedDownloadMessageInGame;
		
		String rType							 = dataObj.get("RewardTypeName").toString();

		if (rType.equals("Unlockable")) {
			messageId 								 = R.string.ip_RewardAlreadyPurchasedUnlockMessageInGame;
		}
		infoMessage              				 = mContext.getString(messageId);
		
		builder.setMessage(infoMessage).setTitle(infoTitle);
		
		builder.setPositiveButton(R.string.Button_Ok, new AlertDismissListener(this));
		AlertDialog alert 						 = builder.create();
		alert.show();    	
    }
    
    /**
     * Looks up the Purchased flag of the platform whose code equals uData.pCode, matched
     * case-sensitively, unlike getWinCellView. The dialog is shown only when that flag is the
     * string true, so no matching platform or a missing flag shows nothing.
     */
    public void displayPurchasedReward(int which){
		UplayData uData 						 = UplayData.INSTANCE;
    	HashMap dataObj   						 = (HashMap) getItem(which);
		ArrayList platforms 					 = (ArrayList)dataObj.get("Platforms");
		String nfo            					 = "";
    	
		for(int i = 0; i < platforms.size(); i++) {
			HashMap platform 					 = (HashMap) platforms.get(i);
			if(((String) platform.get("PlatformCode")).equals(uData.pCode)) {
				nfo                              = null != platform.get("Purchased") ? ((String) platform.get("Purchased")).toString() : "";
				break;
			}
		}
		
		if (nfo.equals("true")) {
			displayRedeemedReward(dataObj);
		}
    }
    

    
    /**
     * Example: with accountBalance 100 and Value 150, the user is told there are not enough units
     * and only OK is offered, with success false. With Value 50 the redeem question is shown,
     * success is true and Cancel is added.
     */
    public void displayRedeemAlert(int which) {
        HashMap dataObj 						 = (HashMap) getItem(which);
    	boolean success 						 = false;
    	AlertDialog.Builder 	builder 		 = new AlertDialog.Builder(mContext);
		// A missing userGUID or userToken reads as an empty string and is still passed to the
		// confirm listener.
		SharedPreferences prefs     	   		 = mContext.getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
		String userGUID                    		 = prefs.getString("userGUID","");
		String userToken                   		 = prefs.getString("userToken","");
		String rewardCode 						 = dataObj.get("Code").toString();
		
		UplayData uData            				 = UplayData.INSTANCE;
		String message 							 = null;
		String title							 = null;
		// Both Value and accountBalance are parsed with Integer.parseInt, so non-numeric text
		// throws NumberFormatException before any dialog is built.
		int value      							 = Integer.parseInt(dataObj.get("Value").toString());
		if (Integer.parseInt(uData.accountBalance) < value) {
			message            					 = mContext.getString(R.string.Reward_Notenoughunits);
			title                                = mContext.getString(R.string.ip_NotEnoughUnitsTitle);
		} else {                                                                                           
			success                              = true;                                                              
			title                                = mContext.getString(R.string.ip_RedeemYourRewardTitle);

			message 							 = mContext.getString(R.string.Asktext_redeemfor, dataObj.get("Name")) + "\n" +
				   mContext.getString(R.string.wp_RewardsPageAskRedeem, dataObj.get("Value"),uData.accountBalance) + ".";
		}

		builder.setMessage(message).setTitle(title);
		// The OK listener is attached in both cases and receives success along with the user,
		// reward code, position and value.
		builder.setPositiveButton(R.string.Button_Ok, new RedeemConfirmListener(this, success, userGUID, userToken, rewardCode, which, value));
		if (success) {
			builder.setNegativeButton(R.string.Button_Cancel, new AdapterDismissListener(this));
		}
		AlertDialog alert = builder.create();
		alert.show();    	
    }
    
	
    
    /**
     * Uses the map's top-level PlatformCode key as the format argument. Both branches share the
     * title and differ only in the unlock or download message.
     */
    public void displayRewardRedeemedDialog(HashMap dataObj){
		//Purchased
	    AlertDialog.Builder builder     		 = new AlertDialog.Builder(mContext);
		String infoTitle                		 = "";                                                   		
		String infoMessage                		 = "";
    	
		if (dataObj.get("RewardTypeName").equals("Unlockable")) {
			infoTitle              				 = mContext.getString(R.string.ip_InfoTitle);
			infoMessage              			 = mContext.getString(R.string.ip_RewardAlreadyPurchasedUnlockMessageInGame,dataObj.get("PlatformCode"));
    	} else {
			infoTitle              				 = mContext.getString(R.string.ip_InfoTitle);
			infoMessage              			 = mContext.getString(R.string.ip_RewardAlreadyPurchasedDownloadMessage,dataObj.get("PlatformCode"));
    	}
		
		
		builder.setPositiveButton(R.string.Button_Ok, new ConfirmDismissListener(this));
		builder.setMessage(infoMessage).setTitle(infoTitle);
		AlertDialog alert = builder.create();
		alert.show();    	
    }
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View v                                   			 = convertView;
		
		// Rows are inflated from the winlist_item layout, not the list_item resource handed to the
		// superclass.
		if(v == null)
			v                                   			 = mInflater.inflate(R.layout.winlist_item, parent, false);
		
		HashMap dataObj                                      = (HashMap) getItem(position);
		return getWinCellView(v, dataObj, position);
	
	}
	
    /**
     * Binds one entry to a row that may be recycled, so each visibility branch sets its own
     * sections. The icon URL comes from the first ImagesLocalized entry coded iPhone.
     */
    public View getWinCellView(View v, HashMap dataObj, int position){
 	
    	String name 										 = null;
    	String desc											 = null;
    	String value										 = null;
    	String code 										 = null;
    	String url 		 				                     = null;
    	String completedStr	                                 = "";
    	String purchasedStr 								 = "";
    
    	UplayData uData 									 = UplayData.INSTANCE;
    	
    	name 					 							 = dataObj.get("Name").toString();
    	desc 							                     = dataObj.get("Description").toString();
    	value 							                     = dataObj.get("Value").toString();
    	code 							                     = dataObj.get("Code").toString();
    	ArrayList imagesLocalized 							 = (ArrayList)dataObj.get("ImagesLocalized");
    	String iconPath                                  = "";
		// No iPhone entry leaves iconPath empty, so the image request goes to iconImageUrlString
		// alone.
		for(int i = 0; i < imagesLocalized.size(); i++) {
			HashMap imageLocalized 							 = (HashMap)imagesLocalized.get(i);
			if(null != imageLocalized.get("Code") && ((String)imageLocalized.get("Code")).equals("iPhone")) {
				url                                          = null != imageLocalized.get("Url") ? ((String) imageLocalized.get("Url")).toString() : "";
				iconPath								 = url; 
				break;
			}
		}
    	ArrayList platforms 								 = (ArrayList)dataObj.get("Platforms");
    	
    	/* set the respective values */
 		TextView tTitle                             		 = (TextView)  v.findViewById(R.id.list_item_title);	
 		TextView tDesc                              		 = (TextView)  v.findViewById(R.id.list_item_description);	
    	tTitle.setText(name);
    	tDesc.setText(desc);

		// Platform codes are compared lowercased, so PC in the data matches pc in uData. Only the
		// first match supplies the Completed and Purchased strings, and with no match both stay
		// empty.
		for(int i = 0; i < platforms.size(); i++) {
			HashMap platform 								 = (HashMap)platforms.get(i);
			String  pCode 									 = ((String)platform.get("PlatformCode")).toLowerCase();
			if(pCode.equals(uData.pCode.toLowerCase())) {
				completedStr 								 = null != platform.get("Completed") ? ((String) platform.get("Completed")).toString() : "";
				purchasedStr 								 = null != platform.get("Purchased") ? ((String) platform.get("Purchased")).toString() : "";
				break;
			}
		}

    	TextView tVal                         	 		 = (TextView)  v.findViewById(R.id.list_item_value);
    	RelativeLayout rCompleted 						 = (RelativeLayout) v.findViewById(R.id.completed_section);
    	RelativeLayout rNonCompleted 					 = (RelativeLayout) v.findViewById(R.id.noncompleted_section);
    	Button redeemBtn 								 = (Button)         v.findViewById(R.id.redeemBtn);
    	Button downloadBtn 								 = (Button)         v.findViewById(R.id.downloadBtn);
        
    	// In Rewards mode, a purchased entry shows the completed section and a download button
    	// only for Downloadable types, while an unpurchased one shows the redeem button bound to
    	// this row's position. Any other mode hides both buttons and switches on Completed
    	// instead.
    	if (winMode.equals("Rewards")){ 
    		tVal.setText(value);
    		if (purchasedStr != null && purchasedStr.equals("true")) {	
				rCompleted.setVisibility(RelativeLayout.VISIBLE);
				rNonCompleted.setVisibility(RelativeLayout.GONE);
				dataObj.get("RewardTypeName").toString();
				
				if(dataObj.get("RewardTypeName").equals("Downloadable")) {
					downloadBtn.setVisibility(RelativeLayout.VISIBLE);
					downloadBtn.setTag(code);
					downloadBtn.setOnClickListener(new DownloadRewardListener(this, code));
				} else {
					downloadBtn.setVisibility(RelativeLayout.GONE);
				}
			}
    		else {
    			tVal.setText(value);
    			rCompleted.setVisibility(RelativeLayout.GONE);
    			rNonCompleted.setVisibility(RelativeLayout.VISIBLE);  
    			redeemBtn.setVisibility(RelativeLayout.VISIBLE);
				redeemBtn.setTag(code);
				// The position is captured at bind time; getItem-based methods such as
				// displayRedeemAlert take that same index.
				redeemBtn.setOnClickListener(new RedeemClickListener(this, position));
    		}
		}
		else {
			redeemBtn.setVisibility(RelativeLayout.GONE);
			downloadBtn.setVisibility(RelativeLayout.GONE);
			if (completedStr != null && completedStr.equals("true")) {
				rCompleted.setVisibility(RelativeLayout.VISIBLE);
				rNonCompleted.setVisibility(RelativeLayout.GONE);
			}
    		else {
    			tVal.setText(value);
    			rCompleted.setVisibility(RelativeLayout.GONE);
    			rNonCompleted.setVisibility(RelativeLayout.VISIBLE);
    		}
		}
    	
		ImageView icon 									 = (ImageView) v.findViewById(R.id.list_icon);
		// The stored path is appended to the shared base URL with no separator added.
		String resURL 									 = uData.iconImageUrlString +iconPath;
		int resID 										 = R.drawable.empty;
		ImageLoader imageLoader 						 = new ImageLoader(mContext);
		imageLoader.DisplayImage(resURL, resID, icon);
    	return v;
    }

    /**
     * Requires mContext to be an UplayClientActivity; the options menu is invalidated and the
     * action bar refreshed.
     */
    public void refereshMenu() {
		UplayData uData 									 = UplayData.INSTANCE;
    	Log.e("aaaaaaaaaaaaa","1gggggggggggggggg1" + uData.accountBalance);
		Activity act 										 = (Activity)this.mContext;
		ActivityCompat.invalidateOptionsMenu(act);		 
		((UplayClientActivity)act).refreshActionBar();

	}
    
    /**
     * Replaces the contents in list order; a null list just leaves the adapter empty.
     */
    public void setData(List items) {
        clear();
        if (items != null) {
            for (Object  o: items) {
                add(o);
            }
        }
    }
    
    public void	setWinMode(String mode) {
    	winMode 										 = mode;
	}
    
    /**
     * The Purchased flag is written into the platform map inside the stored entry, so the
     * adapter's data changes in place. As in displayPurchasedReward, the code match is
     * case-sensitive.
     */
    public void updateRedeemedItem(int which){
		UplayData uData 									 = UplayData.INSTANCE;
    	
    	HashMap dataObj 									 = (HashMap) getItem(which);
    	
		ArrayList platforms 								 = (ArrayList)dataObj.get("Platforms");
				
		for(int i = 0; i < platforms.size(); i++) {
			HashMap platform 								 = (HashMap) platforms.get(i);
			String  pCode 									 = (String)  platform.get("PlatformCode");
			if(pCode.equals(uData.pCode)) {
				platform.put("Purchased", "true");
				break;
			}
		}
    	// Removing and reinserting the same map at index which keeps its position and makes the
    	// list rebind the row from the updated flag.
    	remove(dataObj);
    	insert(dataObj, which);
    	notifyDataSetChanged();
    	    	
    	displayRedeemedReward(dataObj);
    	
    }
    
    
    

}
