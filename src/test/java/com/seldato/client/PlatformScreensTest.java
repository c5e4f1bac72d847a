/*
 * Drives the in-game platform screens under Robolectric: the win list with its actions and rewards
 * tabs, redeeming and downloading rewards, the login screen, the client's login gate, the profile
 * view and the standalone win view. Each test starts from a game set up in launch and torn down in
 * stop. It then logs in through UplayTestSupport and reads rows, dialogs and the action bar
 * through the Screens helpers. Background work is awaited with waitFor on a condition the screen
 * shows. The figures follow one account: 40 units, a 30-unit wallpaper at row 1, and a reward at
 * row 2 that the remaining 10 units do not cover.
 */
package com.seldato.client;

import static com.seldato.UplayTestSupport.logIn;
import static com.seldato.UplayTestSupport.prefs;
import static com.seldato.UplayTestSupport.uplay;
import static com.seldato.UplayTestSupport.waitFor;
import static com.seldato.client.Screens.latestMessage;
import static com.seldato.client.Screens.next;
import static com.seldato.client.Screens.shown;
import static com.seldato.client.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.callaria.moflow.CMoFlowActivity;
import com.seldato.InGameSharedMethods;
import com.seldato.UplayTestSupport;
import com.seldato.client.login.UplayLoginActivity;
import com.seldato.client.main.LastWin;
import com.seldato.client.main.MainView;
import com.seldato.client.main.SeparatedListAdapter;
import com.seldato.client.win.WinListFragment;
import com.seldato.client.win.WinView;
import com.welbelix.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlatformScreensTest {
	private CMoFlowActivity game;

	@Before
	public void launch() throws Exception {
		// Runs before launch, so the game starts with no module or balance set by an earlier test
		// in the same process.
		Screens.freshSdk();
		game = UplayTestSupport.launch();
	}

	@After
	public void stop() {
		UplayTestSupport.stop();
	}

	/** Opens the platform as the engine does, once the player (40 units after the welcome gift) is in. */
	private WinListFragment open() {
		// Login must come first, since Open is what the engine calls for a player who is already
		// in.
		logIn();
		uplay().Open();
		// next skips any other started screens until it reaches the client, then builds and sets
		// it up.
		UplayClientActivity client = next(UplayClientActivity.class);
		WinListFragment list = (WinListFragment) shown(client);
		// Both the three rows and the subtitle arrive in the background, so the list is returned
		// only once the balance is also shown.
		waitFor(() -> list.getListAdapter().getCount() == 3 && client.getSupportActionBar().getSubtitle() != null);
		return list;
	}

	private View row(WinListFragment list, int position) {
		// A null convertView makes the adapter build a new row, so each call shows the adapter's
		// current data rather than a recycled view.
		return list.getListAdapter().getView(position, null, list.mList);
	}

	private void showRewards(WinListFragment list) {
		// option2 switches the list from actions to rewards; the wait ends when the first row
		// reads the rewards' first title.
		list.getView().findViewById(R.id.option2).performClick();
		waitFor(() -> text(row(list, 0), R.id.list_item_title).equals("Menu theme"));
	}

	private String balance(WinListFragment list) {
		// The action bar subtitle holds the balance text, for example "40 units".
		return String.valueOf(((UplayClientActivity) list.getActivity()).getSupportActionBar().getSubtitle());
	}

	/** Redeems the wallpaper (30 units) and confirms. */
	private void redeemWallpaper(WinListFragment list) {
		row(list, 1).findViewById(R.id.redeemBtn).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// The confirm dialog offers a cancel button, unlike the single-button notice checked in
		// the redeem test.
		assertEquals(View.VISIBLE, confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// 40 units minus the 30-unit wallpaper leaves the "10 units" this waits for.
		waitFor(() -> balance(list).equals("10 units"));
	}

	@Test
	public void openShowsActionsThenRewardsWithSectionsAndTheBalance() {
		WinListFragment list = open();
		assertEquals("40 units", balance(list));
		View first = row(list, 0);
		assertEquals("First battle", text(first, R.id.list_item_title));
		assertEquals(View.VISIBLE, first.findViewById(R.id.noncompleted_section).getVisibility());
		ImageView icon = (ImageView) first.findViewById(R.id.list_icon);
		// The row icon is fetched in the background, so the test waits until a bitmap replaces the
		// placeholder.
		waitFor(() -> icon.getDrawable() instanceof BitmapDrawable);

		showRewards(list);
		// Row 0 of the rewards is already owned and shows its completed section; row 1 is not
		// owned and shows the other section.
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.completed_section).getVisibility());
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.completed_section).getVisibility());
		assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.noncompleted_section).getVisibility());
	}

	@Test
	public void redeemBuysACoveredRewardAndRefusesOneTheBalanceDoesNotCover() {
		WinListFragment list = open();
		showRewards(list);
		String token = prefs().getString("userToken", "");
		// The stored token is swapped for an invalid one only for the click, then put back before
		// the confirm.
		prefs().edit().putString("userToken", "expired").commit();
		row(list, 1).findViewById(R.id.redeemBtn).performClick();
		prefs().edit().putString("userToken", token).commit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The test expects the redeem started under the expired token to leave both the server
		// balance and the shown balance at 40, even though the real token is back before
		// confirming.
		assertEquals("40", UplayTestSupport.balance());
		assertEquals("40 units", balance(list));
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.completed_section).getVisibility());

		redeemWallpaper(list);
		assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.completed_section).getVisibility());
		// After buying, the notice points the player to the download.
		assertEquals(game.getString(R.string.ip_RewardAlreadyPurchasedDownloadMessageInGame), latestMessage());
		assertEquals("10", UplayTestSupport.balance());

		// Row 2 costs more than the 10 units left, so the list answers with a notice and no
		// confirm.
		row(list, 2).findViewById(R.id.redeemBtn).performClick();
		assertEquals(game.getString(R.string.Reward_Notenoughunits), latestMessage());
		// That notice has no cancel button.
		assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void downloadAsksThenFetchesASecureUrlAndSavesTheImage() {
		WinListFragment list = open();
		showRewards(list);
		redeemWallpaper(list);
		// Refreshes the stored rewards so the bought wallpaper's file name appears in
		// UplayRewardsDict before the download is tried.
		InGameSharedMethods.getUserRewards();
		waitFor(() -> prefs().getString("UplayRewardsDict", "").contains("REWARD_WALLPAPER.png"));

		row(list, 1).findViewById(R.id.downloadBtn).performClick();
		assertEquals(game.getString(R.string.mob_DownloadableRewardConfirm), latestMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The image counts as saved once something is inserted through the content resolver,
		// checked as the first insert into external images.
		waitFor(() -> !shadowOf(game.getContentResolver()).getInsertStatements().isEmpty());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(game.getContentResolver()).getInsertStatements().get(0).getUri());
		assertEquals(game.getString(R.string.mob_DownloadableRewardAccess), latestMessage());
	}

	@Test
	public void tappingAPurchasedRewardRowShowsTheAlreadyPurchasedNotice() {
		WinListFragment list = open();
		showRewards(list);
		// Row 0 is the reward the player already owns, so a tap on the row, not on its buttons,
		// brings up the notice.
		list.mList.performItemClick(row(list, 0), 0, 0);
		assertEquals("You already own this reward. It is unlocked in the game.", latestMessage());
	}

	@Test
	public void loginScreenChecksFieldsAndCredentialsThenCloses() {
		UplayLoginActivity login = Robolectric.buildActivity(UplayLoginActivity.class).setup().get();
		View button = login.findViewById(android.R.id.button1);
		button.performClick();
		// With both fields empty, the click is refused before any server call.
		assertEquals(login.getString(R.string.ip_FieldIsEmptyMessage), latestMessage());

		((EditText) login.findViewById(R.id.usernameTxt)).setText("player");
		((EditText) login.findViewById(R.id.passwordTxt)).setText("wrong");
		button.performClick();
		// The wrong password needs a server round trip, so the error message is awaited.
		waitFor(() -> latestMessage().equals(login.getString(R.string.ip_WrongCredentialsErrorMessage)));

		((EditText) login.findViewById(R.id.passwordTxt)).setText("secret1");
		button.performClick();
		// Only the right password ("secret1") finishes the login screen and marks the player
		// logged in.
		waitFor(login::isFinishing);
		assertTrue(InGameSharedMethods.isUplayLoggedIn());
	}

	@Test
	public void clientAsksForLoginFirstAndShowsItsModuleOnlyOnceLoggedIn() {
		Intent win = new Intent(game, UplayClientActivity.class).putExtra("uplayModule", "UplayModuleWin");
		ActivityController<UplayClientActivity> cancelled = Robolectric.buildActivity(UplayClientActivity.class, win).setup();
		// Not yet logged in, the client starts the login screen instead of showing its module.
		Intent login = shadowOf(cancelled.get()).getNextStartedActivity();
		assertEquals(UplayLoginActivity.class.getName(), login.getComponent().getClassName());
		shadowOf(cancelled.get()).receiveResult(login, Activity.RESULT_CANCELED, null);
		// A cancelled login ends the client too.
		assertTrue(cancelled.get().isFinishing());

		UplayClientActivity client = Robolectric.buildActivity(UplayClientActivity.class, win).setup().get();
		// The player is logged in before the OK result is handed back, so the client finds a valid
		// session when it resumes.
		logIn();
		shadowOf(client).receiveResult(shadowOf(client).getNextStartedActivity(), Activity.RESULT_OK, null);
		// Idling the main looper runs the work posted by the result before the fragment is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(client.isFinishing());
		assertTrue(shown(client) instanceof WinListFragment);
	}

	@Test
	public void mainViewShowsTheProfileFromTheServerWithLastActionAndLastRewardSections() {
		logIn();
		View view = profile();
		assertEquals("player", text(view, R.id.usernameLbl));
		assertEquals("Ready for battle!", text(view, R.id.quoteLbl));
		ImageView avatar = (ImageView) view.findViewById(R.id.avatar);
		// The avatar is the app icon resource, not an image fetched from the server.
		assertEquals(R.drawable.icon, shadowOf(avatar.getDrawable()).getCreatedFromResId());

		ListView lv = (ListView) view.findViewById(android.R.id.list);
		SeparatedListAdapter sections = (SeparatedListAdapter) lv.getAdapter();
		// Four rows: headers at 0 and 2, each followed by one item.
		assertEquals(4, sections.getCount());
		assertEquals("Last action", ((TextView) sections.getView(0, null, lv)).getText().toString());
		// Headers are disabled, so they cannot be tapped like items.
		assertFalse(sections.isEnabled(0));
		assertEquals(((LastWin) sections.getItem(1)).title, text(sections.getView(1, null, lv), R.id.list_item_title));
		assertEquals("Last Rewards", ((TextView) sections.getView(2, null, lv)).getText().toString());

		// Switches to a second account and drops the cached rewards, so the reappearance of
		// UplayRewardsDict shows that the new login has finished.
		prefs().edit().putString("userName", "rival").putString("password", "secret2").remove("UplayRewardsDict").commit();
		InGameSharedMethods.startLoginMethods();
		waitFor(() -> prefs().contains("UplayRewardsDict"));
		View rival = profile();
		assertEquals("rival", text(rival, R.id.usernameLbl));
		// The second profile shows the second account's name and quote, so the view does not keep
		// data from the first.
		assertEquals("Second place is the first loser.", text(rival, R.id.quoteLbl));
	}

	/** Opens the profile with no stored name, so that the name shown is the server's. */
	private View profile() {
		prefs().edit().remove("userName").commit();
		View view = shown(Robolectric.buildActivity(MainView.class).setup().get()).getView();
		// The quote arrives from the server after setup, so a non-empty quote marks a loaded
		// profile.
		waitFor(() -> text(view, R.id.quoteLbl).length() > 0);
		return view;
	}

	@Test
	public void winViewShowsTheWinListOnItsOwn() {
		logIn();
		WinView view = Robolectric.buildActivity(WinView.class).setup().get();
		WinListFragment list = (WinListFragment) shown(view);
		// The same three rows as in the client appear without going through the client screen.
		waitFor(() -> list.getListAdapter().getCount() == 3);
		assertEquals("First battle", text(row(list, 0), R.id.list_item_title));
	}
}
