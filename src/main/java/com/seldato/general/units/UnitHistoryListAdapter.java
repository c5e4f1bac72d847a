/*
 * Turns unit-history records into list rows, where each record is a map of string fields. setData
 * replaces the adapter's contents. getView fills a recycled or newly inflated row from a record's
 * name, description, value, date and game and platform names.
 */
package com.seldato.general.units;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welbelix.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class UnitHistoryListAdapter extends ArrayAdapter {
	
	private final LayoutInflater mInflater;
	private Context mContext;

	public UnitHistoryListAdapter(Context context) {
		super(context, R.layout.list_item); 
		mContext = context;
	    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 
		View view = null;
		if(convertView == null)
		{
			// Rows use the history row layout inflated here, not the resource passed to the
			// superclass constructor.
			view = mInflater.inflate(R.layout.unithistory_list_item, parent, false);		
		}
		else{
			view = convertView;
		}
		// Items must be HashMap<String, String> as added by setData; anything else throws
		// ClassCastException.
		HashMap<String, String> item = (HashMap<String, String>)getItem(position);
		
		String mTitle = item.get("Name");
		String mDescription = item.get("Description");
		String mUnit = item.get("Value");
		String mDate = item.get("Date");
		// A "Date" value that matches this ISO-like pattern with milliseconds is shown as the
		// default locale's medium date. Any other value is shown as it is.
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS"); 

		Date mDateConverted = null;
		try
        {
		 // A missing date skips parsing and leaves the date text empty; an unparseable one is
		 // logged and shown raw.
		 if (mDate != null) mDateConverted = formatter.parse(mDate);
        }
        catch (ParseException e)
        {
           e.printStackTrace();
        }
		DateFormat df = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM, Locale.getDefault());
		if (mDateConverted != null) mDate = df.format(mDateConverted);
		String mGameTitle = item.get("GameName");
		String mPlatformTitle = item.get("PlatformName");
		// Missing names concatenate as the text "null", e.g. "Chess - null".
		mGameTitle = mGameTitle + " - "+mPlatformTitle;
		
		TextView text = (TextView) view.findViewById(R.id.list_item_date);
		text.setText(mDate);
		
		text = (TextView) view.findViewById(R.id.list_item_title);
		text.setText(mTitle);
		
		text = (TextView) view.findViewById(R.id.list_item_description);
		text.setText(mDescription);
		
		text = (TextView) view.findViewById(R.id.list_item_gameTitle);
		text.setText(mGameTitle);
		
		text = (TextView) view.findViewById(R.id.list_item_value);
		text.setText(mUnit);
		
		return view;
	}

	public void setData(List data) {
		// Clearing first makes each load replace the rows rather than append; null data leaves the
		// list empty, which onLoaderReset relies on.
		clear();
		if (data != null) {					
			for (Object object : data) {
				// Each element must be a HashMap or the cast throws.
				add((HashMap) object);
			}
		}
		
	}

}
