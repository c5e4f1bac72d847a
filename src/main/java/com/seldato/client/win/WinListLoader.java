package com.seldato.client.win;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.seldato.services.WinService;

import java.util.List;
import java.util.concurrent.CountDownLatch;

//Basic implementation of an AsyncTaskLoader
public class WinListLoader extends AsyncTaskLoader<List> {
	
    /**
     * LoaderResponse also uses this context for its reachability check and its alerts.
     */
    Context mContext;

    //Members that can be reused
    List mWinDataList;

    //Blocks loadInBackground until the service callback has delivered the data
    CountDownLatch latch;
    
    //Parameter for services
    private String winMode;
    private String pCode;
    private String gCode;

    
    
    //-----------------------------------------------------------
    //Methods
    //-----------------------------------------------------------
	
	public WinListLoader(Context context, String winMode, String pCode, String gCode) {
		//Set context
        super(context);
        mContext = context;
        
      //Set action mode
        this.winMode = winMode;
        this.pCode = pCode;
        this.gCode = gCode;
        
        
	
	}
	
	/**
     * This is where the bulk of our work is done.  This function
     * is called in a background thread and should generate a
     * new set of data to be published by the loader.
     */
    @Override public List loadInBackground() {
        
    	//get saved user GUID
    	SharedPreferences sharedPreferences = mContext.getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
    	// An empty string is passed on when nothing was saved under the key.
    	String userGUID = sharedPreferences.getString("userGUID", "");
    	String userToken = sharedPreferences.getString("userToken", "");

    	
        // A new latch is made per load, before the service call, so the callback counts down the
        // latch this load is waiting on.
        latch = new CountDownLatch(1);
    	//Call win web service to get data
        WinService service = new WinService( pCode, gCode);
        service.setWinServiceCallback(new LoaderResponse(this));
        service.getWinData(winMode, userGUID, userToken, true, false);
        
        try {
                // Blocks this background thread until LoaderResponse counts down, which it does on
                // every path.
                latch.await();
        }
        catch (InterruptedException e) {
				// If interrupted, the load returns whatever mWinDataList holds, which may be null
				// or a list from an earlier load.
				e.printStackTrace();
		}
        
        return mWinDataList;
	}

 

	/**
     * Called when there is new data to deliver to the client.  The
     * super class will take care of delivering it; the implementation
     * here just adds a little more logic.
     */
    @Override public void deliverResult(List winDataList) {
    	
        if (isReset()) {
            //An async query came in while the loader is stopped.  We
            // don't need the result.
            if (winDataList != null) {
                onReleaseResources(winDataList);
            }
        }
   
        // Cached so that onStartLoading can redeliver it without a new request.
        mWinDataList = winDataList;
        
     
        
        if (isStarted()) {
            //If the Loader is currently started, we can immediately
            // deliver its results.
            super.deliverResult(winDataList);
        }

        // Release the resources associated with the delivered data if needed
        if (winDataList != null) {
            onReleaseResources(winDataList);
        }
    }

    /**
     * Handles a request to start the Loader.
     */
    @Override protected void onStartLoading() {
        Log.w("start loading", "here");
        // A null cache, for example after a failed load, forces a new request on the next start.
        if (mWinDataList != null) {
        	Log.w("start loading", "here");
            // If we currently have a result available, deliver it
            // immediately.
            deliverResult(mWinDataList);
        } else {
            // The data is not currently available, start a load.
            forceLoad();
        }
       
    }

    /**
     * Handles a request to stop the Loader.
     */
    @Override protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    /**
     * Handles a request to cancel a load.
     */
    @Override public void onCanceled(List winDataList) {
        super.onCanceled(winDataList);

        //At this point we can release the resources associated with 'winDataList'
        //if needed.
        onReleaseResources(winDataList);
    }

	/**
     * Handles a request to completely reset the Loader.
     */
    @Override protected void onReset() {
        super.onReset();

        // Ensure the loader is stopped
        onStopLoading();

        Log.w("Reset here", "reset");

        // Clearing the cache makes the next start fetch fresh data.
        if (mWinDataList != null) {
        	
        	Log.w("Reset here", "kill old");
            mWinDataList = null;
        }
   
    }
	
    
    
    /**
     * Helper function to take care of releasing resources associated
     * with an actively loaded data set.
     */
    protected void onReleaseResources(List winDataList) {
        // For a simple List<> there is nothing to do.  For something
        // like a Cursor, we would close it here.
    }
	

}
