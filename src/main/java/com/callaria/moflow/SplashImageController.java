/*
 * Shows one full-screen splash image at a time and posts the view work to the UI thread through
 * ShowImageTask and HideImageTask. shown is set at once on the calling thread, so a second
 * showImage call before the image is hidden does nothing.
 */
package com.callaria.moflow;

import android.widget.ImageView;

public final class SplashImageController {
    CMoFlowActivity activity = null;
    volatile ImageView splashView = null;
    volatile boolean shown = false;

    public SplashImageController(CMoFlowActivity activity) {
        this.activity = activity;
    }

    public final void showImage(String image_name) {
        if (!this.shown) {
            this.shown = true;
            this.activity.runOnUiThread(new ShowImageTask(this, image_name));
        }
    }

    public final boolean isShowing() {
        return this.shown;
    }

    public final void hideImage() {
        // Posts only once the view exists; GameRenderer calls this on every rendered frame.
        if (this.splashView != null) {
            this.activity.runOnUiThread(new HideImageTask(this));
        }
    }
}
