package com.seldato.general;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockFragment;
import com.welbelix.R;

public class WebViewFragment extends SherlockFragment{

	WebView mWebView;
	private boolean mIsWebViewAvailable;
	ProgressDialog progressDialog;
	
	private int progressBarStatus = 0;
	private Handler progressBarHandler = new Handler();
	
	/**
	 *  Construction
	 */
	public WebViewFragment() {}

	/**
	 * The URL this Fragment is displaying
	 */
	private String mUrl = null;
	public boolean isUserSelectionEnable = true;

	/**
	 * Get the underlying WebView
	 */
	public WebView getWebView() {
		return mIsWebViewAvailable ? mWebView : null;
	}

	/**
	 * Load a new URL into the fragment
	 * @param url
	 */
	public void loadUrl(String url) {
		Log.w("loading web","load");
		if (mIsWebViewAvailable) {
			getWebView().loadUrl(mUrl = url);
		} else {
			Log.w("ImprovedWebViewFragment", "WebView cannot be found. Check the view and fragment have been loaded.");
		}
	}

	/**
	 * Called to instantiate the view. Creates and returns the WebView.
	 */
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mWebView != null) {
			mWebView.destroy();
		}
		Log.d("create web", "create");
		mWebView = new WebView(getActivity());
		
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.setOnKeyListener(new WebViewKeyListener(this));

		if (isUserSelectionEnable == false) {
		    if(Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.HONEYCOMB) {
		        mWebView.setOnLongClickListener(new WebViewLongClickListener(this));
		        mWebView.setLongClickable(false);
		    	}
		    }

		mIsWebViewAvailable = true;
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		progressDialog.incrementProgressBy(progressBarStatus);
		progressDialog.setMessage(getString(R.string.ip_Loading));
		return mWebView;
	}

	/**
	 * Called when the fragment is no longer resumed. Pauses the WebView.
	 */
	@Override
	public void onPause() {
		super.onPause();
		mWebView.onPause();
	}


	/**
	 * Called when the WebView has been detached from the fragment.
	 * The WebView is no longer available after this time.
	 */
	@Override
	public void onDestroyView() {
		mIsWebViewAvailable = false;
		super.onDestroyView();
	}

	/**
	 * Called when the fragment is no longer in use. Destroys the internal state of the WebView.
	 */
	@Override
	public void onDestroy() {
		if (mWebView != null) {
			mWebView.destroy();
			mWebView = null;
			Log.e("Destroy web" , "destroyed");
		}
		super.onDestroy();
	}
	
	/**
	 * Called when the fragment is visible to the user and actively running. Resumes the WebView.
	 */
	@Override
	public void onResume() {
		super.onResume();
		
			mWebView.onResume();
			final FragmentActivity act = getActivity();
			mWebView.setWebViewClient(new ProgressWebViewClient(this,act));

			progressDialog.show();
			
			mWebView.loadUrl(mUrl);
		
	}

	@Override
	public void onStart() {
		super.onStart();

	}
	
	@Override
	public void onStop() {
	    super.onStop();
	}


	public void setUrl(String url) {

		mUrl =	url;
		
	}

}
