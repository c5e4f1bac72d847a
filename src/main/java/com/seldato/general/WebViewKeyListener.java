/*
 * Makes the Back key walk back through the fragment's WebView history. While an earlier page
 * exists it goes back and consumes the key; otherwise it returns false so the activity handles
 * Back.
 */
package com.seldato.general;

import android.view.KeyEvent;
import android.view.View;

final class WebViewKeyListener implements View.OnKeyListener {
	
	final WebViewFragment fragment;
	
	WebViewKeyListener(WebViewFragment webViewFragment) {

		fragment = webViewFragment;
		
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && fragment.mWebView.canGoBack()) {
	    	fragment.mWebView.goBack();
	        return true;
	    }
	    // Let the system handle all other key events
	    return false;
	}
}
