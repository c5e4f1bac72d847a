/*
 * Exercises the general platform screens reached from the client menu or started directly with an
 * actionState extra: settings, about, FAQ, web pages, unit history and logout. Each test builds
 * UplayGeneralActivity with Robolectric and reads the shown fragment through the Screens helpers.
 * It follows the next started screen through the intents an activity asks for. fromMenu logs in
 * and keeps the client in a field, so the logout test can hand the settings result back to it and
 * check that the client closes too. Server work is awaited with waitFor, and the main looper is
 * idled where a dialog's click posts the finish.
 */
package com.seldato.general;

import static com.seldato.UplayTestSupport.logIn;
import static com.seldato.UplayTestSupport.prefs;
import static com.seldato.UplayTestSupport.waitFor;
import static com.seldato.client.Screens.latestMessage;
import static com.seldato.client.Screens.next;
import static com.seldato.client.Screens.shown;
import static com.seldato.client.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.AsyncTaskLoader;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListAdapter;

import com.callaria.moflow.CMoFlowActivity;
import com.seldato.InGameSharedMethods;
import com.seldato.UplayTestSupport;
import com.seldato.client.Screens;
import com.seldato.client.UplayClientActivity;
import com.seldato.client.UplayGeneralActivity;
import com.seldato.general.faq.FaqListFragment;
import com.seldato.general.settings.SettingsListFragment;
import com.seldato.general.units.UnitHistoryListAdapter;
import com.seldato.general.units.UnitHistoryListFragment;
import com.seldato.services.ProfileService;
import com.seldato.services.responses.ProfileServiceResponse;
import com.welbelix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GeneralScreensTest {
	private CMoFlowActivity game;
	/**
	 * Set only by fromMenu and read by the logout test, which needs the client that opened
	 * settings.
	 */
	private UplayClientActivity client;

	@Before
	public void launch() throws Exception {
		Screens.freshSdk();
		game = UplayTestSupport.launch();
	}

	@After
	public void stop() {
		UplayTestSupport.stop();
	}

	private UplayGeneralActivity general(String actionState, String args0) {
		// args0 carries the state's argument, such as the web page URL; null for states that need
		// none.
		Intent intent = new Intent(game, UplayGeneralActivity.class).putExtra("actionState", actionState).putExtra("args0", args0);
		return Robolectric.buildActivity(UplayGeneralActivity.class, intent).setup().get();
	}

	/** Logs the player in, opens the platform and picks the menu item. */
	private UplayGeneralActivity fromMenu(int item) {
		logIn();
		Intent win = new Intent(game, UplayClientActivity.class).putExtra("uplayModule", "UplayModuleWin");
		client = Robolectric.buildActivity(UplayClientActivity.class, win).setup().get();
		// clickMenuItem returns false if the client has no handler for the item, which would fail
		// the test here.
		assertTrue(shadowOf(client).clickMenuItem(item));
		return next(UplayGeneralActivity.class);
	}

	private ListAdapter settingsRows(UplayGeneralActivity settings) {
		SettingsListFragment list = (SettingsListFragment) shown(settings);
		// The adapter is set by a background loader, so it may still be null on the first checks.
		waitFor(() -> list.getListAdapter() != null && list.getListAdapter().getCount() == 5);
		return list.getListAdapter();
	}

	@Test
	public void settingsListsItsEntriesAndEachOpensItsScreen() throws Exception {
		UplayGeneralActivity settings = fromMenu(R.id.settings);
		ListAdapter rows = settingsRows(settings);
		// The fifth row (index 4) is logout; rows 0 to 3 open other screens and are checked in the
		// loop.
		assertEquals(settings.getString(R.string.ip_LogoutButton), text(rows.getView(4, null, null), R.id.list_item_title));

		// states and urls line up with rows 0 to 3; a null URL means that row's intent is not
		// checked for args0.
		String[] states = {"LOAD_ABOUT", "LOAD_WEBVIEW", "LOAD_FAQ", "LOAD_WEBVIEW"};
		String[] urls = {null, UplayData.INSTANCE.creditsUrlString, null, UplayData.INSTANCE.loginWebUrl + "/UplaySupport.aspx?"};
		for (int i = 0; i < 4; i++) {
			rows.getView(i, null, null).performClick();
			Intent opened = shadowOf(settings).getNextStartedActivity();
			assertEquals(UplayGeneralActivity.class.getName(), opened.getComponent().getClassName());
			assertEquals(states[i], opened.getStringExtra("actionState"));
			// startsWith allows the support URL to carry query parameters after the "?".
			assertTrue(urls[i] == null || opened.getStringExtra("args0").startsWith(urls[i]));
			if (i == 3) {
				// The support page built from loginWebUrl must answer 200 on a real request.
				assertEquals(200, ((HttpURLConnection) new URL(opened.getStringExtra("args0")).openConnection()).getResponseCode());
				// Starting the support screen from that intent lets the log check below cover what
				// it logs too.
				Robolectric.buildActivity(UplayGeneralActivity.class, opened).setup();
			}
		}
		// The token is URL-encoded as it would appear in a URL, and no log message may contain it.
		String token = URLEncoder.encode(prefs().getString("userToken", ""), "UTF8");
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains(token));
		}

		SettingsListFragment list = (SettingsListFragment) shown(settings);
		// The loader is fetched before the fragment is removed, so loadInBackground can be called
		// with no fragment attached.
		AsyncTaskLoader loader = (AsyncTaskLoader) list.getLoaderManager().getLoader(0);
		settings.getSupportFragmentManager().beginTransaction().remove(list).commit();
		settings.getSupportFragmentManager().executePendingTransactions();
		// Loading still yields the five settings rows once the fragment is gone.
		assertEquals(5, ((List) loader.loadInBackground()).size());
	}

	@Test
	public void aboutShowsTheCopyrightAndVersion() throws Exception {
		UplayGeneralActivity about = general("LOAD_ABOUT", null);
		PackageInfo info = about.getPackageManager().getPackageInfo(about.getPackageName(), 0);
		View view = shown(about).getView();
		assertEquals(about.getString(R.string.ip_copyright), text(view, R.id.copyright));
		// The version label is versionName and versionCode joined with a dot.
		assertEquals(info.versionName + "." + info.versionCode, text(view, R.id.versionNumber));
	}

	@Test
	public void faqListsTwelveQuestionsAndShowsTheTappedAnswer() {
		FaqListFragment list = (FaqListFragment) shown(general("LOAD_FAQ", null));
		waitFor(() -> list.getListAdapter().getCount() == 12);
		// Position 3 is the fourth question, so the answer screen shows Q4 and A4.
		list.getListAdapter().getView(3, null, list.mList).performClick();
		View answer = shown(next(UplayGeneralActivity.class)).getView();
		assertEquals(game.getString(R.string.ip_FAQ_Q4), text(answer, R.id.faq_title));
		assertEquals(game.getString(R.string.ip_FAQ_A4), text(answer, R.id.faq_description));
	}

	@Test
	public void webScreenLoadsItsUrlWithProgressAndClosesOnTheOfflineError() {
		String url = UplayData.INSTANCE.creditsUrlString;
		UplayGeneralActivity credits = general("LOAD_WEBVIEW", url);
		WebView web = ((WebViewFragment) shown(credits)).getWebView();
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		Dialog progress = ShadowDialog.getLatestDialog();
		// The page load shows a progress dialog while it runs.
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());

		// No active network is set before the error, so the error handler takes the offline
		// branch.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", url);
		assertEquals(game.getString(R.string.ip_NetworkErrorMessage), latestMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog's click posts the finish, so the looper is idled before isFinishing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(credits.isFinishing());
	}

	@Test
	public void unitHistoryListsTheServersHistoryWithMediumDates() {
		UnitHistoryListFragment list = (UnitHistoryListFragment) shown(fromMenu(R.id.unitsHistory));
		waitFor(() -> list.getListAdapter().getCount() == 3);
		View first = list.getListAdapter().getView(0, null, list.mList);
		assertEquals("Starting units", text(first, R.id.list_item_title));
		// The first entry is dated today and shown in the locale's medium date format.
		assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date()), text(first, R.id.list_item_date));

		UnitHistoryListAdapter adapter = (UnitHistoryListAdapter) list.getListAdapter();
		// A date without milliseconds, unlike the yyyy-MM-dd'T'HH:mm:ss.SSS form the server sends,
		// is expected to be shown as given.
		adapter.setData(List.of(new HashMap<String, String>(Map.of("Name", "Old", "Date", "2012-05-01T10:00:00"))));
		assertEquals("2012-05-01T10:00:00", text(adapter.getView(0, null, list.mList), R.id.list_item_date));
	}

	@Test
	public void logoutAsksThenTellsTheServerClearsTheStateAndClosesThePlatform() {
		UplayGeneralActivity settings = fromMenu(R.id.settings);
		// The old GUID and token are kept to ask the server about them after logout.
		String guid = prefs().getString("userGUID", ""), token = prefs().getString("userToken", "");
		settingsRows(settings).getView(4, null, null).performClick();
		assertEquals(game.getString(R.string.ip_ConfirmLogout), latestMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
		// Logout ends settings with result code 122.
		assertEquals(122, shadowOf(settings).getResultCode());
		assertFalse(InGameSharedMethods.isUplayLoggedIn());
		// The settings intent stands for the client's request, and the empty Intent for the result
		// data.
		shadowOf(client).receiveResult(settings.getIntent(), 122, new Intent());
		assertTrue(client.isFinishing());
		// The client passes the same 122 on, closing the platform.
		assertEquals(122, shadowOf(client).getResultCode());

		ArrayList<String> status = new ArrayList<String>();
		ProfileService service = new ProfileService();
		service.setProfileServiceCallback(new ProfileServiceResponse() {
			@Override
			public void onTaskComplete(String result, ArrayList list) {
				status.add(result);
			}
		});
		service.getCounts(guid, token);
		waitFor(() -> !status.isEmpty());
		// The server reports the old credentials as INVALID, so logout also ended the session
		// there.
		assertEquals("INVALID", status.get(0));
	}
}
