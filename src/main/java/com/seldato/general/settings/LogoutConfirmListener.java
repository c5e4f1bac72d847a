package com.seldato.general.settings;

import android.content.DialogInterface;

/**
 * OK button of the logout dialog. It logs out and finishes the host activity.
 */
final class LogoutConfirmListener implements DialogInterface.OnClickListener
{
   final SettingsListArrayAdapter adapter;

   LogoutConfirmListener(SettingsListArrayAdapter adapter1)
   {
       adapter = adapter1;
   }

   @Override
   public final void onClick(DialogInterface dialoginterface, int i)
   {
    adapter.performLogoutAction();
   }
}
