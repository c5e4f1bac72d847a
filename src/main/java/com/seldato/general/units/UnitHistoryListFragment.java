/*
 * Shows the user's unit history as a list fed by a loader with id 0. onCreateView inflates a
 * layout with separate progress and list containers and hides its filter buttons.
 * onActivityCreated attaches the adapter, switches to the progress view and starts the loader, and
 * onLoadFinished hands the records to the adapter and reveals the list. Show and hide are
 * reimplemented over the containers found in onCreateView, so that method must run before any
 * switch. refreshTableViews restarts the loader to fetch again.
 */
package com.seldato.general.units;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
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

import java.util.List;

public class UnitHistoryListFragment extends SherlockListFragment
implements LoaderManager.LoaderCallbacks<List>{
	
	public ListView mList;
	View mProgressContainer;
	View mListContainer;
	UnitHistoryListAdapter mAdapter;
	/**
	 * Tracks which container is visible; onCreateView sets it true so the first
	 * setListShown(false) really switches to progress.
	 */
	boolean mListShown;
	
	public UnitHistoryListFragment()
	{
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.w("his tory onActivityCreated", "1");
		
		mAdapter = new UnitHistoryListAdapter(getActivity());
		setListAdapter(mAdapter);
		// mListShown is still true here, so this call fades the progress container in.
		setListShown(false);
		getLoaderManager().initLoader(0, null, this);
	}
	@Override
	public Loader onCreateLoader(int id, Bundle savedInstanceState) {
		
		return new UnitHistoryLoader(getActivity());
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.w("history onCreateView", "1");

		View root = inflater.inflate(R.layout.fragment_list, container, false);
		RadioGroup filter = (RadioGroup) root.findViewById(R.id.buttongroup);
		filter.setVisibility(View.GONE);
		mList = (ListView) root.findViewById(android.R.id.list);
		mListContainer = root.findViewById(R.id.listContainer);
		mProgressContainer = root.findViewById(R.id.progressContainer);
		mListShown = true;
		return root;
	}
	
	@Override
		public void onLoadFinished(Loader loader, List data) {
			mAdapter.setData(data);
			// Animates only while resumed; a result arriving earlier, such as cached data after
			// re-creation, switches without animation.
			if (isResumed()) {
	            setListShown(true);
	        } else {
	            setListShownNoAnimation(true);
	        }	
		}

	
    public void onLoaderReset(Loader loader) {
		// Empties the rows when the loader's data is dropped.
		mAdapter.setData(null);
    	
    }

    public void refreshTableViews() {
		// Restarting replaces the loader, so the new one has no cached list and performs a fresh
		// request.
		getLoaderManager().restartLoader(0, null, this);
	}

	public void setListShown(boolean shown) {
		setListShown(shown, true);
	}
	
    public void setListShown(boolean shown, boolean animate) {

        // Repeated calls with the current state do nothing, so no animation replays.
        if (mListShown == shown) {
            return;
        }
        mListShown = shown;
        if (shown) {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_out));
                mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
            }
            mProgressContainer.setVisibility(View.GONE);
            mListContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_in));
                mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                        android.R.anim.fade_out));
            }
            mProgressContainer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's layout space while loading.
            mListContainer.setVisibility(View.INVISIBLE);
        }
    }
	@Override
	public void setListShownNoAnimation(boolean shown) {
		setListShown(shown, false);
	}
			
}
