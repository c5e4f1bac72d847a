package com.seldato.client.win;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.actionbarsherlock.app.SherlockListFragment;
import com.seldato.SharedMethods;
import com.seldato.general.UplayData;
import com.welbelix.R;

import java.util.List;

/**
 * List of win entries in one of two modes, "Actions" or "Rewards", picked by the top segmented
 * control. The data comes from loader id 0.
 */
public class WinListFragment extends SherlockListFragment 
						implements LoaderManager.LoaderCallbacks<List> {

	// This is the Adapter being used to display the list's data.
    WinListAdapter mAdapter;
    
    //menu options
    RadioGroup segmentedControl;
    
    
    //data to insert to the sync
    String winMode;
    String pCode;
    String gCode;
    
    //Internal
    public ListView mList;
    View mListContainer;
    View mProgressContainer;
    boolean mListShown;
    
    public int switchCount;
    
    
    
    /*
	 * Used to diplay alerts when something goes wrong
	 */
	public void displayAlert(String title, String message) {
		
		SharedMethods.showAlertError(getActivity(), title, message, true);
	}
    
    
    
    /**
     * Runs after onCreateView, so winMode, pCode and gCode already hold their defaults when the
     * adapter and loader are built here.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Create an empty adapter we will use to display the loaded data.
        mAdapter = new WinListAdapter(getActivity(), winMode);
        
        setListAdapter(mAdapter);
        // mListShown was set to true in onCreateView, so this call gets past the equality guard
        // and shows the progress container.
        setListShown(false);
        
        // Prepare the loader.  Either re-connect with an existing one,
        // or start a new one.
        getLoaderManager().initLoader(0, null, this);
    }
    
    
	/*
	 * Create a new loader for the current web service depending on the win mode that we want to display
	 */
	@Override
	public Loader<List> onCreateLoader(int id, Bundle args) {
		// The loader keeps the mode and codes it is built with. A mode change only takes effect
		// through restartLoader, which builds a new loader.
		return new WinListLoader(getActivity(), winMode, pCode, gCode);
		
	}

	/*
	 * Create and return the user interface once the fragment is created
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.w("win onCreateView", "1");
		
		
		//Set layout
		View view = inflater.inflate(R.layout.fragment_list, container, false);
		//Prepare uplay data
		UplayData uplayData = UplayData.INSTANCE;
		// ListFragment looks up its ListView by android.R.id.list in a custom view, so the layout
		// must keep that id.
		mList = (ListView)view.findViewById(android.R.id.list);
		mListContainer = view.findViewById(R.id.listContainer);
		mProgressContainer = view.findViewById(R.id.progressContainer);
		// Starts true so the first setListShown(false) is not skipped as a no-op.
		mListShown = true;
		switchCount = 0;
		//Top switch menu
		segmentedControl = (RadioGroup)view.findViewById(R.id.buttongroup);

		//Change colors acording to module
		if("UplayModuleWin".equals(uplayData.uplayModule)){
			
			RadioButton radio = (RadioButton)segmentedControl.findViewById(R.id.option1);
			radio.setBackgroundResource(R.drawable.winmodule_segmented);
			radio.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.action_win_tab), null, null);
			
			RadioButton radio2 = (RadioButton)segmentedControl.findViewById(R.id.option2);
			radio2.setBackgroundResource(R.drawable.winmodule_segmented);
			radio2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.reward_win_tab), null, null);
		}
		
		
		//Default selection
        segmentedControl.check(R.id.option1);	
        
        //Default values for synching
        winMode = "Actions";
        pCode = uplayData.pCode;
        gCode = uplayData.gCode;
        
        //Set listener for top menu switch
        segmentedControl.setOnCheckedChangeListener(new WinModeCheckListener(this));
		
		return view;
	}
	
	
	
	/**
	 * Undoes the last switch by checking the other button. That check() fires
	 * WinModeCheckListener, which adds 1 when online. Example: 3 - 2 = 1, then +1 = 2, then -1 =
	 * 1, a net drop of 2 per call. A count that ends at 0 or below is clamped to 0.
	 */
	public void onKeyBackRefresh() {
		
		Log.w("count at ", "  lo " + switchCount );
		if (switchCount > 0) {
			
			switchCount = switchCount - 2;
			if (winMode.equals("Actions")) {
				
                segmentedControl.check(R.id.option2);
            }
			
			else {
					
                segmentedControl.check(R.id.option1);
            }
				
				
			switchCount = (switchCount > 0) ? switchCount - 1 : 0;
		}
	} 
	
	

	/*
	 * Handle clicks on rows; in rewards mode the purchased reward is displayed
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Log.i("HomeFragment", "Item clicked: " + id);
		
		// Only rows in rewards mode react to a click.
		if(winMode.equals("Rewards"))
			mAdapter.displayPurchasedReward(position);
	}
	
	/*
	 * Handle the results of the loading of data defined on the loader
	 */
	@Override
	public void onLoadFinished(Loader<List> loader, List data) {
		
		mAdapter.setData(data);
		
		
		//Top menu shown
		segmentedControl.setVisibility(View.VISIBLE);
		
        // The list should now be shown.
        if (isResumed()) {
            // Animates only while resumed. A delivery before resume switches to the list without
            // animation.
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
	}

	@Override
	public void onLoaderReset(Loader<List> loader) {
		// Drops the adapter's data when the loader is reset.
		mAdapter.setData(null);
	}

	
	
	
	//get the loader active and run callbacks on the loader class
	public void refreshTableViews() {

		// Discards loader 0 and builds a fresh one through onCreateLoader with the current
		// winMode.
		getLoaderManager().restartLoader(0, null, this);
	}
	
	
	
	
	
	
	
	
	

	  /**
	     * Control whether the list is being displayed.  You can make it not
	     * displayed if you are waiting for the initial data to show in it.  During
	     * this time an indeterminant progress indicator will be shown instead.
	     * 
	     * @param shown True if the list view is to be displayed, false if
	     * the progress indicator is to be shown.
	     */
	    @Override
	    public void setListShown(boolean shown) {
	        // These overrides route the base-class calls to the containers from this fragment's
	        // own layout.
	        setListShown(shown, true);
	    }

	    /**
	     * Like {@link #setListShown(boolean)}, but no animation is used when
	     * transitioning from the previous state.
	     */
	    @Override
	    public void setListShownNoAnimation(boolean shown) {
	        setListShown(shown, false);
	    }

	    /**
	     * Control whether the list is being displayed.  You can make it not
	     * displayed if you are waiting for the initial data to show in it.  During
	     * this time an indeterminant progress indicator will be shown instead.
	     * 
	     * @param shown True if the list view is to be displayed, false if
	     * the progress indicator is to be shown.
	     * @param animate If true, an animation will be used to transition to the
	     * new state.
	     */
	    public void setListShown(boolean shown, boolean animate) {
	        // Repeated calls with the same state do nothing, so no animation replays.
	        if (mListShown == shown) {
	            return;
	        }
	        mListShown = shown;
	        if (shown) {
	            if (animate) {
	                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(
	                        getActivity(), android.R.anim.fade_out));
	                mListContainer.startAnimation(AnimationUtils.loadAnimation(
	                        getActivity(), android.R.anim.fade_in));
	            }
	            mProgressContainer.setVisibility(View.GONE);
	            mListContainer.setVisibility(View.VISIBLE);
	        } else {
	            if (animate) {
	                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(
	                        getActivity(), android.R.anim.fade_in));
	                mListContainer.startAnimation(AnimationUtils.loadAnimation(
	                        getActivity(), android.R.anim.fade_out));
	            }
	            mProgressContainer.setVisibility(View.VISIBLE);
	            // INVISIBLE, not GONE, so the list keeps its place in the layout while the
	            // progress indicator shows.
	            mListContainer.setVisibility(View.INVISIBLE);
	        }
	    }

	
	
	
}
