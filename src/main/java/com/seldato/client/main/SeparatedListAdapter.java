/*
 * Merges several adapters into one list in which each section gives a header row followed by its
 * own rows, in the order the sections were added. Each position method walks the sections in that
 * order, taking each section's row count plus one off the position until the position falls inside
 * a section. Header titles sit in a separate ArrayAdapter whose indices match the section order,
 * so headers and sections must grow together.
 */
package com.seldato.client.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.welbelix.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One list made of titled sections. Each section shows its header row, then its adapter's rows, in
 * the order the sections were added. Header rows are not clickable.
 */
public class SeparatedListAdapter extends BaseAdapter {

	/**
	 * LinkedHashMap keeps insertion order, which every position walk relies on.
	 */
	private final Map<String, Adapter>	sections 			 = new LinkedHashMap<String, Adapter>();
	private final ArrayAdapter<String>	headers;
	private final static int 			TYPE_SECTION_HEADER  = 0;

	public SeparatedListAdapter(Context context) {
		headers 											 = new ArrayAdapter<String>(context, R.layout.list_header);
	}

	public void addSection(String section, Adapter adapter) {
		this.headers.add(section);
		this.sections.put(section, adapter);
	}

	@Override
	public Object getItem(int position) {
		for (String section : sections.keySet()) {
			Adapter adapter 								 = sections.get(section);
			int size 										 = adapter.getCount() + 1;

			// The first row of a section is its header.
			if (position == 0) return section;
			if (position < size) return adapter.getItem(position - 1);

			// Example with sections A of 2 rows and B of 3: position 4 is past A's 3 rows, becomes
			// 1 in B, and gives B's item 0.
			position 										-= size;
		}
		return null;
	}

	@Override
	public int getCount() {
		int total 											 = 0;
		for (Adapter adapter : sections.values()) {
			total 											+= adapter.getCount() + 1;
		}
		return total;
	}

	/**
	 * One type for the headers plus the types of every section's adapter.
	 */
	@Override
	public int getViewTypeCount() {
		int total 											 = 1;
		for (Adapter adapter : sections.values()) {
			total 											+= adapter.getViewTypeCount();
		}
		return total;
	}

	@Override
	public int getItemViewType(int position) {
		// Header rows use type 0, and each section takes the next block of types. If A has 2
		// types, A's rows get 1 to 2 and B's rows start at 3.
		int type 											 = 1;
		for (String section : sections.keySet()) {
			Adapter adapter 								 = sections.get(section);
			int size 										 = adapter.getCount() + 1;

			if (position == 0) return TYPE_SECTION_HEADER;
			if (position < size) return type + adapter.getItemViewType(position - 1);

			position 										-= size;
			type 											+= adapter.getViewTypeCount();
		}
		// Reached only for a position past the last row.
		return -1;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Only header rows return type 0, so only they are disabled.
		return (getItemViewType(position) != TYPE_SECTION_HEADER);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int sectionnum 										 = 0;
		for (String section : sections.keySet()) {
			Adapter adapter 								 = sections.get(section);
			int size 										 = adapter.getCount() + 1;

			// sectionnum counts sections in map order, which matches their index in headers.
			if (position == 0) return headers.getView(sectionnum, convertView, parent);
			if (position < size) return adapter.getView(position - 1, convertView, parent);

			position 										-= size;
			sectionnum++;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
