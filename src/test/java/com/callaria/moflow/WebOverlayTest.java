/*
 * Checks the web overlays the engine asks for. Two pages are presented through the native
 * interface and the main looper is idled. The first page must load its own URL, and its client
 * must keep link loads inside that page. Clicking the first close button found among the root's
 * children must remove that page and the button and report the dismissal to the engine, while the
 * second page stays.
 */
package com.callaria.moflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.callaria.moflow.nativeinterface.CWebViewNativeInterface;
import com.callaria.moflow.overlay.CloseButton;
import com.callaria.moflow.overlay.OverlayWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebOverlayTest {
	@Test
	public void closeButtonRemovesItsOverlayAndTellsTheEngine() {
		EngineLog.start();
		CMoFlowActivity activity = Robolectric.buildActivity(CMoFlowActivity.class).setup().get();
		ViewGroup root = activity.getRootLayout();
		int first = CWebViewNativeInterface.Present("http://127.0.0.1/first.html");
		int second = CWebViewNativeInterface.Present("http://127.0.0.1/second.html");
		// Lets work posted to the main thread run before the pages are looked up by the ids
		// Present returned.
		ShadowLooper.idleMainLooper();
		assertNotEquals(first, second);

		WebView page = root.findViewById(first);
		assertEquals("http://127.0.0.1/first.html", shadowOf(page).getLastLoadedUrl());
		assertTrue(shadowOf(page).getWebViewClient() instanceof OverlayWebViewClient);
		// Returning true means the client took the link itself, and the next assertion shows it
		// loaded the link into the same page.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1/link.html"));
		assertEquals("http://127.0.0.1/link.html", shadowOf(page).getLastLoadedUrl());

		CloseButton close = null;
		for (int i = 0; i < root.getChildCount(); i++) {
			// The close == null check keeps only the first CloseButton child, which the assertions
			// below tie to the first page.
			if (root.getChildAt(i) instanceof CloseButton && close == null) {
				close = (CloseButton) root.getChildAt(i);
			}
		}
		close.performClick();
		assertNull(root.findViewById(first));
		assertNull(close.getParent());
		// The engine callback is matched as a text line in EngineLog, carrying the id of the page
		// that was closed.
		assertTrue(EngineLog.has("OnWebViewDismissed(" + first + ")"));
		assertTrue(root.findViewById(second) instanceof WebView);
	}
}
