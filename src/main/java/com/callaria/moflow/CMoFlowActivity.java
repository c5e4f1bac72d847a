package com.callaria.moflow;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callaria.mmcoh.nativeinterface.CActivityLifeCycleEventsNativeInterface;
import com.callaria.mmcoh.uplay.CUplayNativeInterface;
import com.callaria.moflow.core.IActivityListener;
import com.callaria.moflow.core.ResourceLookup;
import com.callaria.moflow.nativeinterface.CCoreNativeInterface;
import com.callaria.moflow.nativeinterface.CExpansionDownloaderNativeInterface;
import com.callaria.moflow.nativeinterface.CKeyboardNativeInterface;
import com.callaria.moflow.nativeinterface.CMarketbillingNativeInterface;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;
import com.callaria.moflow.nativeinterface.CTapjoyConnectNativeInterface;
import com.callaria.moflow.nativeinterface.CWebViewNativeInterface;
import com.callaria.moflow.nativeinterface.INativeInterface;
import com.callaria.moflow.wakelock.WakeLockHelper;

/**
 * The launcher: loads the engine, shows the game's GL view under a splash image, and joins the
 * native interfaces to the activity's lifecycle.
 */
public class CMoFlowActivity extends Activity {
	private RelativeLayout mRootLayout;
	private MoFlowView mMoFlowView;
	private SplashImageController mSplashController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.loadLibrary("engine");

		ResourceLookup.Setup(this);
		WakeLockHelper.Setup(this);
		mSplashController = new SplashImageController(this);
		mMoFlowView = new MoFlowView(this);
		mMoFlowView.setEGLContextFactory(new EglContextFactory());
		mMoFlowView.setEGLConfigChooser(new EglConfigChooser());
		mMoFlowView.setRenderer(new GameRenderer(mSplashController));
		mRootLayout = new RelativeLayout(this);
		mRootLayout.addView(mMoFlowView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(mRootLayout);
		mSplashController.showImage("com_callaria_splash");

		CKeyboardNativeInterface.Setup(this, mMoFlowView);
		CTapjoyConnectNativeInterface.Setup(this);
		CWebViewNativeInterface.Setup(this);
		try {
			CExpansionDownloaderNativeInterface.Setup(this);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("MoFlow", "Package not found", e);
		}

		CNativeInterfaceManager manager = CNativeInterfaceManager.GetSingleton();
		manager.RemoveAll();
		INativeInterface.SetActivity(this);
		manager.AddNativeInterface(new CCoreNativeInterface());
		manager.AddNativeInterface(new CActivityLifeCycleEventsNativeInterface());
		manager.AddNativeInterface(new com.callaria.mmcoh.nativeinterface.CExpansionDownloaderNativeInterface());
		manager.AddNativeInterface(new CMarketbillingNativeInterface());
		manager.AddNativeInterface(new CUplayNativeInterface());
	}

	public ViewGroup getRootLayout() {
		return mRootLayout;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMoFlowView.onPause();
		for (INativeInterface nativeInterface : CNativeInterfaceManager.GetSingleton().GetNativeInterfaces()) {
			nativeInterface.OnPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMoFlowView.onResume();
		for (INativeInterface nativeInterface : CNativeInterfaceManager.GetSingleton().GetNativeInterfaces()) {
			nativeInterface.OnResume();
		}
	}

	@Override
	protected void onDestroy() {
		for (INativeInterface nativeInterface : CNativeInterfaceManager.GetSingleton().GetNativeInterfaces()) {
			nativeInterface.OnDestroy();
		}
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		for (INativeInterface nativeInterface : CNativeInterfaceManager.GetSingleton().GetNativeInterfaces()) {
			if (nativeInterface instanceof IActivityListener) {
				((IActivityListener) nativeInterface).OnActivityFocusChanged(hasFocus);
			}
		}
		if (hasFocus) {
			CTapjoyConnectNativeInterface.OnRegainedFocus();
		}
	}

	/** Called by the engine: a one-button dialog that reports OnDialogConfirmed(dialogId). */
	public void ShowAlertDialog(String title, String message, String okButton, int dialogId) {
		runOnUiThread(new AlertDialogTask(this, this, title, message, okButton, dialogId));
	}

	/** Called by the engine: a two-button dialog that reports confirmed or cancelled. */
	public void ShowConfirmDialog(String title, String message, String positiveButton, String negativeButton, int dialogId) {
		runOnUiThread(new ConfirmDialogTask(this, this, title, message, positiveButton, negativeButton, dialogId));
	}

	/** Called by the engine: shows the message as a toast. */
	public void ShowToast(String message) {
		runOnUiThread(new ToastTask(this, message));
	}
}
