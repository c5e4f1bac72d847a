/*
 * Screen that checks whether the expansion files described by a settings XML asset are already on
 * the device and, if not, starts the expansion download service and shows its progress.
 * initExpansions parses the asset named through setSettingsPath and replaces the static expansions
 * entry; without it, onCreate checks the starting entry of version 0 and size 0. The service
 * reports back through IDownloaderClient: onServiceConnected stores the proxy the button listeners
 * call, onDownloadStateChanged switches layouts and the paused flag, and onDownloadProgress
 * updates the texts and native code. Both the files-present path and STATE_COMPLETED lead to
 * startLoadTask.
 */
package com.callaria.moflow.googlePlayDownloader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;
import com.callaria.moflow.core.ResourceLookup;
import com.callaria.moflow.core.ResourceType;
import com.callaria.moflow.nativeinterface.CExpansionDownloaderNativeInterface;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GooglePlayDownloaderActivity extends Activity implements IDownloaderClient
{
	/**
	 * Asset-relative path opened by loadSettingsXml, so setSettingsPath has to run before
	 * initExpansions.
	 */
	private static String settingsAssetPath = "";

	/**
	 * One entry per expansion file; starts with version 0 and size 0 until initExpansions replaces
	 * slot 0 with values read from the settings XML.
	 */
	public static final ExpansionInfo[] expansions = new ExpansionInfo[]
	{
			new ExpansionInfo(0, 0)
	};

	/**
	 * Stays null when the asset could not be opened or parsed.
	 */
	private static Document settingsDocument;
	/**
	 * Tracks which of the pause and play layouts is shown; the button listeners read it to choose
	 * between pausing and resuming.
	 */
	boolean paused;
	/**
	 * Last state seen by onDownloadStateChanged, starting at 0, so the status text is set only
	 * when the state changes.
	 */
	private int currentState;

	// Views
	private ProgressBar progressBar;
	TextView statusText;
	private TextView progressFractionText;
	private TextView progressPercentText;
	private TextView averageSpeedText;
	private TextView timeRemainingText;
	View progressLayout;
	View statusTextLayout;
	View approveCellularLayout;
	private Button pauseButton;
	private Button wifiSettingsButton;
	View pauseLayout;
	View playLayout;
	private Button playButton;
	View cancelLayout;
	Button cancelButton;

	/**
	 * Service proxy set in onServiceConnected; the button listeners call through it.
	 */
	IDownloaderService downloader;
    /**
     * Set in onDestroy and by CancelClickListener.
     */
    boolean destroyed;

    /**
     * Stub created in initViews, connected in onStart and disconnected in onStop.
     */
    private IStub downloaderClient;

	/**
	 * Returns the first entry with active set, or null if there is none; the ExpansionInfo
	 * constructor always sets active, so with the shown entries this is expansions[0].
	 */
	public static ExpansionInfo getActiveExpansion()
	{
		for (ExpansionInfo expansion : expansions)
			if(expansion.active)
				return expansion;

		return null;
	}

	/**
	 * First entry with active cleared, or null; the shown constructor never produces one.
	 */
	public static ExpansionInfo getInactiveExpansion()
	{
		for (ExpansionInfo expansion : expansions)
			if(!expansion.active)
				return expansion;

		return null;
	}


	/**
	 * If the asset is missing or unparseable, only a log line is written and the existing entry is
	 * kept.
	 */
	public static void initExpansions(Context context)
	{
		// Load settings file
		settingsDocument = loadSettingsXml(context);
		if(settingsDocument == null)
		{
			Log.i("GooglePlayDownloaderActivity::InitialiseExpansionArrayFromXML", "Settings file not found, create one in assets/Settings/GooglePlayDLCInfo.xml");
			return;
		}

		// Only the main expansion file is tracked; when no ExpansionFile has type main, both
		// version and size come out as 0.
		expansions[0] = new ExpansionInfo(getMainVersion(settingsDocument), getMainFileSize(settingsDocument));
	}

	public static void setSettingsPath(String settingsAssetPath)
	{
		GooglePlayDownloaderActivity.settingsAssetPath = settingsAssetPath;
	}


	/**
	 * Returns the text of the first descendant element named tag, or null when there is none; only
	 * its first child node is read, so <Version>3</Version> yields "3".
	 */
	private static String getChildText(Element parent, String tag)
	{
		NodeList list = parent.getElementsByTagName(tag);

		if ((list != null) && (list.getLength() > 0))
		{
			return ((Element) list.item(0)).getFirstChild().getNodeValue();
		}

		return null;
	}

	private static int getMainVersion(Document document)
    {
        NodeList expansionFiles = document.getDocumentElement().getElementsByTagName("ExpansionFile");
        if ((expansionFiles != null) && (expansionFiles.getLength() > 0))
        {
            for (int i=0; i<expansionFiles.getLength(); i++)
            {
                Element child = (Element) expansionFiles.item(i);

                // The type match ignores case, so "Main" also counts, and the first matching
                // element wins.
                if (child.getAttribute("type").equalsIgnoreCase("main"))
                {
                    // Version text must be a decimal int; Integer.parseInt throws
                    // NumberFormatException on other text and on the null returned when no Version
                    // element exists.
                    return Integer.parseInt(getChildText(child, "Version"));
                }
            }
        }
        return 0;
    }

	private static long getMainFileSize(Document document)
    {
        NodeList expansionFiles = document.getDocumentElement().getElementsByTagName("ExpansionFile");
        if ((expansionFiles != null) && (expansionFiles.getLength() > 0))
        {
            for (int i=0; i<expansionFiles.getLength(); i++)
            {
                Element child = (Element) expansionFiles.item(i);

                if (child.getAttribute("type").equalsIgnoreCase("main"))
                {
                    // Same lookup as getMainVersion but parses the Filesize child as a long byte
                    // count, e.g. "104857600" gives 104857600L.
                    return Long.parseLong(getChildText(child, "Filesize"));
                }
            }
        }
        return 0;
    }


/**
 * Parses the settings asset with the default DOM builder; any exception, such as a missing asset
 * or malformed XML, is printed and null is returned.
 */
private static Document loadSettingsXml(Context context)
{
	Document document = null;

	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	try
	{
		DocumentBuilder db = dbf.newDocumentBuilder();
		AssetManager manager = context.getAssets();

		// try-with-resources closes the asset stream even when parsing throws.
		try (InputStream in = manager.open(settingsAssetPath)) {
			document = db.parse(in);
		}
	} catch (Exception e) {
		e.printStackTrace();
	}

	return document;
}

/**
 * Starts an ExpansionLoadTask bound to this activity; reached once all files are present or the
 * download reports completion.
 */
private void startLoadTask()
{
	ExpansionLoadTask loadTask = new ExpansionLoadTask(this);
	loadTask.execute(new Object());
}

/**
 * Creates the downloader client stub, inflates the downloader layout by name through
 * ResourceLookup, caches its views and attaches the pause, play, Wi-Fi settings and
 * resume-over-cellular listeners; onDownloadStateChanged and onDownloadProgress rely on these
 * views.
 */
private void initViews()
{
	// The stub has to exist before onStart so the connect call there has a client to connect.
	downloaderClient = DownloaderClientMarshaller.CreateStub(this, GooglePlayDownloaderService.class);

	setContentView(ResourceLookup.getResourceId(ResourceType.RESOURCE_LAYOUT, "downloader"));

	progressBar = (ProgressBar) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "progressbar"));
	statusText = (TextView) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "text_status"));

	progressFractionText = (TextView) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "text_progressasfraction"));
	progressPercentText = (TextView) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "text_progressaspercentage"));
	averageSpeedText = (TextView) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "text_averagespeed"));
	timeRemainingText = (TextView) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "text_timeremaining"));
	progressLayout = findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "layout_progress"));

	approveCellularLayout = findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "layout_approvecellular"));
	pauseButton = (Button) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "button_pause"));
	wifiSettingsButton = (Button) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "button_wifisettings"));

	pauseLayout = findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "layout_pause"));
	playLayout = findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "layout_play"));

	cancelLayout = findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "layout_cancel"));
	statusTextLayout = findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "layout_statustext"));

	playButton = (Button) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "button_play"));
	cancelButton = (Button) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "button_cancel"));
	
	pauseButton.setOnClickListener(new PauseButtonListener(this));
	playButton.setOnClickListener(new PlayButtonListener(this));
	wifiSettingsButton.setOnClickListener(new WifiSettingsListener(this));

	((Button) findViewById(ResourceLookup.getResourceId(ResourceType.RESOURCE_ID, "button_resumeovercellular")))
			.setOnClickListener(new ResumeOverCellularListener(this));
}

private void setPausedInternal(boolean isPaused)
{
	setPaused(isPaused);
}

/**
 * Exactly one of the two layouts is visible: paused shows the play layout, otherwise the pause
 * layout.
 */
void setPaused(boolean isPaused)
{
	paused = isPaused;
	if(paused)
	{
		pauseLayout.setVisibility(View.GONE);
		playLayout.setVisibility(View.VISIBLE);
	}
	else
	{
		pauseLayout.setVisibility(View.VISIBLE);
		playLayout.setVisibility(View.GONE);
	}
}

// IDownloaderClient
@Override
public final void onDownloadStateChanged(int newState)
{
	System.out.println("onDownloadStateChanged::" + newState);

	// Repeated reports of the same state leave the status text alone.
	if (currentState != newState)
	{
		currentState = newState;
		statusText.setText(Helpers.getDownloaderStringResourceIDFromState(newState));
	}

	// True if download screen is shown
	boolean showDashboard = true;
	// True if approve cellular screen is shown
	boolean showCellularAsk = false;
	// True if the play button is shown instead of the pause button
	boolean isPaused;
	boolean indeterminate;

	// Each branch picks whether the bar is indeterminate and whether the play layout shows;
	// cellular-permission states swap the progress dashboard for the approve-cellular layout, and
	// failure states hide the dashboard and show the status text.
	switch (newState)
	{
		case STATE_IDLE:
			indeterminate = true;
			isPaused = false;
			break;

		case STATE_FETCHING_URL:
		case STATE_CONNECTING:
			indeterminate = true;
			isPaused = false;
			break;

		case STATE_DOWNLOADING:
			indeterminate = false;
			isPaused = false;
			break;

		// Completion skips every layout update below and goes straight to loading.
		case STATE_COMPLETED:
			startLoadTask();
			return;

		case STATE_PAUSED_BY_REQUEST:
			indeterminate = false;
			isPaused = true;
			break;

		case STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
		case STATE_PAUSED_NEED_CELLULAR_PERMISSION:
			showDashboard = false;
			showCellularAsk = true;
			indeterminate = false;
			isPaused = true;
			break;

		case STATE_PAUSED_ROAMING:
		case STATE_PAUSED_SDCARD_UNAVAILABLE:
			indeterminate = false;
			isPaused = true;
			break;

		case STATE_FAILED_UNLICENSED:
		case STATE_FAILED_FETCHING_URL:
		case STATE_FAILED_CANCELED:
		case STATE_FAILED:
			statusTextLayout.setVisibility(View.VISIBLE);
			showDashboard = false;
			indeterminate = false;
			isPaused = true;
			break;

		// Any state not listed gets an indeterminate bar with the play layout.
		default:
			indeterminate = true;
			isPaused = true;
			break;
	}

	int newDashboardVisibility = showDashboard ? View.VISIBLE : View.GONE;
	// Visibility is set only when it differs from the current one.
	if (progressLayout.getVisibility() != newDashboardVisibility)
	{
		progressLayout.setVisibility(newDashboardVisibility);
	}

	int cellAskVisibility = showCellularAsk ? View.VISIBLE : View.GONE;
	if (approveCellularLayout.getVisibility() != cellAskVisibility)
	{
		approveCellularLayout.setVisibility(cellAskVisibility);
	}

	progressBar.setIndeterminate(indeterminate);
	setPaused(isPaused);
}

// IDownloaderClient
@Override
public final void onDownloadProgress(DownloadProgressInfo progress)
{
	averageSpeedText.setText(getString(ResourceLookup.getResourceId(ResourceType.RESOURCE_STRING, "kilobytes_per_second"),
			Helpers.getSpeedString(progress.mCurrentSpeed)));

	timeRemainingText.setText(getString(ResourceLookup.getResourceId(ResourceType.RESOURCE_STRING, "time_remaining"),
			Helpers.getTimeRemaining(progress.mTimeRemaining)));

	// Byte counts are shifted right by 8 bits (divided by 256) so they fit the int range of
	// ProgressBar; e.g. 1,000,000,000 bytes becomes 3,906,250.
	progressBar.setMax((int) (progress.mOverallTotal >> 8));
	progressBar.setProgress((int) (progress.mOverallProgress >> 8));

	// Integer percentage: 52,428,800 of 104,857,600 bytes gives 5,242,880,000 / 104,857,600 = 50.
	progressPercentText.setText( Long.toString(progress.mOverallProgress * 100 / progress.mOverallTotal) + "%");

	progressFractionText.setText(Helpers.getDownloadProgressString(progress.mOverallProgress, progress.mOverallTotal));
	
	// Native code receives the same integer percentage as the text.
	CExpansionDownloaderNativeInterface.OnDownloadProgress(progress.mOverallProgress * 100 / progress.mOverallTotal);
}

@Override
public void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	
	// Window features have to be requested before setContentView, which initViews calls.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

	initViews();

	boolean validFiles = true;

	// Checks each expansion file by name and expected size, stopping at the first failure, so
	// validFiles ends false if any file is absent or the wrong size.
	for(ExpansionInfo expansion : expansions)
	{
		String name = Helpers.getExpansionAPKFileName(this, expansion.active, expansion.version);
		validFiles = Helpers.doesFileExist(this, name, expansion.fileSize, false);
		// If valid, check next package
		if(!validFiles)
		{
			break;
		}
	}

	if(!validFiles)
	{
		try
		{
			// Build an Intent to start this activity from the Notification
			Intent startIntent = getIntent();
			// The relaunch intent copies this activity's action and categories so the notification
			// returns to the same entry point; CLEAR_TOP brings an existing instance forward.
			Intent notificationIntent = new Intent(this, getClass());
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			notificationIntent.setAction(startIntent.getAction());

			if (startIntent.getCategories() != null)
			{
				for (String category : startIntent.getCategories())
				{
					notificationIntent.addCategory(category);
				}
			}

			// Build PendingIntent used to open this activity from Notification
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Start the download service (if required)
			int startResult = DownloaderService.startDownloadServiceIfRequired(this, pendingIntent, GooglePlayDownloaderService.class);

			// If download has started, initialize this activity to show download progress
			if (startResult != DownloaderService.NO_DOWNLOAD_REQUIRED)
			{
				// A download is under way, so the views and client stub are set up again for the
				// progress callbacks.
				initViews();
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			Log.e("LVLDownloader", "Cannot find own package! MAYDAY!");
			e.printStackTrace();
		}
	}
	else
	{
		// All files are present, so loading starts without contacting the download service.
		startLoadTask();
	}
}

@Override
protected void onDestroy()
{
	// The flag is set before the superclass tears the activity down.
	this.destroyed = true;
	super.onDestroy();
}

// Activity
@Override
protected void onStart()
{
	// Connecting here and disconnecting in onStop limits service callbacks to the time the
	// activity is started.
	if (null != downloaderClient)
	{
		downloaderClient.connect(this);
	}
	super.onStart();
}

// Activity
@Override
protected void onStop()
{
	if (null != downloaderClient)
	{
		downloaderClient.disconnect(this);
	}
	super.onStop();
}

// IDownloaderClient
@Override
public final void onServiceConnected(Messenger messenger)
{
	// Wraps the service Messenger in a proxy, then registers this client's Messenger so the
	// service can send state and progress updates.
	downloader = DownloaderServiceMarshaller.CreateProxy(messenger);
	downloader.onClientUpdated(downloaderClient.getMessenger());
}
}
