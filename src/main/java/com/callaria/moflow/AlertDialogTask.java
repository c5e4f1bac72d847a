/*
 * Shows a single-button alert dialog when run. It builds and shows the dialog directly, so it must
 * run on the UI thread. The button's listener carries dialog_id, so the core native interface can
 * tell which dialog was acknowledged.
 */
package com.callaria.moflow;

import android.app.Activity;
import android.app.AlertDialog;

final class AlertDialogTask implements Runnable {
    final CMoFlowActivity owner;
    private final Activity activity;
    private final String title;
    private final String message;
    private final String ok_button;
    private final int dialog_id;

    AlertDialogTask(CMoFlowActivity owner, Activity activity, String title, String message, String ok_button, int dialog_id) {
        this.owner = owner;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.ok_button = ok_button;
        this.dialog_id = dialog_id;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(this.title).setMessage(this.message).setPositiveButton(this.ok_button, new OkClickListener(this, this.dialog_id)).show();
    }
}
