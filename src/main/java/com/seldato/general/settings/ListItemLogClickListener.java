/*
 * Item-click listener for the settings list that looks up the tapped row's item and prints its
 * position to standard output; it takes no other action.
 */
package com.seldato.general.settings;

import android.view.View;
import android.widget.AdapterView;

final class ListItemLogClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final SettingsListFragment fragment;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        String selection = fragment.mList.getItemAtPosition(position).toString();
        System.out.println("position at" + position + " ");
    }

    ListItemLogClickListener(SettingsListFragment settings)
    {
        fragment = settings;
    }
}
