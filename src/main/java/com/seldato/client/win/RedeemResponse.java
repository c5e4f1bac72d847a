package com.seldato.client.win;

import com.seldato.general.UplayData;
import com.seldato.services.responses.WinServiceResponse;

import java.util.ArrayList;

final class RedeemResponse extends WinServiceResponse {
		
		final RedeemConfirmListener confirmListener;
		
		private final int position;
		private final int price;
		
		RedeemResponse(RedeemConfirmListener p_win_confirmListener, int p_position, int p_price) {
			super();
			this.confirmListener = p_win_confirmListener;
			
			this.position = p_position;
            this.price = p_price;
		}
		

		/**
		 * Does nothing when the request failed, which leaves response null. Example: a balance of
		 * "120" and a price of 50 become "70". accountBalance must be a decimal integer string, or
		 * parseInt throws.
		 */
		@Override
		public final void onWinDataReceived(String responseRedeem, ArrayList response) {
			if (response == null) return;
			
			UplayData uplayData = UplayData.INSTANCE;
					
					//display redeemed alert
					confirmListener.adapter.updateRedeemedItem(position);
					//Update account balance
					uplayData.accountBalance = Integer.toString(Integer.parseInt(uplayData.accountBalance) - price);
					
					//refresh data in the menu
					confirmListener.adapter.refereshMenu();
		}
	
		
		
	}
