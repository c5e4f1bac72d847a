/*
 * Shows one FAQ question and its answer, chosen by the "position" extra on the host activity's
 * intent. The extra is a decimal string, as written by FaqListArrayAdapter.openView. It indexes
 * two parallel tables of string resources, so the title and answer always come from the same
 * entry.
 */
package com.seldato.general.faq;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.welbelix.R;

public class FaqAFragment extends SherlockFragment {
	View mProgressContainer;



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	// set the faq question and answer into faqAnswer fragment

	@Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
            View view       = inflater.inflate(R.layout.faqa_fragment, container, false);
            // Twelve question resources. Index i must match index i of faqContent and of the list
            // built in FaqContentLoader, so adding a question means changing all three tables.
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

            final int[] faqContent = new int[] {
            		R.string.ip_FAQ_A1,
            		R.string.ip_FAQ_A2,
            		R.string.ip_FAQ_A3,
            		R.string.ip_FAQ_A4,
            		R.string.ip_FAQ_A5,
            		R.string.ip_FAQ_A6,
            		R.string.ip_FAQ_A7,
            		R.string.ip_FAQ_A8,
            		R.string.ip_FAQ_A9,
            		R.string.ip_FAQ_A10,
            		R.string.ip_FAQ_A11,
            		R.string.ip_FAQ_A12

            		};


            // The intent must carry extras with "position". A missing extra fails here and a
            // non-numeric one fails at parseInt, and values outside 0 to 11 overrun the arrays.
            // For example, tapping the fourth list row sends "3", which selects ip_FAQ_Q4 and
            // ip_FAQ_A4.
            String position =this.getActivity().getIntent().getExtras().getString("position");

        	int currentPosition = Integer.parseInt(position);
        	 Log.e("looo o oo o o ","at here"+faqTitles[currentPosition] +faqContent[currentPosition]);

            TextView placeTitle =(TextView)view.findViewById(R.id.faq_title);
             placeTitle.setText(this.getActivity().getString(faqTitles[currentPosition]));

             TextView placeDescription =(TextView)view.findViewById(R.id.faq_description);
             placeDescription.setText(this.getActivity().getString(faqContent[currentPosition]));

            return view;
    }

}
