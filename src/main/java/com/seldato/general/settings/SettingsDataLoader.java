package com.seldato.general.settings;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.welbelix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A custom Loader that loads the settings entries.
 */
 final class SettingsDataLoader extends AsyncTaskLoader<List<HashMap<String, String>>> {
    final SettingsListFragment fragment;

    SettingsDataLoader(SettingsListFragment settingsListFragment, Context context) {
        super(context);
    	fragment=settingsListFragment;
    }

    /**
     * This is where the bulk of our work is done.  This function is
     * called in a background thread and should generate a new set of
     * data to be published by the loader.
     */
    @Override public List<HashMap<String, String>> loadInBackground() {
    	// The order of rows here fixes the positions ListItemClickListener switches on, so both
    	// must change together.
    	List<HashMap<String, String>> entries = new ArrayList<HashMap<String, String>>();
  
       //"About"
    	
    	final HashMap<String,String> aboutUplay = new HashMap<String, String>();
    	// Runs on a background thread, so strings are read through the loader's own context, which
    	// stays valid when the fragment is detached.
    	aboutUplay.put("title",getContext().getString(R.string.ip_AboutUplayButton));
    	entries.add(aboutUplay);
    	
        //Credits
    	final HashMap<String,String> creditsLink = new HashMap<String, String>();
        creditsLink.put("title",getContext().getString(R.string.ip_CreditsTitle));
    	entries.add(creditsLink);
        
        //FAQ
    	
    	final HashMap<String,String> faq = new HashMap<String, String>();
    	faq.put("title",getContext().getString(R.string.ip_FAQTitle));
    	entries.add(faq);
        
        //Support
        final HashMap<String,String> support = new HashMap<String, String>();
        support.put("title",getContext().getString(R.string.ip_ReportAProblem));
        entries.add(support);
        
        // The logout row is added only while logged in. It is then the fifth entry, at position 4.
        if (fragment.isLogged) {
        	HashMap<String,String> logoutGame = new HashMap<String, String>();
        	logoutGame.put("title",getContext().getString(R.string.ip_LogoutButton));
        	entries.add(logoutGame);
        }
        
        return entries;
    }	
}
