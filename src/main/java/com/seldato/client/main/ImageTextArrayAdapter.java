/*
 * Binds an array of LastWin entries to list rows, each showing the entry's icon drawable and title
 * text. getView inflates the row layout only when no recycled row is offered, and caches the two
 * child views in a ListItemViewHolder stored as the row's tag.
 */
package com.seldato.client.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelix.R;

public class ImageTextArrayAdapter extends ArrayAdapter {

	Context 			context; 
	int 				layoutResourceId;    
	LastWin 	        data[] = null;
	

	public ImageTextArrayAdapter(Context context, int layoutResourceId, LastWin[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View 				row 		 = convertView;
		ListItemViewHolder  holder 		 = null;

		if(row == null){
			// The context must be an Activity, otherwise this cast throws ClassCastException.
			LayoutInflater inflater 	 = ((Activity)context).getLayoutInflater(); 
			row 						 = inflater.inflate(layoutResourceId, parent, false);
			
			holder 						 = new ListItemViewHolder();
			holder.iconView  			 = (ImageView)row.findViewById(R.id.list_icon);
			holder.titleView 			 = (TextView)row.findViewById(R.id.list_item_title);
			
			// Storing the holder as the tag lets recycled rows skip the findViewById lookups.
			row.setTag(holder);
	
		}
		else{
			holder 						 = (ListItemViewHolder)row.getTag();
		}
		// position indexes the same array handed to the superclass, so it stays within the
		// adapter's count.
		holder.iconView.setImageResource(data[position].icon);
		holder.titleView.setText(data[position].title);

		return row;
	}
}
