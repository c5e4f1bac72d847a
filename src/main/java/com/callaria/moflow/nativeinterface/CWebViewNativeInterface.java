package com.callaria.moflow.nativeinterface;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.overlay.CloseButton;
import com.callaria.moflow.overlay.OverlayWebViewClient;

/**
 * Shows web pages over the game. Each overlay gets its own view id, which the engine receives
 * when that overlay is closed.
 */
public class CWebViewNativeInterface {
	private static CMoFlowActivity msActivity;

	public static void Setup(CMoFlowActivity activity) {
		msActivity = activity;
	}

	/**
	 * Adds a WebView showing url over the game, with a CloseButton on its top-right corner.
	 * Returns the overlay's id at once; the views are added on the UI thread.
	 */
	public static int Present(final String url) {
		final int overlayId = View.generateViewId();
		msActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebView webView = new WebView(msActivity);
				webView.setId(overlayId);
				webView.setWebViewClient(new OverlayWebViewClient());
				webView.loadUrl(url);
				ViewGroup root = msActivity.getRootLayout();
				root.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
				root.addView(new CloseButton(msActivity, overlayId));
			}
		});
		return overlayId;
	}

	/** Removes the overlay with this id and tells the engine that it closed. */
	public static void Dismiss(int overlayId) {
		ViewGroup root = msActivity.getRootLayout();
		View overlay = root.findViewById(overlayId);
		if (overlay != null) {
			root.removeView(overlay);
		}
		OnWebViewDismissed(overlayId);
	}

	public static native void OnWebViewDismissed(int overlayId);
}
