/*
 * Builds the FAQ question list off the main thread for FaqListFragment's loader. Each question
 * becomes one map that holds its text under "title", the key that FaqListArrayAdapter.getView
 * reads.
 */
package com.seldato.general.faq;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.welbelix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class FaqContentLoader extends AsyncTaskLoader {
	final FaqListFragment fragment;

	FaqContentLoader(FaqListFragment faqListFragment, Context context) {
		super(context);
		fragment = faqListFragment;
	}

	@Override
	public final Object loadInBackground() {


			List<HashMap> entries = new ArrayList<HashMap>();

		final int[] faqTitles = new int[] {
        		R.string.ip_FAQ_Q1,
        		R.string.ip_FAQ_Q2,
        		R.string.ip_FAQ_Q3,
        		R.string.ip_FAQ_Q4,
        		R.string.ip_FAQ_Q5,
        		R.string.ip_FAQ_Q6,
        		R.string.ip_FAQ_Q7,
        		R.string.ip_FAQ_Q8,
        		R.string.ip_FAQ_Q9,
        		R.string.ip_FAQ_Q10,
        		R.string.ip_FAQ_Q11,
        		R.string.ip_FAQ_Q12


        		};

		// The bound 12 matches the length of faqTitles, and the list order sets the position that
		// is later passed to the answer screen.
		for (int i = 0; i < 12; i++) {
			HashMap data = new HashMap();

				data.put("title" , getContext().getString(faqTitles[i]));

				entries.add(data);
			}

		return entries;
	}

}
