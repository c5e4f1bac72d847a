package com.callaria.moflow;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import uplaystub.UplayServer;

/**
 * The program's start off the device (README): starts the platform server stand-in on loopback,
 * points uplay.server at it, launches the launcher and prints its view tree. The engine
 * stand-in prints its own lines ("engine: ...").
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		UplayServer server = new UplayServer(0);
		server.start();
		System.setProperty("uplay.server", "http://127.0.0.1:" + server.getPort());
		try {
			CMoFlowActivity activity = Robolectric.buildActivity(CMoFlowActivity.class).setup().get();
			ShadowLooper.idleMainLooper();
			System.out.println("view tree:");
			print(activity.getRootLayout(), "  ");
		} finally {
			server.stop();
		}
	}

	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "no id" : "id " + view.getId();
		System.out.println(indent + view.getClass().getName() + " (" + id + ")");
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
