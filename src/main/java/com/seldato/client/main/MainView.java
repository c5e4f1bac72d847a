/*
 * Hosts a single list fragment that shows the user's name, an avatar and a two-section list of the
 * latest action and reward. The activity adds MainFragment to its content area. The fragment
 * builds placeholder list rows in onCreateView, then starts a loader; the first row of the
 * loader's cursor is copied into a column-name map and shown as the profile name and decoded
 * quote. updateListView can rebuild the list from the action and reward maps set through the
 * setters, falling back to fixed titles when a map is null.
 */
package com.seldato.client.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.app.SherlockListFragment;
import com.seldato.tools.ImageLoader;
import com.welbelix.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class MainView extends SherlockFragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Add the profile fragment if it is not there yet
		if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
			// After recreation the fragment manager restores the earlier fragment, so adding one
			// again here would stack a second copy over the content area.
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, MainFragment.newInstance(0)).commit();
		}
	}
	

	/**
	 * The three HashMap fields are filled only through their setters or the loader callback, and
	 * stay null until then.
	 */
	public static class MainFragment extends SherlockListFragment implements LoaderCallbacks {
		
		int 						mNum;
		private	HashMap   			lastActionData;
		private	HashMap   			lastRewardData;
		private	HashMap   			userData;
		private SeparatedListAdapter adapter;

		static MainFragment newInstance(int num) {
	    	MainFragment f = new MainFragment();


	        
	        return f;
	    }
		

		
		public HashMap getLastActionData() {
			return lastActionData;
		}

		public HashMap getLastRewardData() {
			return lastRewardData;
		}
		



		public HashMap getUserData() {
			return userData;
		}



		@Override
		public void onActivityCreated(Bundle savedInstanceState)
		{
			super.onActivityCreated(savedInstanceState);
		    getActivity().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
			// Loader id 0 is started here, after onCreateView, because onLoadFinished writes into
			// the fragment's view through getView().
			getLoaderManager().initLoader(0, null, this);
		    
		}
		@Override


	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        Log.w("loading here","hallo");
	    }
	    
		
		@Override
		public Loader onCreateLoader(int id, Bundle args) {
			return new UserDataLoader(getActivity());
		}

	
	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        View view 									 = inflater.inflate(R.layout.fragment_main, container, false);
	        // Reads the "UPLAY" preferences in private mode. A missing userName or userGUID
	        // reads as an empty string, so the label shows nothing.
	        SharedPreferences prefs            	   		 = getActivity().getSharedPreferences("UPLAY", Context.MODE_PRIVATE);
			Log.w("main view",prefs.getString("userName","") + 
					" " +
					prefs.getString("userGUID",""));

			TextView userNameLbl 			 			 = (TextView)view.findViewById(R.id.usernameLbl);
			userNameLbl.setText(prefs.getString("userName",""));
			
			ImageView avatarView;
			int resID 									 = R.drawable.icon;
			avatarView 											 = (ImageView) view.findViewById(R.id.avatar);
			ImageLoader imageLoader 					 = new ImageLoader(getActivity());
			// The avatar comes from a fixed address, with the icon drawable id passed alongside it
			// to the image loader.
			imageLoader.DisplayImage(" http://profiles.example/en-US/avatar/public/00000000-0000-0000-0000-000000000000/default/146.png", resID, avatarView);
				Log.w("onCreateView","0");
			
			ListView lv                                  = (ListView)view.findViewById(android.R.id.list);
			// These starting rows carry fixed titles; updateListView rebuilds them from the action
			// and reward maps.
			LastWin[] lastActionWinObj 					 = new LastWin[1];
			LastWin[] lastRewardWinObj 					 = new LastWin[1];
			lastActionWinObj[0] 						 = new LastWin(R.drawable.t0_action_icon_image, "Welcome to the Animus 2.0");
			lastRewardWinObj[0] 						 = new LastWin(R.drawable.t0_rewards_icon_image, "Altair Outfits");
			
			String[] sections 							 = { "Last action", "Last Rewards" };
			
			ArrayAdapter lastActionAdapter 				 = new ImageTextArrayAdapter (getActivity(), R.layout.list_item, lastActionWinObj);
			ArrayAdapter lastRewardAdapter 				 = new ImageTextArrayAdapter (getActivity(), R.layout.list_item, lastRewardWinObj);
			
			// A fresh SeparatedListAdapter replaces the field, with the action section added
			// before the reward section.
			adapter 								 	 = new SeparatedListAdapter(getActivity());
			adapter.addSection(sections[0], lastActionAdapter);
			adapter.addSection(sections[1], lastRewardAdapter);
			lv.setAdapter(adapter);
	        
	        return view;
	    }
	    
	    /**
	     * Must run after userData is set and while the view exists. It reads the UserName and
	     * Quote keys, which come from the loader cursor's column names, and URL-decodes the quote
	     * as UTF-8 before showing it.
	     */
	    public void setProfileInfo(){
			TextView userNameLbl 			 = (TextView)getView().findViewById(R.id.usernameLbl);
			userNameLbl.setText((CharSequence)userData.get("UserName"));
			String quote 					 = null;
			try {
				quote = URLDecoder.decode((String)userData.get("Quote"), "UTF-8");
				TextView quoteLbl 				 = (TextView)getView().findViewById(R.id.quoteLbl);
				quoteLbl.setText(quote);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}   
	    }
	    
	    public void setStatsInfo(){
			
	    }
	    
		public void setLastActionData(HashMap lastActionData) {
			this.lastActionData = lastActionData;
		}

		public void setLastRewardData(HashMap data) {
			this.lastRewardData = data;
		}


		public void setUserData(HashMap data) {
			this.userData = data;
		}
		
		/**
		 * Builds the same two one-row sections as onCreateView, but takes each title from the
		 * map's Name key. A null map keeps the default: for example, a null lastRewardData gives
		 * the row title Last reward under the Last Rewards header.
		 */
		public void updateListView(){
	        ListView lv                                  	 = (ListView)getView().findViewById(android.R.id.list);
	        String 	 firstActionTitle						 = "Last action";
	        String 	 firstRewardTitle						 = "Last reward";
	        
	        if(null != lastActionData) {
	        	// A map without a Name key yields null here, and the row is then given a null
	        	// title.
	        	firstActionTitle 							 = (String) lastActionData.get("Name");
	        }
	        if(null != lastRewardData) {
	        	firstRewardTitle 							 = (String) lastRewardData.get("Name");
	        }
	        
			LastWin[] lastActionWinObj 					 = new LastWin[1];
			LastWin[] lastRewardWinObj 					 = new LastWin[1];
			lastActionWinObj[0] 						 = new LastWin(R.drawable.t0_action_icon_image, firstActionTitle);
			lastRewardWinObj[0] 						 = new LastWin(R.drawable.t0_rewards_icon_image, firstRewardTitle);
			
			String[] sections 							 = { "Last action", "Last Rewards" };
			
			ArrayAdapter lastActionAdapter 				 = new ImageTextArrayAdapter (getActivity(), R.layout.list_item, lastActionWinObj);
			ArrayAdapter lastRewardAdapter 				 = new ImageTextArrayAdapter (getActivity(), R.layout.list_item, lastRewardWinObj);
			
			adapter 								 	 = new SeparatedListAdapter(getActivity());
			adapter.addSection(sections[0], lastActionAdapter);
			adapter.addSection(sections[1], lastRewardAdapter);
			lv.setAdapter(adapter);
			
		}

		@Override
		public void onLoadFinished(Loader loader, Object data) {
			// The cast gives the argument the static type Cursor, so overload resolution picks the
			// Cursor version below rather than recursing into this one.
			this.onLoadFinished(loader, (Cursor)data);	
		}

		/**
		 * Copies only the first row, as strings keyed by column name, then sets userData before
		 * setProfileInfo because that method reads it.
		 */
		public void onLoadFinished (Loader loader, Cursor data) {
			// No row when the request was refused or the device is offline: the view stays as it is.
			if (data == null || !data.moveToFirst()) {
				return;
			}
			HashMap row = new HashMap();
			for (String column : data.getColumnNames()) {
				row.put(column, data.getString(data.getColumnIndex(column)));
			}
			setUserData(row);
			setProfileInfo();
		}

		@Override
		public void onLoaderReset (Loader loader) {
		}

		@Override
		public void onListItemClick(ListView lv, View view, int rowPosition, long id) {

		}

		
		
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	}

	
	
}
