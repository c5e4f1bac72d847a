/*
 * Bridges native code to the expansion-file downloader. SetMarketPublicKey and
 * ExpansionDownloaderInitialise have to run before BeginDownloadingExpansionFiles, which checks
 * each registered expansion file on disk. It then either starts GooglePlayDownloaderActivity or
 * reports completion straight back through the native OnDownloadComplete. The path and version
 * getters read the main (active) and patch (inactive) entries held by
 * GooglePlayDownloaderActivity. The key-set flag, the run-once flag and the intent are static, so
 * every instance in the process shares them.
 */
package com.callaria.mmcoh.nativeinterface;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IStub;
import com.callaria.moflow.googlePlayDownloader.ExpansionInfo;
import com.callaria.moflow.googlePlayDownloader.GooglePlayDownloaderActivity;
import com.callaria.moflow.googlePlayDownloader.GooglePlayDownloaderService;
import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.core.InterfaceId;
import com.callaria.moflow.wakelock.WakeLockHelper;
import com.callaria.moflow.wakelock.WakeLockType;
import com.callaria.moflow.nativeinterface.INativeInterface;

import java.io.File;

public class CExpansionDownloaderNativeInterface extends INativeInterface {

	private IStub mDownloaderClientStub;
	/**
	 * Static, so after one successful begin, no later call on any instance starts a download or
	 * reports completion again in this process.
	 */
	private static boolean mbHasRunOnce = false;
	private int requestCode = 0;
	/**
	 * Filled by Setup with this package's info, with its activities listed.
	 */
	private static PackageInfo msPackageInfo;
	/**
	 * Set only by SetMarketPublicKey; BeginDownloadingExpansionFiles does nothing until it is
	 * true.
	 */
	private static boolean mbPublicKeySet = false;
	/**
	 * Built once by ExpansionDownloaderInitialise and reused afterwards; StartDownloadNow launches
	 * nothing while it is null.
	 */
	private static Intent googlePlayDownloadIntent;
	
	private static final InterfaceId InterfaceID = new InterfaceId("CExpansionDownloaderNativeInterface");
	
	public CExpansionDownloaderNativeInterface() { }
	
	
	/**
	 * Implemented in native code; OnExpansionDownloadInterrupted passes its reason and details
	 * through unchanged.
	 */
	public native void OnDownloadInterrupted(int i, String[] StringArray);
	public native void OnDownloadComplete();
	/**
	 * Only logs the progress value; nothing reaches native code.
	 */
	public void OnDownloadProgress(long progress) { System.out.println("OnDownloadProgress - " + progress);}
	
	/**
	 * Reports a finished download to native code.
	 */
	public void OnDownloadComplete(boolean value) {
		System.out.println("Download Complete");
		
		// The boolean argument is ignored; both callers end in this single native callback.
		OnDownloadComplete();
	}

	/**
	 * Holds a partial wake lock during unpacking so the CPU keeps running with the screen off;
	 * pair each call with OnSystemStopsUnpacking.
	 */
	public void OnSystemBeginUnpacking() { WakeLockHelper.acquire(WakeLockType.PARTIAL_LOCK); }
  
	public void OnSystemStopsUnpacking() { WakeLockHelper.release(WakeLockType.PARTIAL_LOCK); }
	
	/**
	 * Reports an interrupted download to native code.
	 */
	public void OnExpansionDownloadInterrupted(int reason, String[] details) {
		System.out.println("Download Interrupted");
		OnDownloadInterrupted(reason, details);
	}

	public boolean ExpansionFilesDelivered() {
		// Starts as true, so an empty expansion list counts as delivered.
		boolean bExpansionFileAvailable = true;
		for (ExpansionInfo packageFileInfo : GooglePlayDownloaderActivity.expansions) {
			String fileName = Helpers.getExpansionAPKFileName(mActivity, packageFileInfo.active, packageFileInfo.version);
			// Asks Helpers whether the named file exists with the expected byte size for that
			// entry.
			bExpansionFileAvailable = Helpers.doesFileExist(mActivity, fileName, packageFileInfo.fileSize, false);
			if (!bExpansionFileAvailable) {
				// Stops at the first missing file; for example, if the second of three files is
				// missing, the third is never checked and false is returned.
				break;
			}
		}
		return bExpansionFileAvailable;
	}

	public void ExpansionDownloaderInitialise(String settingsAssetPath) {
		GooglePlayDownloaderActivity.setSettingsPath(settingsAssetPath);
		GooglePlayDownloaderActivity.initExpansions(mActivity);

		// Created only on the first call; repeat calls rerun the two setup steps but keep the same
		// intent.
		if(googlePlayDownloadIntent == null) {	
			googlePlayDownloadIntent = new Intent(mActivity, GooglePlayDownloaderActivity.class);	
		}
	}

	public boolean StartDownloadNow() {
		// Without an earlier ExpansionDownloaderInitialise the intent is null, so only an error is
		// printed.
		if (googlePlayDownloadIntent != null) {
			
			Log.d("CExpansionDownloaderNativeInterface::StartDownloadNow()", "Starting Download Activity");
			
			mActivity.startActivity(googlePlayDownloadIntent);
		}
		else {
			System.out.println("ERROR::CExpansionDownloaderNativeInterface::StartDownloadNow - Download intent not created");
		}
		// True only when the download activity was started.
		return googlePlayDownloadIntent != null;
	}

	public boolean BeginDownloadingExpansionFiles() {
		boolean bshowDownloadActivity = false;
		
		// Example: a first call made before SetMarketPublicKey prints an error and leaves
		// mbHasRunOnce false, so a later call made after the key is set still proceeds; once past
		// that point, every further call returns false at once.
		if(!mbHasRunOnce){
			if (!mbPublicKeySet) {
				System.out.println("ERROR::CExpansionDownloaderNativeInterface::beginDownloadingExpansionFiles -> Need to set the public market key before calling this.");
			}
			else {
				// Marked before the file check, so the already-delivered path also counts as the
				// single run.
				mbHasRunOnce = true;
		  		if (!ExpansionFilesDelivered()) {
		  			bshowDownloadActivity = StartDownloadNow();
		  		}
		  		else {
		  			// The files are already on disk, so completion is reported at once and false
		  			// is returned, meaning no download screen appears.
		  			OnDownloadComplete(false);
		  		}
		  	}
		}
		return bshowDownloadActivity;
	}
	
	public void StopDownload() {
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.disconnect(mActivity);
		}
	}

	public void StartDownload() {
		if (null != mDownloaderClientStub) {
			mDownloaderClientStub.connect(mActivity);
		}
	}
	
	public void SetMarketPublicKey(String rMarketPublicKey) {
		// Stores the key in the downloader service's static state and records that it was set,
		// which lets BeginDownloadingExpansionFiles proceed.
		GooglePlayDownloaderService.setMarketKey(rMarketPublicKey);
		mbPublicKeySet = true;
	}
	
	@Override
	public boolean IsA(InterfaceId interfaceId) {
		// Reference comparison, so only the static InterfaceID instance matches.
		return interfaceId == InterfaceID;
	}

	/**
	 * Returns the absolute path of the patch expansion file, or an empty string if none is registered.
	 */
	public String GetPathToPatchExpansion() {
		String RetString;
		String expDir = Helpers.getSaveFilePath(mActivity);
		ExpansionInfo patchFile = GooglePlayDownloaderActivity.getInactiveExpansion();

		if(patchFile == null) {
			Log.e("CExpansionDownloader::getPathToPatchExpansion()", "No Patch Expansion file could be found!");
			RetString = "";
		}
		else {	
			// With false, Helpers gives the patch file name for the inactive entry's version,
			// which is then joined to the save directory.
			String patchFileName = Helpers.getExpansionAPKFileName(mActivity, false, patchFile.version);
			RetString = new File(expDir, patchFileName).getAbsolutePath();
		}
		return RetString;
	}


	/**
	 * Returns the absolute path of the main expansion file, built from the active entry's version,
	 * or an empty string when no such entry is registered.
	 */
	public String GetPathToMainExpansion() {
		String expDir = Helpers.getSaveFilePath(mActivity);
		String RetString;
		ExpansionInfo expansionFile = GooglePlayDownloaderActivity.getActiveExpansion();
		if(expansionFile == null) {
			Log.e("CExpansionDownloader::getPathToMainExpansion()", "No Main Expansion file could be found!");
			RetString = "";
		}
		else {	
				String mainFileName = Helpers.getExpansionAPKFileName(mActivity, true, expansionFile.version);
				RetString = new File(expDir, mainFileName).getAbsolutePath();
		}
		return RetString;
	}

	  public void Setup(CMoFlowActivity activity)
	    throws PackageManager.NameNotFoundException
	  {
	    // Looks up mActivity's own package with GET_ACTIVITIES and stores the result statically;
	    // if the package is not found, the exception propagates and msPackageInfo keeps its old
	    // value.
	    msPackageInfo = mActivity.getApplicationContext().getPackageManager().getPackageInfo(mActivity.getPackageName(), PackageManager.GET_ACTIVITIES);
	  }

	public int GetMainExpansionVersionNumber() {
		// getActiveExpansion is used without a null check, so a main entry has to be registered
		// before this is called.
		return GooglePlayDownloaderActivity.getActiveExpansion().version;
	}
	
	public int GetPatchExpansionVersionNumber() {
		// 0 when no patch file is registered, as GetPathToPatchExpansion then gives "".
		ExpansionInfo patchFile = GooglePlayDownloaderActivity.getInactiveExpansion();
		return patchFile == null ? 0 : patchFile.version;
	}
}
