package com.seldato.general.faq;

import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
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

public class FaqListFragment extends SherlockListFragment implements LoaderCallbacks {

	public ListView mList;
	boolean mListShown;

	// This is the Adapter being used to display the list's data.
	FaqListArrayAdapter mAdapter;

	View mProgressContainer;
	View mListContainer;

	private void setListListener() {
		mList.setOnItemClickListener(new FaqItemLogListener(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Log.w("his tory onActivityCreated", "1");

		// Create an empty adapter we will use to display the loaded data.
		mAdapter = new FaqListArrayAdapter(getActivity());
		setListAdapter(mAdapter);

		// Start out with a progress indicator.
		setListShown(false);

		// Prepare the loader. Either re-connect with an existing one,
		// or start a new one.
		getLoaderManager().initLoader(0, null, this);

	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {

		// This is called when a new Loader needs to be created.
		final FaqContentLoader loader = new FaqContentLoader(this, getActivity());
		loader.forceLoad();
		return loader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_list, container, false);

		RadioGroup filter = (RadioGroup) root.findViewById(R.id.buttongroup);
		filter.setVisibility(View.GONE);

		mList = (ListView) root.findViewById(android.R.id.list);
		mList.setOnItemClickListener(new FaqListItemClickListener(this));
		mList.setItemsCanFocus(true);
		mListContainer = root.findViewById(R.id.listContainer);
		mProgressContainer = root.findViewById(R.id.progressContainer);

		mListShown = true;

		return root;
	}

	public void refreshTableViews() {

		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {

		onLoadFinished(loader, (List) data);
	}

	public void onLoadFinished(Loader loader, List data) {

		mAdapter.setData(data);

		// The list should now be shown.
		if (isResumed()) {
			setListShown(true);
		} else {
			setListShownNoAnimation(true);
		}

	}

	@Override
	public void onLoaderReset(Loader loader) {

		// This is called when the data last provided to onLoadFinished
		// is about to be released. We need to make sure we are no
		// longer using it.
		mAdapter.setData(null);
	}

	@Override
	public void setListShown(boolean shown) {
		setListShown(shown, true);
	}

	@Override
	public void setListShownNoAnimation(boolean shown) {
		setListShown(shown, false);
	}

	public void setListShown(boolean shown, boolean animate) {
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
			mListContainer.setVisibility(View.INVISIBLE);
		}
	}

}
