/*
 * Item click listener for the FAQ list that only prints the tapped position to standard output and
 * opens nothing.
 */
package com.seldato.general.faq;

import android.view.View;
import android.widget.AdapterView;

final class FaqItemLogListener implements AdapterView.OnItemClickListener {

		final FaqListFragment fragment;

	FaqItemLogListener(FaqListFragment faqListFragment) {
		fragment = faqListFragment;
	}
	@Override
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {

		System.out.println("position at"+position +" ");
			
	}

}
