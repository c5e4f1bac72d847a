package com.seldato.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.seldato.general.WebViewFragment;
import com.seldato.general.faq.FaqAFragment;
import com.seldato.general.faq.FaqListFragment;
import com.seldato.general.settings.AboutViewFragment;
import com.seldato.general.settings.SettingsListFragment;
import com.seldato.general.units.UnitHistoryListFragment;

/**
 * Shows one general screen, picked by the "actionState" extra: LOAD_SETTINGS, LOAD_ABOUT,
 * LOAD_WEBVIEW (URL in "args0"), LOAD_FAQ, LOAD_FAQANSWER ("position") or LOAD_UNITHISTORY.
 * Any other state shows About.
 */
public class UplayGeneralActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FragmentManager fm = getSupportFragmentManager();

		// Add the screen's fragment if it is not there yet
		if (fm.findFragmentById(android.R.id.content) == null) {
			fm.beginTransaction().add(android.R.id.content, createFragment()).commit();
		}
	}

	private Fragment createFragment() {
		String actionState = getIntent().getStringExtra("actionState");

		if ("LOAD_SETTINGS".equals(actionState)) {
			return new SettingsListFragment();
		} else if ("LOAD_WEBVIEW".equals(actionState)) {
			WebViewFragment webView = new WebViewFragment();
			webView.setUrl(getIntent().getStringExtra("args0"));
			return webView;
		} else if ("LOAD_FAQ".equals(actionState)) {
			return new FaqListFragment();
		} else if ("LOAD_FAQANSWER".equals(actionState)) {
			return new FaqAFragment();
		} else if ("LOAD_UNITHISTORY".equals(actionState)) {
			return new UnitHistoryListFragment();
		}
		return new AboutViewFragment();
	}

	/**
	 * Result 122 from a screen opened here means the platform screens close, so it is passed on.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 122) {
			setResult(122, new Intent());
			finish();
		}
	}

}
