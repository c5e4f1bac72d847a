/*
 * Handles taps on settings rows by mapping the row position to an adapter action. Row 1 opens the
 * credits URL in a web view, row 2 the FAQ, row 3 a support page in a web view, and row 4 asks to
 * confirm logout. Position 0, or any other value, opens the about screen. The position is fixed
 * when getView creates the listener, so it follows the order in which the loader adds entries:
 * about, credits, FAQ, support, then logout.
 */
package com.seldato.general.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.seldato.general.UplayData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class ListItemClickListener implements View.OnClickListener
{
    final SettingsListArrayAdapter adapter;
	private final int position;

    ListItemClickListener(SettingsListArrayAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        System.out.println("position at " + position);
        UplayData uplayData = UplayData.INSTANCE;
          
		switch(position) {
		
		default:
	        adapter.openView("LOAD_ABOUT",null);
			break;
		case 1:
			
			adapter.openView("LOAD_WEBVIEW",uplayData.creditsUrlString);
			
			break;
		case 2:
			
			adapter.openView("LOAD_FAQ",null);
			
			break;
		case 3:
	
			
			SharedPreferences settings = adapter.mContext.getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
	    	// A missing token becomes the empty string, which is still encoded and sent as an
	    	// empty t parameter.
	    	String userToken= settings.getString("userToken", "");
	        String t="";
	        String genomeId = uplayData.gameGenomeId;
	        String lang = uplayData.deviceLanguage;
	        String loginWebUrl = uplayData.loginWebUrl;
	        try {
				// Encoding keeps characters such as + or & in the token from splitting the query
				// string; if the charset lookup throws, t stays empty.
				t = URLEncoder.encode(userToken,"UTF8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
	    	
			String getParams="/UplaySupport.aspx?genomeId="+genomeId+"&t="+t+"&nextUrl=http%3a%2f%2fwww.gameportal.example&ShowLogo=false&lang="+lang;
			String fullPath = loginWebUrl+getParams;
			// Only the page path is logged, not the query that carries the token.
			Log.w("url at",loginWebUrl+"/UplaySupport.aspx");
			adapter.openView("LOAD_WEBVIEW",fullPath);
		
			break;
			
		case 4:
			adapter.logout();
			break;
			
		}
		
    }
}
