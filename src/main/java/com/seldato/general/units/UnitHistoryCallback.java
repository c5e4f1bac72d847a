/*
 * Receives the profile service's unit-history result, stores the list on the loader and counts
 * down its latch so the waiting background load returns.
 */
package com.seldato.general.units;

import com.seldato.services.responses.ProfileServiceResponse;

import java.util.ArrayList;

final class UnitHistoryCallback extends ProfileServiceResponse
{
	
	final UnitHistoryLoader loader;
	
	UnitHistoryCallback (UnitHistoryLoader loader)
	{
		this.loader = loader;
	}
	@Override
	public final void onTaskComplete(String result, ArrayList list) {
		
		this.loader.mDataList = list;
		
		this.loader.latch.countDown();
	}

}
