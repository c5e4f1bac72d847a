package com.seldato.general.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.welbelix.R;

public class AboutViewFragment extends SherlockFragment {

	public AboutViewFragment() {

	}

    View  mProgressContainer;
    
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.about_fragment, container,
				false);
		
		TextView copyrightText = (TextView) rootView.findViewById(R.id.copyright);
		copyrightText.setText(getActivity().getString(R.string.ip_copyright));
		
		try {
			String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
			int versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
			TextView versionNumberText = (TextView) rootView.findViewById(R.id.versionNumber);
			// Name and code are joined by a dot, so name 2.1 with code 15 shows as 2.1.15.
			versionNumberText.setText(versionName+"."+versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return rootView;
	}	

    
}
