package com.seldato.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.seldato.general.UplayData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** For the platform screen tests: follows started screens and reads what they show. */
public final class Screens {

	/** Forgets the SDK state a former test left in its enum, as a new process would. */
	public static void freshSdk() {
		UplayData.INSTANCE.setUplayModule(null);
		UplayData.INSTANCE.accountBalance = null;
	}

	/** Starts the next screen of that type that was asked for, as the system would. */
	public static <T extends Activity> T next(Class<T> type) {
		Intent intent;
		do {
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		} while (!type.getName().equals(intent.getComponent().getClassName()));
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static Fragment shown(FragmentActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String latestMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
