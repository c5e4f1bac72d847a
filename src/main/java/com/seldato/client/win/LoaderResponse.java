/*
 * Receives WinListLoader's service result: it stores the list in the loader or shows an error
 * alert, then counts down the loader's latch so loadInBackground stops waiting.
 */
package com.seldato.client.win;

import com.seldato.SharedMethods;
import com.seldato.services.responses.WinServiceResponse;
import com.welbelix.R;

import java.util.ArrayList;

final class LoaderResponse extends WinServiceResponse {
	
	final WinListLoader loader;
	
	LoaderResponse(WinListLoader p_loader) {
		super();
		this.loader = p_loader;
	}
	
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void onWinDataReceived(String p_winData, ArrayList p_winDataList) {
		
		// A null list shows a network alert when offline, else a parsing alert; if p_winData is
		// "Error", the else branch stores the null list.
		if( p_winDataList == null && !p_winData.equals("Error") ) {
			if(!SharedMethods.isReachable(loader.mContext)){
				SharedMethods.showAlertError(loader.mContext, loader.mContext.getString(R.string.Title_Error), loader.mContext.getString(R.string.ip_NetworkErrorMessage), true);
			} else {		
				SharedMethods.showAlertError(loader.mContext, loader.mContext.getString(R.string.Title_Error), loader.mContext.getString(R.string.ip_ParsingErrorMessage), false);
			}		
		} else {
			loader.mWinDataList = p_winDataList;
		}
		
		loader.latch.countDown();
	}
	
}
