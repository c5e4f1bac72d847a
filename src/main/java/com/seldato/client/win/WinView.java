package com.seldato.client.win;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Hosts a single WinListFragment as the whole content view.
 */
public class WinView extends SherlockFragmentActivity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		//Create the activity
		super.onCreate(savedInstanceState);
		
		FragmentManager fm = getSupportFragmentManager();

		
		//Add the list fragment if it is not there yet
        if (fm.findFragmentById(android.R.id.content) == null) {
        		            
        	WinListFragment list = new WinListFragment();
        	fm.beginTransaction().add(android.R.id.content, list).commit();
        }
		
	}

	

	

}
