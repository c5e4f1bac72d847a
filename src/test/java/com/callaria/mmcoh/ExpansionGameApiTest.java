/*
 * Checks the expansion-file flow through the downloader native interface that the launched
 * activity registers. It finds that interface in the manager singleton and initialises it from a
 * settings file. It then checks the reported versions and main-file path, asks for a download and
 * expects the downloader screen to be started. The static run-once flag is reset by reflection
 * first, because static fields keep their value across tests in the same JVM.
 */
package com.callaria.mmcoh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.callaria.mmcoh.nativeinterface.CExpansionDownloaderNativeInterface;
import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.googlePlayDownloader.GooglePlayDownloaderActivity;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;
import com.callaria.moflow.nativeinterface.INativeInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ExpansionGameApiTest {
	@Test
	public void registeredInterfaceOpensTheDownloaderScreenWhenTheFileIsMissing() throws Exception {
		CMoFlowActivity activity = Robolectric.buildActivity(CMoFlowActivity.class).setup().get();
		CExpansionDownloaderNativeInterface downloader = null;
		// The loop keeps the last matching interface; if none is registered, downloader stays null
		// and the test fails at its first call.
		for (INativeInterface nativeInterface : CNativeInterfaceManager.GetSingleton().GetNativeInterfaces()) {
			if (nativeInterface instanceof CExpansionDownloaderNativeInterface) {
				downloader = (CExpansionDownloaderNativeInterface) nativeInterface;
			}
		}
		Field once = CExpansionDownloaderNativeInterface.class.getDeclaredField("mbHasRunOnce");
		once.setAccessible(true);
		once.set(null, false);

		downloader.SetMarketPublicKey("key");
		downloader.ExpansionDownloaderInitialise("Settings/GooglePlayDLCInfo.xml");
		assertEquals(1, downloader.GetMainExpansionVersionNumber());
		assertEquals(0, downloader.GetPatchExpansionVersionNumber());
		// With main version 1 the expected name is main.1.<package>.obb in the package's obb
		// folder under external storage.
		File mainFile = new File(Environment.getExternalStorageDirectory() + "/Android/obb/" + activity.getPackageName(), "main.1." + activity.getPackageName() + ".obb");
		assertEquals(mainFile.getAbsolutePath(), downloader.GetPathToMainExpansion());
		// Deleting the file means the download check finds no main expansion, so the downloader
		// screen must be opened.
		mainFile.delete();

		assertTrue(downloader.BeginDownloadingExpansionFiles());
		assertEquals(GooglePlayDownloaderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
