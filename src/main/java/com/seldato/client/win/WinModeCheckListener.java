/*
 * Reacts to the Actions/Rewards switch in WinListFragment: after a reachability check it sets the
 * fragment's winMode from the checked button, passes it to the adapter and restarts the loader so
 * the list reloads in that mode.
 */
package com.seldato.client.win;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seldato.SharedMethods;
import com.welbelix.R;

final class WinModeCheckListener implements RadioGroup.OnCheckedChangeListener {
	
	final WinListFragment fragment;
	
	WinModeCheckListener(WinListFragment p_winListFragment) {
		fragment = p_winListFragment;
	}
	
	@Override
	public final void onCheckedChanged( RadioGroup p_group, int p_checkedId ) {

		//If there is no internet connection show a pop up alert
		if( !SharedMethods.isReachable(fragment.getActivity()) ) {
			fragment.displayAlert(fragment.getString(R.string.Title_Error), fragment.getString(R.string.ip_NetworkErrorMessage));
        	// Offline, winMode and switchCount stay unchanged even though the radio selection has
        	// already moved.
        	return;
		}
		
		//Get the checked button
		RadioButton checkedButton = (RadioButton)p_group.findViewById(p_checkedId);
        
        //There was a change
        if( checkedButton.isChecked() ) {

			if( p_checkedId == R.id.option1 ) {				
				fragment.winMode = "Actions";
			} else if( p_checkedId == R.id.option2 ) {
				fragment.winMode = "Rewards";	
			}

			fragment.switchCount++;
			fragment.mAdapter.setWinMode(fragment.winMode);
        	
			fragment.refreshTableViews();
		} 
	}
	
}
