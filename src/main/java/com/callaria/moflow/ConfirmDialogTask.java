/*
 * Shows a two-button confirm dialog on the UI thread. Both buttons carry the same dialog_id: the
 * positive button reports through ConfirmClickListener and the negative button through
 * CancelClickListener. A press on either button therefore reaches the core native interface as a
 * confirm or a cancel for that id.
 */
package com.callaria.moflow;

import android.app.Activity;
import android.app.AlertDialog;

final class ConfirmDialogTask implements Runnable {
    final CMoFlowActivity owner;
    private final Activity activity;
    private final String title;
    private final String message;
    private final String positive_button;
    private final String negative_button;
    private final int dialog_id;

    ConfirmDialogTask(CMoFlowActivity owner, Activity activity, String title, String message, String positive_button, String negative_button, int dialog_id) {
        this.owner = owner;
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positive_button = positive_button;
        this.negative_button = negative_button;
        this.dialog_id = dialog_id;
    }

    @Override
    public final void run() {
        // No cancel listener is set, so closing the dialog without pressing a button sends neither
        // callback.
        new AlertDialog.Builder(this.activity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(this.title).setMessage(this.message).setPositiveButton(this.positive_button, new ConfirmClickListener(this, this.dialog_id)).setNegativeButton(this.negative_button, new CancelClickListener(this, this.dialog_id)).show();
    }
}
