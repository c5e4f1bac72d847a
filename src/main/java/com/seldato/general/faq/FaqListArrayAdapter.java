/*
 * Adapter for the FAQ list. setData replaces its items with the loader's maps, getView shows each
 * map's "title" and attaches a click handler, and openView starts UplayGeneralActivity on the
 * answer screen for the tapped row.
 */
package com.seldato.general.faq;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.seldato.client.UplayGeneralActivity;
import com.welbelix.R;

import java.util.HashMap;
import java.util.List;

public class FaqListArrayAdapter extends ArrayAdapter {

	private final LayoutInflater mInflater;
	private Context mContext;

	public FaqListArrayAdapter(Context context) {
		super(context, R.layout.list_item);
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Clears first so that repeated loads replace the items rather than append to them; null
	 * leaves the list empty, which onLoaderReset relies on.
	 */
	public void setData(List data) {
		clear();
		if (data != null) {
			for (Object appEntry : data) {
				add(appEntry);

			}
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item, parent, false);
		}

		final HashMap entry = (HashMap) getItem(position);
		final String title = (String) entry.get("title");
		final TextView titleView = (TextView) convertView.findViewById(R.id.list_item_title);
		titleView.setText(title);

		// A new listener is set on every bind, so a recycled row always opens its current
		// position.
		convertView.setOnClickListener(new FaqItemClickListener(this, position));

		return convertView;
	}


	/**
	 * The position is sent as a string, which FaqAFragment parses back, and mContext must be a
	 * FragmentActivity for the cast below to succeed.
	 */
	public void openView(int position) {
		Intent intent = new Intent(mContext, UplayGeneralActivity.class);
		intent.putExtra("actionState", "LOAD_FAQANSWER");
		intent.putExtra("position", Integer.toString(position));
		((FragmentActivity) mContext).startActivityForResult(intent, 0);
	}

}
