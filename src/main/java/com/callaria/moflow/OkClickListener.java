/*
 * Handles the only button of an alert dialog. It looks up the core native interface through the
 * manager singleton and reports OnDialogConfirmed with the dialog's id, so the engine knows which
 * alert was dismissed.
 */
package com.callaria.moflow;

import android.content.DialogInterface;

import com.callaria.moflow.nativeinterface.CCoreNativeInterface;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;

final class OkClickListener implements DialogInterface.OnClickListener {
    final AlertDialogTask parent;
    private final int dialog_id;

    OkClickListener(AlertDialogTask parent, int dialog_id) {
        this.parent = parent;
        this.dialog_id = dialog_id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((CCoreNativeInterface) CNativeInterfaceManager.GetSingleton().GetNativeInterface(CCoreNativeInterface.InterfaceID)).OnDialogConfirmed(this.dialog_id);
    }
}
