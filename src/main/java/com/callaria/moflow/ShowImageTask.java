package com.callaria.moflow;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.callaria.moflow.core.ResourceLookup;
import com.callaria.moflow.core.ResourceType;

/**
 * Adds the splash image to the root layout on the UI thread and sets splashView, which enables
 * hideImage.
 */
final class ShowImageTask implements Runnable {
    final SplashImageController _owner_SplashImageController;
    private final String imageName;

    ShowImageTask(SplashImageController owner, String imageName) {
        this._owner_SplashImageController = owner;
        this.imageName = imageName;
    }

    @Override
    public final void run() {
        this._owner_SplashImageController.splashView = new ImageView(this._owner_SplashImageController.activity);
        this._owner_SplashImageController.splashView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        // Falls back to the com_callaria_default drawable when the named one does not exist.
        if (ResourceLookup.exists(this._owner_SplashImageController.activity.getPackageName(), ResourceType.RESOURCE_DRAWABLE, this.imageName)) {
            this._owner_SplashImageController.splashView.setImageResource(ResourceLookup.getResourceId(this._owner_SplashImageController.activity, ResourceType.RESOURCE_DRAWABLE, this.imageName));
        } else {
            this._owner_SplashImageController.splashView.setImageResource(ResourceLookup.getResourceId(this._owner_SplashImageController.activity, ResourceType.RESOURCE_DRAWABLE, "com_callaria_default"));
        }

        // Crops the image to fill the view while keeping its aspect ratio.
        this._owner_SplashImageController.splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this._owner_SplashImageController.activity.getRootLayout().addView(this._owner_SplashImageController.splashView);
        // Keeps the splash above the views already in the root layout.
        this._owner_SplashImageController.splashView.bringToFront();
    }
}
