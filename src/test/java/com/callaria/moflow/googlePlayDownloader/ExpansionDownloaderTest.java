/*
 * Drives the expansion-file path from the engine calls through the downloader screen, its service
 * and the alarm receiver. Before each test, the launcher is started and engine lines are captured.
 * The two static flags of the native interface are cleared by reflection, the interface is
 * initialised from a settings file, and the main expansion file is deleted, so each test begins
 * with no file on disk. The service is created directly and registered as the binding for its
 * component. AsyncTask work is queued in a list instead of run, so a test decides when
 * verification runs, through runBackgroundWork.
 */
package com.callaria.moflow.googlePlayDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.EngineLog;
import com.callaria.moflow.nativeinterface.CExpansionDownloaderNativeInterface;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpansionDownloaderTest {
	/**
	 * 1048576 bytes (1 MiB): the full length of the main file, and in the progress test the bytes
	 * done out of four times this.
	 */
	private static final long SIZE = 1048576;

	private Application app;
	private File mainFile;
	private GooglePlayDownloaderService service;
	/**
	 * Tasks handed to the AsyncTask executor set in launch; they wait here until runBackgroundWork
	 * takes them, oldest first.
	 */
	private final List<Runnable> background = new ArrayList<Runnable>();

	@Before
	public void launch() throws Exception {
		app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(CMoFlowActivity.class).setup();
		EngineLog.start();
		// Both flags are private static fields of the native interface, so they are set back to
		// false by reflection rather than through its methods.
		setFlag("mbHasRunOnce", false);
		setFlag("mbPublicKeySet", false);
		CExpansionDownloaderNativeInterface.ExpansionDownloaderInitialise("Settings/GooglePlayDLCInfo.xml");
		// Built by hand as <external storage>/Android/obb/<package>/main.1.<package>.obb, where
		// version 1 matches what GetMainExpansionVersionNumber returns in the first test.
		mainFile = new File(Environment.getExternalStorageDirectory() + "/Android/obb/" + app.getPackageName(), "main.1." + app.getPackageName() + ".obb");
		// A missing file is the starting point; tests that need it call writeMainFile.
		mainFile.delete();
		service = Robolectric.buildService(GooglePlayDownloaderService.class).create().get();
		// Binds to the service's component then receive this instance's binder, so the screen
		// talks to the service created above.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GooglePlayDownloaderService.class), service.onBind(null));
		// Queued tasks run only when runBackgroundWork is called, which lets a test cancel or
		// destroy between queuing and running.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
	}

	/**
	 * Writes a private static boolean of CExpansionDownloaderNativeInterface; the receiver is null
	 * because the field is static.
	 */
	private static void setFlag(String name, boolean value) throws Exception {
		Field field = CExpansionDownloaderNativeInterface.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/**
	 * setLength gives the file exactly the requested length without writing content. mkdirs comes
	 * first because the obb folder may not exist yet.
	 */
	private void writeMainFile(long size) throws Exception {
		mainFile.getParentFile().mkdirs();
		try (RandomAccessFile file = new RandomAccessFile(mainFile, "rw")) {
			file.setLength(size);
		}
	}

	/**
	 * Runs the screen through the full setup and then idles the main looper, so anything it posted
	 * has run before assertions.
	 */
	private ActivityController<GooglePlayDownloaderActivity> openScreen() {
		ActivityController<GooglePlayDownloaderActivity> screen = Robolectric.buildActivity(GooglePlayDownloaderActivity.class).setup();
		ShadowLooper.idleMainLooper();
		return screen;
	}

	/**
	 * Finds a view by its resource id name, resolved at run time through getIdentifier, which
	 * returns 0 for an unknown name.
	 */
	private static View view(GooglePlayDownloaderActivity screen, String id) {
		return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
	}

	/**
	 * Idling after the click lets the work posted by the click run before the next assertion.
	 */
	private static void click(GooglePlayDownloaderActivity screen, String id) {
		view(screen, id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static String text(GooglePlayDownloaderActivity screen, String id) {
		return ((TextView) view(screen, id)).getText().toString();
	}

	/**
	 * Reads an app string by its resource name, so expected status texts come from the app's own
	 * resources.
	 */
	private String string(String name) {
		return app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
	}

	/**
	 * Runs the oldest queued task, then idles the main looper so its completion step on the main
	 * thread is delivered. It throws IndexOutOfBoundsException if nothing was queued.
	 */
	private void runBackgroundWork() {
		background.remove(0).run();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void engineApiCompletesAtOnceWithTheFileAndOpensTheScreenWithout() throws Exception {
		// Even with a missing settings file, the interface reports main version 1 with the
		// computed path, and no patch file: version 0 and an empty path.
		CExpansionDownloaderNativeInterface.ExpansionDownloaderInitialise("Settings/Missing.xml");
		assertEquals(1, CExpansionDownloaderNativeInterface.GetMainExpansionVersionNumber());
		assertEquals(mainFile.getAbsolutePath(), CExpansionDownloaderNativeInterface.GetPathToMainExpansion());
		assertEquals(0, CExpansionDownloaderNativeInterface.GetPatchExpansionVersionNumber());
		assertEquals("", CExpansionDownloaderNativeInterface.GetPathToPatchExpansion());
		writeMainFile(SIZE);

		// Before a market key is set, beginning reports no completion to the engine, even though
		// the file is present.
		CExpansionDownloaderNativeInterface.BeginDownloadingExpansionFiles();
		assertFalse(EngineLog.has("OnDownloadComplete("));

		CExpansionDownloaderNativeInterface.SetMarketPublicKey("key");
		// With the key set and a full-size file, the call returns false, tells the engine the
		// download is complete and starts no screen.
		assertFalse(CExpansionDownloaderNativeInterface.BeginDownloadingExpansionFiles());
		assertTrue(EngineLog.has("OnDownloadComplete()"));
		assertNull(shadowOf(app).getNextStartedActivity());

		// A file one byte short is not caught on this call. Only after mbHasRunOnce is cleared
		// does the next call return true and start the downloader screen.
		writeMainFile(SIZE - 1);
		CExpansionDownloaderNativeInterface.BeginDownloadingExpansionFiles();
		assertNull(shadowOf(app).getNextStartedActivity());

		setFlag("mbHasRunOnce", false);
		assertTrue(CExpansionDownloaderNativeInterface.BeginDownloadingExpansionFiles());
		assertEquals(GooglePlayDownloaderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void missingFileStartsTheServiceWhoseLicenceCheckIsRefused() {
		GooglePlayDownloaderActivity screen = openScreen().get();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GooglePlayDownloaderService.class.getName(), started.getComponent().getClassName());

		// The recorded start intent is handed to the service by hand, because Robolectric records
		// started services without running them.
		service.onStartCommand(started, 0, 1);
		ShadowLooper.idleMainLooper();
		assertEquals(string("state_failed_unlicensed"), screen.statusText.getText().toString());
		assertEquals(View.VISIBLE, screen.statusTextLayout.getVisibility());
		assertEquals(View.GONE, screen.progressLayout.getVisibility());
		assertEquals(View.VISIBLE, screen.playLayout.getVisibility());
		assertFalse(EngineLog.has("OnDownloadComplete("));
	}

	@Test
	public void statesShowTheirLayoutsAndButtonsReachTheService() {
		GooglePlayDownloaderActivity screen = openScreen().get();
		ProgressBar bar = (ProgressBar) view(screen, "progressbar");
		// State numbers are passed raw: 4 shows downloading with a determinate bar, 8 and 9 show
		// the cellular approval layout, and 2 shows the progress layout with an indeterminate bar.
		screen.onDownloadStateChanged(4);
		assertEquals(string("state_downloading"), screen.statusText.getText().toString());
		assertEquals(View.VISIBLE, screen.pauseLayout.getVisibility());
		assertFalse(bar.isIndeterminate());

		click(screen, "button_pause");
		assertEquals(string("state_paused_by_request"), screen.statusText.getText().toString());
		assertEquals(View.VISIBLE, screen.playLayout.getVisibility());
		assertEquals(View.GONE, screen.pauseLayout.getVisibility());
		// Play reaches the service, whose licence check fails again, so the status returns to the
		// unlicensed failure text; resume over cellular below ends the same way.
		click(screen, "button_play");
		assertEquals(string("state_failed_unlicensed"), screen.statusText.getText().toString());

		for (int state : new int[] {8, 9}) {
			screen.onDownloadStateChanged(state);
			assertEquals(View.VISIBLE, screen.approveCellularLayout.getVisibility());
			assertEquals(View.GONE, screen.progressLayout.getVisibility());
		}
		click(screen, "button_wifisettings");
		// The Wi-Fi settings button starts the system Wi-Fi settings screen, checked by its intent
		// action.
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
		click(screen, "button_resumeovercellular");
		assertEquals(View.GONE, screen.approveCellularLayout.getVisibility());
		assertEquals(string("state_failed_unlicensed"), screen.statusText.getText().toString());

		screen.onDownloadStateChanged(2);
		assertEquals(View.VISIBLE, screen.progressLayout.getVisibility());
		assertTrue(bar.isIndeterminate());
	}

	@Test
	public void progressShowsSpeedTimeFractionAndPercent() {
		GooglePlayDownloaderActivity screen = openScreen().get();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The progress line is printed rather than logged, so System.out is swapped for a buffer
		// during the call and restored in finally.
		System.setOut(new PrintStream(printed, true));
		try {
			// Worked example: 1048576 of 4194304 bytes gives 25% and "1.00MB /4.00MB", 90000 ms
			// remaining shows as 01:30, and a speed of 2.048 shows as 2.00 KB/s, which fits 2.048
			// × 1000 / 1024.
			screen.onDownloadProgress(new DownloadProgressInfo(4 * SIZE, SIZE, 90000, 2.048f));
		} finally {
			System.setOut(out);
		}
		assertEquals("2.00 KB/s", text(screen, "text_averagespeed"));
		assertEquals("Time remaining: 01:30", text(screen, "text_timeremaining"));
		assertEquals("1.00MB /4.00MB", text(screen, "text_progressasfraction"));
		assertEquals("25%", text(screen, "text_progressaspercentage"));
		assertTrue(printed.toString().contains("OnDownloadProgress - 25"));
	}

	@Test
	public void presentFileIsCheckedUnderTheWakeLockThenReported() throws Exception {
		writeMainFile(SIZE);
		// With a full-size file, opening the screen shows the verifying text and holds a wake lock
		// until the queued check is run.
		GooglePlayDownloaderActivity screen = openScreen().get();
		assertEquals(string("text_verifying_download"), screen.statusText.getText().toString());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		// The check then shows 100%, releases the lock, reports completion to the engine and
		// finishes the screen.
		runBackgroundWork();
		assertEquals("100%", text(screen, "text_progressaspercentage"));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(EngineLog.has("OnDownloadComplete()"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void cancelOrDestroyStopsTheCheck() throws Exception {
		writeMainFile(SIZE);
		GooglePlayDownloaderActivity screen = openScreen().get();
		// Cancel is clicked before the queued check runs, so the check ends in the
		// validation-failed text and the screen stays open.
		click(screen, "button_cancel");
		runBackgroundWork();
		assertEquals(string("text_validation_failed"), screen.statusText.getText().toString());
		assertFalse(screen.isFinishing());

		// Each openScreen with the file present queues one check. This second screen is destroyed
		// before its check runs, and running the check afterwards must release the wake lock and
		// report nothing.
		openScreen().destroy();
		runBackgroundWork();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertFalse(EngineLog.has("OnDownloadComplete("));
	}

	@Test
	public void alarmStartsTheServiceOnlyWhileADownloadIsNeeded() throws Exception {
		GooglePlayAlarmReceiver receiver = new GooglePlayAlarmReceiver();
		// With no download record, the alarm starts the service.
		receiver.onReceive(app, new Intent());
		assertEquals(GooglePlayDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// Once DownloadsDB holds version code 1 and the main file's expected size, and the file on
		// disk has that size, the alarm starts nothing. Deleting the file makes it start the
		// service again.
		app.getSharedPreferences("DownloadsDB", 0).edit().putInt("versionCode", 1).putLong(mainFile.getName(), SIZE).commit();
		writeMainFile(SIZE);
		receiver.onReceive(app, new Intent());
		assertNull(shadowOf(app).getNextStartedService());

		mainFile.delete();
		receiver.onReceive(app, new Intent());
		assertEquals(GooglePlayDownloaderService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
