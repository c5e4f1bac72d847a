package com.seldato.general.settings;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.actionbarsherlock.app.SherlockListFragment;
import com.welbelix.R;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the settings entries, loaded through a custom Loader.
 */
public class SettingsListFragment extends SherlockListFragment
        implements LoaderManager.LoaderCallbacks<List<HashMap<String, String>>> {

    // This is the Adapter being used to display the list's data.
    SettingsListArrayAdapter mAdapter;

    // These are the View being displayed at current state.
    View mProgressContainer;
    View mListContainer;
    /**
     * Tracks whether the list or the progress indicator is visible, so setListShown can skip calls
     * that change nothing.
     */
    boolean mListShown;
	public ListView mList;
	public boolean isLogged;
    

    public SettingsListFragment() {

    }


    @Override
    public void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    /**
     * Control whether the list is being displayed.  You can make it not
     * displayed if you are waiting for the initial data to show in it.  During
     * this time an indeterminant progress indicator will be shown instead.
     * @param shown If true, the list view is shown; if false, the progress
     * indicator.  The initial value is true.
     * @param animate If true, an animation will be used to transition to the
     * new state.
     */
    public void setListShown(boolean shown, boolean animate) {
        // Returning early keeps the fade animations from replaying when the state is unchanged.
        if (mListShown == shown) {
            return;
        }
        mListShown = shown;
        if (shown) {
            if (animate) {
                // Both containers are looked up in onCreateView, so this must only run after the
                // view exists.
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
            // INVISIBLE rather than GONE keeps the list's space in the layout while the progress
            // indicator shows.
            mListContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Control whether the list is being displayed.  You can make it not
     * displayed if you are waiting for the initial data to show in it.  During
     * this time an indeterminant progress indicator will be shown instead.
     * This doesn't use animation.
     * @param shown If true, the list view is shown; if false, the progress
     * indicator.  The initial value is true.
     */
    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }
    
    private void setListListener () {
    	mList.setOnItemClickListener(new ListItemPrintClickListener(this)
        );
    }
    
    
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Insert a data adapter appropriate for a ListView
        mAdapter = new SettingsListArrayAdapter(getActivity());
        setListAdapter(mAdapter);

        // Start out with a progress indicator.
        setListShown(false);

        // Prepare the loader.  Either re-connect with an existing one,
        // or start a new one.
        getLoaderManager().initLoader(0, null, this);
    }

	

    @Override public Loader<List<HashMap<String, String>>> onCreateLoader(int id, Bundle args) {
        // The loader reads isLogged from this fragment, which onCreateView sets before the load
        // starts.
        AsyncTaskLoader<List<HashMap<String, String>>> loader = new SettingsDataLoader(this, getActivity());
        // Starts loading at once, because SettingsDataLoader does not override onStartLoading.
        loader.forceLoad();
        return loader;
    }    
    

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	Log.w("history onCreateView","1");
        View rootView = inflater.inflate(
                R.layout.fragment_list, container, false);	
        RadioGroup navigationGroup = (RadioGroup) rootView.findViewById(R.id.buttongroup);
        navigationGroup.setVisibility(View.GONE);
        
        // The list view that shows the loaded entries.
        mList=(ListView) rootView.findViewById(android.R.id.list);
        
    	mList.setOnItemClickListener(new ListItemLogClickListener(this)
        );    	
    	mList.setItemsCanFocus(true);

        mListContainer = rootView.findViewById(R.id.listContainer);
        mProgressContainer = rootView.findViewById(R.id.progressContainer);
        // The view starts out as "shown" so the first setListShown(false) actually switches to
        // progress.
        mListShown = true;  
        // The activity's intent must carry extras. Any "args0" value other than "loggedOut",
        // including none, counts as logged in and adds the logout row.
        String loginState=getActivity().getIntent().getExtras().getString("args0");
    	if(loginState!=null && loginState.equals("loggedOut"))
    	{
    		isLogged=false;
    	} else {
    		isLogged=true;
    	}
        return rootView;
    }

    /**
     * Animates only when the fragment is resumed, so the list appears without a fade when it is
     * not yet visible.
     */
    @Override public void onLoadFinished(Loader<List<HashMap<String, String>>> loader, List<HashMap<String, String>> data) {
        // Set the new data in the adapter.
        mAdapter.setData(data);

        // The list should now be shown.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override public void onLoaderReset(Loader<List<HashMap<String, String>>> loader) {
        // Clear the data in the adapter.
        mAdapter.setData(null);
    }

    public void refreshTableViews() {
        // Throws away the current loader and builds the list again, for example after isLogged
        // changes.
        getLoaderManager().restartLoader(0, null, this);
        
     }

    
}
