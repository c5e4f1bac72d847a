/*
 * Negative-button handler for the logout confirmation dialog; it does nothing, so cancelling only
 * closes the dialog without logging out.
 */
package com.seldato.general.settings;

import android.content.DialogInterface;

final class LogoutCancelListener implements DialogInterface.OnClickListener
{
   final SettingsListArrayAdapter adapter;

   LogoutCancelListener(SettingsListArrayAdapter listAdapter)
   {
       adapter = listAdapter;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which)
   {
   }
}
