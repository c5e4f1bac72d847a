/*
 * Click handler that FaqListArrayAdapter.getView attaches to each FAQ row; it remembers the row's
 * position and asks the adapter to open the matching answer screen.
 */
package com.seldato.general.faq;

import android.view.View;

import com.seldato.general.UplayData;

final class FaqItemClickListener implements View.OnClickListener {

	final FaqListArrayAdapter adapter;
	private final int position;

	FaqItemClickListener(FaqListArrayAdapter faqListArrayAdapter, int position) {
		adapter = faqListArrayAdapter;
	    this.position = position;
	}

	@Override
	public final void onClick(View v) {

		System.out.println("position at "+position);
		UplayData store = UplayData.INSTANCE;
		adapter.openView(position);
	}

}
