/*
 * Renders settings entries, each a map holding a title, as list rows, and turns row taps into
 * actions. getView binds each row's title and attaches a listener tied to its position. openView
 * starts the general activity with an action state. logout shows a confirmation dialog whose OK
 * button leads to performLogoutAction. mContext is used for inflation, for dialogs, and as the
 * activity that starts activities and finishes, so it must be an Activity, and a FragmentActivity
 * for openView.
 */
package com.seldato.general.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.seldato.InGameSharedMethods;
import com.seldato.client.UplayGeneralActivity;
import com.welbelix.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * An array adapter that renders settings entries given as HashMaps
 * holding a "title".
 *
 */

public class SettingsListArrayAdapter extends ArrayAdapter {
    private final LayoutInflater mInflater;
    /**
     * Package-visible so the click listeners can reach shared preferences and start activities
     * through it.
     */
    Context mContext;


    public SettingsListArrayAdapter(Context context) {
        // The layout id given to super only serves ArrayAdapter's default getView, which is
        // overridden here.
        super(context, R.layout.list_item);
        mContext=context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    final void logout() {
    	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    	builder.setPositiveButton(R.string.Button_Ok, new LogoutConfirmListener(this));
    	builder.setNegativeButton(R.string.Button_Cancel, new LogoutCancelListener(this));
    	builder.setMessage(R.string.ip_ConfirmLogout).setTitle(R.string.ip_LogoutButton);
    	AlertDialog dialog = builder.create();
    	dialog.show();
    }
	
	final void performLogoutAction() {
		InGameSharedMethods.forceUplayLogout();
	    // Result code 122 and an empty intent are set before finish, because a result set after
	    // finishing would not reach the caller.
	    Intent intent = new Intent();
        ((Activity) mContext).setResult(122,intent);
        ((Activity) mContext).finish();	
	}	

    /**
     * Populate new items in the list.
     */
    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled row is reused when offered; a new one is inflated only when there is none.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item, parent, false);
        }

        
        HashMap<String, String> entry = (HashMap<String, String>) getItem(position);
        
        final String title = entry.get("title");
        ((TextView) view.findViewById(R.id.list_item_title)).setText(title);

        
        // A new listener is attached on every bind because a recycled view may now show a
        // different position.
        view.setOnClickListener(new ListItemClickListener(this, position));


        
        return view;
    }

    public void openView(String loadString, String valuetoPass) {
    	
        Intent intent = new Intent(mContext, UplayGeneralActivity.class);

        intent.putExtra("actionState", loadString);
    	
    	// A null or empty value adds no args0 extra, so the started activity sees the argument as
    	// absent.
    	if (valuetoPass!=null&&valuetoPass.length()>0)
    	{
    		intent.putExtra("args0", valuetoPass);
        }
        ((FragmentActivity) mContext).startActivityForResult(intent, 0);
            	
    }



	/**
	 * Replaces all items; null just clears the list, as onLoaderReset relies on. Each element must
	 * be a HashMap or the cast throws.
	 */
	public void setData(List data) {
        clear();
        if (data != null) {
            for (Iterator i=data.iterator();i.hasNext();)
            	{
            	HashMap entry=(HashMap) i.next();
                add(entry);
            	}
            
        }
    }
    
    
}
