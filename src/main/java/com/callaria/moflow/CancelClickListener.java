/*
 * Handles the negative button of a confirm dialog. It looks up the core native interface through
 * the manager singleton and reports OnDialogCancelled with the dialog's id, so the engine can
 * match the answer to the dialog it requested.
 */
package com.callaria.moflow;

import android.content.DialogInterface;

import com.callaria.moflow.nativeinterface.CCoreNativeInterface;
import com.callaria.moflow.nativeinterface.CNativeInterfaceManager;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogTask parent;
    private final int dialog_id;

    CancelClickListener(ConfirmDialogTask parent, int dialog_id) {
        this.parent = parent;
        this.dialog_id = dialog_id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((CCoreNativeInterface) CNativeInterfaceManager.GetSingleton().GetNativeInterface(CCoreNativeInterface.InterfaceID)).OnDialogCancelled(this.dialog_id);
    }
}
