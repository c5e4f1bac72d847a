/*
 * Removes the splash view from the activity's root layout on the UI thread and resets the
 * controller so that showImage can display a splash again.
 */
package com.callaria.moflow;

final class HideImageTask implements Runnable {
    final SplashImageController owner;

    HideImageTask(SplashImageController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.getRootLayout().removeView(this.owner.splashView);
        this.owner.splashView = null;
        this.owner.shown = false;
    }
}
