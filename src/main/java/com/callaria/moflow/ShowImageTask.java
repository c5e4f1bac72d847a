/*
 * Builds the splash ImageView on the UI thread, adds it to the activity's root layout so it fills
 * the layout, and stores it in the controller, where hideImage later looks for it. The drawable is
 * looked up by name in the app's own package.
 */
package com.callaria.moflow;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.callaria.moflow.core.ResourceLookup;
import com.callaria.moflow.core.ResourceType;

final class ShowImageTask implements Runnable {
    final SplashImageController owner;
    private final String imageName;

    ShowImageTask(SplashImageController owner, String imageName) {
        this.owner = owner;
        this.imageName = imageName;
    }

    @Override
    public final void run() {
        // splashView is assigned here rather than in showImage, so hideImage does nothing until
        // this task has run.
        this.owner.splashView = new ImageView(this.owner.activity);
        // MATCH_PARENT in both directions, together with CENTER_CROP below, scales the image to
        // cover the whole layout, cropping the edges instead of leaving bars.
        this.owner.splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Falls back to the com_callaria_default drawable when the named one does not exist.
        if (ResourceLookup.exists(this.owner.activity.getPackageName(), ResourceType.RESOURCE_DRAWABLE, this.imageName)) {
            this.owner.splashView.setImageResource(ResourceLookup.getResourceId(this.owner.activity, ResourceType.RESOURCE_DRAWABLE, this.imageName));
        } else {
            this.owner.splashView.setImageResource(ResourceLookup.getResourceId(this.owner.activity, ResourceType.RESOURCE_DRAWABLE, "com_callaria_default"));
        }

        this.owner.splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.owner.activity.getRootLayout().addView(this.owner.splashView);
        // The view is raised above the views already in the root layout, so nothing added earlier
        // draws over the splash.
        this.owner.splashView.bringToFront();
    }
}
