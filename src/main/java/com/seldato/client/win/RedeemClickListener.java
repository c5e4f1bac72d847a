/*
 * View click listener bound to one list row: a tap asks its WinListAdapter to show the redeem
 * alert for the position fixed at construction.
 */
package com.seldato.client.win;

import android.view.View;

	final class RedeemClickListener implements View.OnClickListener
	{
		final WinListAdapter adapter;
		
		private final int position;
		
		
		RedeemClickListener(WinListAdapter p_adapter, int p_position)
		{
			adapter = p_adapter;
			
			position = p_position;
		}
		
		
		
        @Override
        public final void onClick(View p_v)
		{
			adapter.displayRedeemAlert(position);
		}
        
    }
