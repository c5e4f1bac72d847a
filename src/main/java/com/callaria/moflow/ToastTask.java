/*
 * Shows the message as a long-duration toast, built from the application context rather than from
 * the activity itself.
 */
package com.callaria.moflow;

import android.widget.Toast;

final class ToastTask implements Runnable {
    final CMoFlowActivity owner;
    private final String message;

    ToastTask(CMoFlowActivity owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.getApplicationContext(), this.message, Toast.LENGTH_LONG).show();
    }
}
