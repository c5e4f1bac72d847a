package com.callaria.moflow.nativeinterface;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IStub;
import com.callaria.moflow.CMoFlowActivity;
import com.callaria.moflow.googlePlayDownloader.ExpansionInfo;
import com.callaria.moflow.googlePlayDownloader.GooglePlayDownloaderActivity;
import com.callaria.moflow.googlePlayDownloader.GooglePlayDownloaderService;
import com.callaria.moflow.wakelock.WakeLockHelper;
import com.callaria.moflow.wakelock.WakeLockType;

import java.io.File;

public class CExpansionDownloaderNativeInterface 
{
	private int requestCode = 0;
	
	private static CExpansionDownloaderNativeInterface mpDownloaderSingleton; // Singleton instance/pointer.
	private static CMoFlowActivity msActivity; // Activity running the expansions stuff.
	private static PackageInfo msPackageInfo; // Package information about this application.
	
	private static boolean mbPublicKeySet = false; // Used to make sure the key has been set prior to downloading continuing.
	private static boolean mbHasRunOnce = false; // Used to make sure expansion downloading code to be only run once.
	
	private static Intent googlePlayDownloadIntent;
	
	// Download progression stuff.
	// Google downloader.
	private IStub mDownloaderClientStub;
	
	public CExpansionDownloaderNativeInterface()
	{
		
	}
	
	/**
	 * Call this before any other static method, since they all read msActivity. The singleton is
	 * created only once, while later calls replace the activity and package info.
	 */
	public static void Setup( CMoFlowActivity activity ) throws PackageManager.NameNotFoundException
	{
		CExpansionDownloaderNativeInterface.msActivity = activity;
		
		// Package info!
		msPackageInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(CExpansionDownloaderNativeInterface.msActivity.getPackageName(), PackageManager.GET_ACTIVITIES);
		
		if( mpDownloaderSingleton == null )
		{
			mpDownloaderSingleton = new CExpansionDownloaderNativeInterface();
		}
	}
	
	public static boolean BeginDownloadingExpansionFiles()
	{
		boolean bDownloadStarted = false;
		// Runs at most once per process. If the key is missing, mbHasRunOnce stays false, so a
		// later call made after SetMarketPublicKey can still go ahead.
		if( mbHasRunOnce == false )
		{
			if( mbPublicKeySet == false )
			{
				System.out.println("ERROR::CExpansionDownloaderNativeInterface::beginDownloadingExpansionFiles -> Need to set the public market key before calling this.");
			}
			else
			{
				assert( mpDownloaderSingleton != null );
				// Set before the file check so that the immediate completion path below also
				// happens only once.
				mbHasRunOnce = true;

				// Files right then?
				if( !ExpansionFilesDelivered() )
				{
					bDownloadStarted = mpDownloaderSingleton.StartDownloadNow();
				}
				else
				{
					// Files are already present, so no activity is started and the native
					// completion callback fires straight away.
					OnDownloadComplete( false );
				}
			}
		}
		
		return bDownloadStarted;
	}
	
	/**
	 * Needs Setup first for msActivity. The intent is built only on the first call, so later calls
	 * keep the first intent.
	 */
	public static void ExpansionDownloaderInitialise( String expansionAssetName )
	{
		GooglePlayDownloaderActivity.setSettingsPath( expansionAssetName );
		
		GooglePlayDownloaderActivity.initExpansions( msActivity );
		
		// Intent used to start the downloading/unpacking of the expansion files.
		if( googlePlayDownloadIntent == null )
		{
			googlePlayDownloadIntent = new Intent( msActivity, GooglePlayDownloaderActivity.class );
		}
	}
	
	public static boolean ExpansionFilesDelivered() 
	{		
		// Every listed expansion must exist at its expected size. The first missing or wrongly
		// sized file gives false, and an empty list counts as delivered.
		for( ExpansionInfo fileInfo : GooglePlayDownloaderActivity.expansions )
		{
			// Used to query for the name on the file system of the expansion obb file.
			String fileName = Helpers.getExpansionAPKFileName( msActivity, fileInfo.active, fileInfo.version );
			if( !Helpers.doesFileExist(msActivity, fileName, fileInfo.fileSize, false ) )
			{
				return false;
			}
		}
		
		return true;
	}
	
	// Returns the full path to the main expansion file.
	public static String GetPathToMainExpansion()
	{
		// Callers get an empty string, not null, when there is no main expansion.
		String pathToExpansion = ""; 
		
		ExpansionInfo mainExpansion = GooglePlayDownloaderActivity.getActiveExpansion();
		
		if( mainExpansion == null )
		{
			Log.e( "CExpansionDownloader::getPathToMainExpansion()", "No Main Expansion file could be found!" );
		}
		else
		{
			String expansionPath = Helpers.getSaveFilePath( msActivity );
			// true selects the main file name form; the patch getter passes false.
			String fileName = Helpers.getExpansionAPKFileName( msActivity, true, mainExpansion.version );
			
			pathToExpansion = new File( expansionPath, fileName ).getAbsolutePath();
		}
		
		return pathToExpansion;
	}
	
	// Returns the full path to the patch expansion file.
	public static String GetPathToPatchExpansion()
	{
		String expansionPath = Helpers.getSaveFilePath( msActivity ); 
		String pathToExpansion = "";
		ExpansionInfo patchExpansion = GooglePlayDownloaderActivity.getInactiveExpansion();
		
		if( patchExpansion == null )
		{
			Log.e( "CExpansionDownloader::getPathToPatchExpansion()", "No Patch Expansion file could be found!" );
		}
		else
		{
			String fileName = Helpers.getExpansionAPKFileName( msActivity, false, patchExpansion.version );
			
			pathToExpansion = new File( expansionPath, fileName ).getAbsolutePath();
		}
		
		return pathToExpansion;
	}
	
	// Expansion files version numbers get.
	public static int GetMainExpansionVersionNumber()
	{
		ExpansionInfo mainExpansionInfo = GooglePlayDownloaderActivity.getActiveExpansion();
		return mainExpansionInfo.version;
	}
	
	public static int GetPatchExpansionVersionNumber()
	{
		ExpansionInfo patchExpansionInfo = GooglePlayDownloaderActivity.getInactiveExpansion();
		return patchExpansionInfo == null ? 0 : patchExpansionInfo.version;
	}
	
	public static void SetMarketPublicKey( String publicKey )
	{		
		GooglePlayDownloaderService.setMarketKey( publicKey );
		
		mbPublicKeySet = true;
	}
	
	public boolean StartDownloadNow()
	{
		boolean downloadStarted = false;
		
    	// Without a prior ExpansionDownloaderInitialise call the intent is null and nothing is
    	// started.
    	if( googlePlayDownloadIntent != null )
    	{
			Log.d( "CExpansionDownloaderNativeInterface::StartDownloadNow()", "Starting Download Activity" );
			msActivity.startActivity( googlePlayDownloadIntent );
			downloadStarted = true;
    	}
    	else
    	{
    		System.out.println("ERROR::CExpansionDownloaderNativeInterface::StartDownloadNow - Download intent not created");
    	}
    	
    	return downloadStarted;
	}
	
	public void StartDownload()
	{
		if( mDownloaderClientStub != null )
		{
			mDownloaderClientStub.connect( msActivity );
		}
	}
	
	public void StopDownload()
	{
		if( mDownloaderClientStub != null )
		{
			mDownloaderClientStub.disconnect( msActivity );
		}
	}
	
	/**
	 * Implemented in native code; the library holding it must be loaded before this is called.
	 */
	public static native void OnDownloadComplete();
	
	/**
	 * success is not passed on, because the native callback takes no arguments.
	 */
	public static void OnDownloadComplete( boolean success )
	{
		System.out.println( "Download Complete" );
		OnDownloadComplete();
	}
	
	public static void OnDownloadProgress( long progress )
	{		
		System.out.println( "OnDownloadProgress - " + progress );
	}
	
	// Called when the system has started unpacking the expansion files.
	// Keeps the CPU awake with a partial wake lock while unpacking.
	public static void OnSystemBeginUnpacking()
	{
		WakeLockHelper.acquire( WakeLockType.PARTIAL_LOCK );
	}
	
	// Called when the system has stopped unpacking the expansion files.
	// The partial wake lock is released then.
	public static void OnSystemStopsUnpacking()
	{
		WakeLockHelper.release( WakeLockType.PARTIAL_LOCK );		
	}
}
