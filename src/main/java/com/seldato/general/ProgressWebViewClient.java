/*
 * Follows page loads in the fragment's WebView to drive the fragment's loading dialog: each link
 * that is followed shows the dialog, and each finished page hides it. Reaching the fixed login
 * address, whether through a followed link or a page start, hides the dialog and finishes the
 * activity. When a load fails while the device is unreachable, it shows an error dialog whose OK
 * button also closes the activity.
 */
package com.seldato.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldato.SharedMethods;
import com.welbelix.R;

final class  ProgressWebViewClient extends WebViewClient {
	
	final WebViewFragment fragment;

	private final Activity activity;

	
	ProgressWebViewClient(WebViewFragment webViewFragment, Activity activity) {
		
		fragment = webViewFragment;
	    this.activity = activity;
		
	}
	@Override
	 
	 public final void onPageFinished(WebView view, String url){
		fragment.progressDialog.dismiss();	
	  }
	 
	 @Override
	 public final void onPageStarted(WebView view, String url, Bitmap favicon){
			 Log.e("aaaa", "load");
		  if(url.equals("http://www.platform.example/?p=login")){
			  fragment.progressDialog.dismiss();
			  activity.finish();
		    }
	 }
	 @Override
	 public final void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
		// Errors that occur while SharedMethods reports the network as reachable get no dialog
		// here.
		if (!SharedMethods.isReachable(fragment.getActivity())) {
				
				AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());

				builder.setPositiveButton(R.string.Button_Ok, new ErrorDialogClickListener(this, activity));					
				builder.setMessage(fragment.getString(R.string.ip_NetworkErrorMessage))
						.setTitle(fragment.getString(R.string.Title_Error));
			
				builder.create().show();
				
				return;
			
		}
	 }
	 
	 @Override
	 public final boolean shouldOverrideUrlLoading(WebView webview, String url){
		 // Returning true tells WebView that this method handled the load, so the explicit loadUrl
		 // call is what actually moves the page.
		 fragment.progressDialog.show();
		  webview.loadUrl(url);
		  
		  System.out.println("redirecting "+url);
		  if(url.equals("http://www.platform.example/?p=login")){
			  fragment.progressDialog.dismiss();
			  activity.finish();
			  return false;
		    }
		 return true;
		  
	  }
	
}
