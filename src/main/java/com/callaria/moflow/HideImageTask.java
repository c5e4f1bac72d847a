package com.callaria.moflow;

final class HideImageTask implements Runnable {
    final SplashImageController _owner_SplashImageController;

    HideImageTask(SplashImageController owner) {
        this._owner_SplashImageController = owner;
    }

    @Override
    public final void run() {
        this._owner_SplashImageController.activity.getRootLayout().removeView(this._owner_SplashImageController.splashView);
        this._owner_SplashImageController.splashView = null;
        this._owner_SplashImageController.shown = false;
    }
}
