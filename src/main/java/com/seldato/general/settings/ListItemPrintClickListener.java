/*
 * Item-click listener that only prints the tapped position to standard output; the fragment
 * reference it keeps is not used.
 */
package com.seldato.general.settings;

import android.view.View;
import android.widget.AdapterView;

final class ListItemPrintClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final SettingsListFragment fragment;
	

    ListItemPrintClickListener(SettingsListFragment settings)
    {
        fragment = settings;

    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {

    	System.out.println("position at" + position + " ");

    }    
    
    
}
