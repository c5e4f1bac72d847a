package com.callaria.moflow;

import android.widget.Toast;

/**
 * Shows the message as a toast built from the application context, on whichever thread runs this
 * task.
 */
final class ToastTask implements Runnable {
    final CMoFlowActivity _owner_CMoFlowActivity;
    private final String message;

    ToastTask(CMoFlowActivity owner, String message) {
        this._owner_CMoFlowActivity = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this._owner_CMoFlowActivity.getApplicationContext(), this.message, 1).show();
    }
}
