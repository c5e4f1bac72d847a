/*
 * Keeps link navigation inside the same web view by loading each requested URL itself and
 * returning true.
 */
package com.callaria.moflow.overlay;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class OverlayWebViewClient extends WebViewClient
{
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		return true;
	}
}
