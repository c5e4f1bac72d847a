/*
 * Handles confirmation of a reward redemption: when the item was marked redeemable it sends a
 * redeem request through a new WinService built from UplayData's pCode and gCode, and hands the
 * row position and price to RedeemResponse, which updates the adapter and balance on success.
 */
package com.seldato.client.win;

import android.content.DialogInterface;

import com.seldato.general.UplayData;
import com.seldato.services.WinService;

	final class RedeemConfirmListener implements DialogInterface.OnClickListener
	{
		final WinListAdapter adapter;
		
		private final boolean redeemable;
		
		private final String rewardCode;
		private final String rewardId;
		private final String rewardType;
		private final int position;
		private final int price;
		
		
		RedeemConfirmListener(WinListAdapter p_adapter, boolean p_redeemable, String p_rewardCode, String p_rewardId, String p_rewardType, int p_position, int p_price)
		{
			adapter = p_adapter;
			
			this.redeemable = p_redeemable;

            this.rewardCode = p_rewardCode;
            this.rewardId = p_rewardId;
            this.rewardType = p_rewardType;
            this.position = p_position;
            this.price = p_price;
		}
		
		
		
        @Override
        public final void onClick(DialogInterface p_dialog, int p_id)
		{
        	
        	// When redeemable is false, the click does nothing and no request is sent.
        	if(this.redeemable ){
        		
        		UplayData uplayData = UplayData.INSTANCE;
                WinService service = new WinService( uplayData.pCode, uplayData.gCode);
                service.setWinServiceCallback(new RedeemResponse(this, position, price));
                service.redeem(this.rewardCode, this.rewardId, this.rewardType, false);
        	}
		}
        
    }
