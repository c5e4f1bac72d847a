/*
 * Launches the game activity under Robolectric before each test, with engine output captured. The
 * tests then check the view layout and registered native interfaces, and the renderer's frame
 * sequence. They also cover lifecycle and focus forwarding, dialogs and toasts, the splash image,
 * the soft keyboard bridge and density scaling. Engine calls are seen only through the lines
 * EngineLog collects, and idling the main looper runs posted UI work before each check.
 */
package com.callaria.moflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callaria.mmcoh.nativeinterface.CActivityLifeCycleEventsNativeInterface;
import com.callaria.mmcoh.uplay.CUplayNativeInterface;
import com.callaria.moflow.display.DensityUtils;
import com.callaria.moflow.nativeinterface.CCoreNativeInterface;
import com.callaria.moflow.nativeinterface.CKeyboardNativeInterface;
import com.callaria.moflow.nativeinterface.CMarketbillingNativeInterface;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;
import com.callaria.moflow.nativeinterface.INativeInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private ActivityController<CMoFlowActivity> controller;
	private CMoFlowActivity activity;

	@Before
	public void launch() {
		// Capture starts before the activity is built, so calls made during creation and resume
		// are recorded.
		EngineLog.start();
		controller = Robolectric.buildActivity(CMoFlowActivity.class).setup();
		activity = controller.get();
		// Runs work posted to the main thread during setup.
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Counts direct children only; nested views are not searched.
	 */
	private int count(ViewGroup root, Class<?> type) {
		int found = 0;
		for (int i = 0; i < root.getChildCount(); i++) {
			found += type.isInstance(root.getChildAt(i)) ? 1 : 0;
		}
		return found;
	}

	@Test
	public void startShowsGameViewUnderSplashAndRegistersInterfaces() {
		ViewGroup root = activity.getRootLayout();
		assertTrue(root instanceof RelativeLayout);
		assertTrue(root.getChildAt(0) instanceof MoFlowView);
		// The splash image is the later child, so it is drawn over the game view.
		assertTrue(root.getChildAt(1) instanceof ImageView);
		CNativeInterfaceManager manager = CNativeInterfaceManager.GetSingleton();
		assertTrue(manager.GetNativeInterface(CCoreNativeInterface.InterfaceID) instanceof CCoreNativeInterface);
		assertTrue(manager.GetNativeInterface(CMarketbillingNativeInterface.InterfaceID) instanceof CMarketbillingNativeInterface);
		assertTrue(manager.GetNativeInterface(CUplayNativeInterface.InterfaceID) instanceof CUplayNativeInterface);
		// Five interfaces are registered in all; three of them are checked by type here.
		assertEquals(5, manager.GetNativeInterfaces().size());
		assertTrue(EngineLog.has("OnActivityResume()"));
	}

	@Test
	public void framesInitialiseStepHideSplashAndResumeTheEngine() {
		// A GL10 whose calls all do nothing; only the engine lines are checked.
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);
		SplashImageController splash = new SplashImageController(activity);
		splash.showImage("com_callaria_default");
		ShadowLooper.idleMainLooper();
		GameRenderer renderer = new GameRenderer(splash);
		renderer.onSurfaceCreated(gl, null);
		renderer.onDrawFrame(gl);
		renderer.onDrawFrame(gl);
		renderer.onDrawFrame(gl);
		List<String> lines = EngineLog.lines();
		// The last three lines must be Initialise(), then a frame with zero elapsed time, then one
		// more frame.
		assertEquals(Arrays.asList("Initialise()", "FrameBegin(0.000, 0)"), lines.subList(lines.size() - 3, lines.size() - 1));
		// Keeps only digits, dots, commas and spaces, e.g. "FrameBegin(0.034, 34)" becomes "0.034,
		// 34", which splits into seconds and milliseconds.
		String[] frame = lines.get(lines.size() - 1).replaceAll("[^0-9., ]", "").split(", ");
		// Although the draws run back to back, the reported step must be at least 0.033 s and 33
		// ms.
		assertTrue(Float.parseFloat(frame[0]) >= 0.033f && Long.parseLong(frame[1]) >= 33);
		assertFalse(splash.isShowing());
		// After a second surface creation, five draws log no Resume() and the sixth one does.
		renderer.onSurfaceCreated(gl, null);
		for (int i = 0; i < 5; i++) {
			renderer.onDrawFrame(gl);
		}
		assertFalse(EngineLog.lines().contains("Resume()"));
		renderer.onDrawFrame(gl);
		assertTrue(EngineLog.lines().contains("Resume()"));
	}

	@Test
	public void lifecycleAndFocusReachEveryInterface() {
		controller.pause();
		activity.onWindowFocusChanged(false);
		controller.resume();
		assertTrue(EngineLog.has("OnActivityPaused()"));
		assertTrue(EngineLog.has("OnWindowFocusChanged(false)"));
		int listeners = 0;
		for (INativeInterface nativeInterface : CNativeInterfaceManager.GetSingleton().GetNativeInterfaces()) {
			// Exactly one registered interface must be a lifecycle-events interface.
			listeners += nativeInterface instanceof CActivityLifeCycleEventsNativeInterface ? 1 : 0;
		}
		assertEquals(1, listeners);
	}

	@Test
	public void dialogsReportTheirAnswersAndToastShows() {
		// The last argument is the id the engine gets back with the answer, e.g. 7 in
		// OnDialogConfirmed(7).
		activity.ShowAlertDialog("Title", "Message", "OK", 7);
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(EngineLog.has("OnDialogConfirmed(7)"));

		activity.ShowConfirmDialog("Title", "Sure?", "Yes", "No", 8);
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(EngineLog.has("OnDialogCancelled(8)"));
		// The negative button reports only a cancel for id 8, never a confirm.
		assertFalse(EngineLog.has("OnDialogConfirmed(8)"));

		activity.ShowToast("Saved");
		ShadowLooper.idleMainLooper();
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void splashFallsBackToDefaultShowsOnceAndHides() {
		ViewGroup root = activity.getRootLayout();
		SplashImageController splash = new SplashImageController(activity);
		splash.showImage("no_such_image");
		// Called twice with an unknown name, it adds one image, making two ImageViews with the
		// launcher's own splash. Its drawable comes from the com_callaria_default resource.
		splash.showImage("no_such_image");
		ShadowLooper.idleMainLooper();
		assertEquals(2, count(root, ImageView.class));
		ImageView image = (ImageView) root.getChildAt(root.getChildCount() - 1);
		int fallback = activity.getResources().getIdentifier("com_callaria_default", "drawable", activity.getPackageName());
		assertEquals(fallback, shadowOf(image.getDrawable()).getCreatedFromResId());
		splash.hideImage();
		ShadowLooper.idleMainLooper();
		// Hiding removes only this controller's image and leaves the launcher's splash in place.
		assertEquals(1, count(root, ImageView.class));
		assertFalse(splash.isShowing());
	}

	@Test
	public void keyboardEditsTextAndReportsChangesAndClose() throws InterruptedException {
		// Touch mode is set before a fresh activity is built, so the game view starts in touch
		// mode without focus.
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		activity = Robolectric.buildActivity(CMoFlowActivity.class).setup().get();
		MoFlowView view = (MoFlowView) activity.getRootLayout().getChildAt(0);
		assertTrue(view.isInTouchMode() && !view.hasFocus());
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		Throwable[] failure = new Throwable[1];
		// Activate runs on a separate thread, as an engine call would; any exception it throws is
		// kept and checked after join.
		Thread engine = new Thread(CKeyboardNativeInterface::Activate);
		engine.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
		engine.start();
		engine.join();
		ShadowLooper.idleMainLooper();
		assertEquals(null, failure[0]);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		// The text set here seeds the buffer that key events edit: C appends, DEL removes the last
		// character, and commitText appends "xy".
		CKeyboardNativeInterface.SetText("ab");
		view.onKeyDown(KeyEvent.KEYCODE_C, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C));
		assertTrue(EngineLog.has("OnUpdateText(abc)"));
		view.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		assertEquals("OnUpdateText(ab)", EngineLog.lines().get(EngineLog.lines().size() - 1));
		view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("xy", 1);
		assertTrue(EngineLog.has("OnUpdateText(abxy)"));

		// Releasing back before the IME closes the keyboard; polling twice must report
		// OnKeyboardClosedItself() exactly once.
		view.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		CKeyboardNativeInterface.PollKeyboard();
		CKeyboardNativeInterface.PollKeyboard();
		assertEquals(1, EngineLog.lines().stream().filter(l -> l.equals("OnKeyboardClosedItself()")).count());

		CKeyboardNativeInterface.Activate();
		CKeyboardNativeInterface.Deactivate();
		// Closing through Deactivate hides the keyboard, and the next poll adds no closed-itself
		// report.
		assertFalse(shadowOf(imm).isSoftInputVisible());
		CKeyboardNativeInterface.PollKeyboard();
		assertEquals(1, EngineLog.lines().stream().filter(l -> l.equals("OnKeyboardClosedItself()")).count());
	}

	@Test
	public void fivePixelsScaleWithTheDisplayDensity() {
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Worked number: density 1.5 gives round(7.5) = 8 pixels, and density 1.0 gives 5.
		assertEquals(Math.round(5 * density), DensityUtils.getFivePixels());
		assertTrue(DensityUtils.getFivePixels() > 0);
	}
}
