package com.seldato.general.settings;

import android.view.View;
import android.widget.AdapterView;

final class ListItemLogClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final SettingsListFragment fragment;

    /**
     * Only logs the tapped position. Opening entries is done by ListItemClickListener on each row.
     */
    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        String s = fragment.mList.getItemAtPosition(i).toString();
        System.out.println((new StringBuilder("position at")).append(i).append(" ").toString());
    }

    ListItemLogClickListener(SettingsListFragment settings)
    {
        fragment = settings;
    }
}
