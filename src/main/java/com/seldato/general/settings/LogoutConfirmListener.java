/*
 * Positive-button handler for the logout confirmation dialog; OK hands off to the adapter, which
 * logs out and finishes the activity.
 */
package com.seldato.general.settings;

import android.content.DialogInterface;

final class LogoutConfirmListener implements DialogInterface.OnClickListener
{
   final SettingsListArrayAdapter adapter;

   LogoutConfirmListener(SettingsListArrayAdapter listAdapter)
   {
       adapter = listAdapter;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which)
   {
    adapter.performLogoutAction();
   }
}
