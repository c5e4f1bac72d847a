/*
 * Item click listener installed on the FAQ ListView in onCreateView; it reads the tapped item's
 * string form and prints the position, without acting on either.
 */
package com.seldato.general.faq;

import android.view.View;
import android.widget.AdapterView;

final class FaqListItemClickListener implements AdapterView.OnItemClickListener {

	final FaqListFragment fragment;

	FaqListItemClickListener(FaqListFragment faqListFragment) {
		fragment = faqListFragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {

		String selection = fragment.mList.getItemAtPosition(position).toString();

		System.out.println("position at"+position +" ");

	}

}
