/*
 * Caches a list row's icon and title views so rows can be rebound without lookups.
 */
package com.seldato.client.main;

import android.widget.ImageView;
import android.widget.TextView;

final class ListItemViewHolder {
	ListItemViewHolder(){
		
	}
	
	ImageView iconView;
	TextView titleView;
	

}
