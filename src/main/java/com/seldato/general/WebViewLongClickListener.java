/*
 * Swallows long presses on the WebView by reporting them as handled, so the WebView's own
 * long-press handling, such as text selection, does not run.
 */
package com.seldato.general;

import android.view.View;

final class WebViewLongClickListener implements View.OnLongClickListener {
	
	final WebViewFragment fragment;
	
	WebViewLongClickListener(WebViewFragment webViewFragment) {

		fragment = webViewFragment;
		
	}

	@Override
	public final boolean onLongClick(View v) {
		return true;
	}

}
