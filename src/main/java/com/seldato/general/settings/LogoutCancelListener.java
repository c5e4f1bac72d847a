package com.seldato.general.settings;

import android.content.DialogInterface;

final class LogoutCancelListener implements DialogInterface.OnClickListener
{
   final SettingsListArrayAdapter adapter;

   LogoutCancelListener(SettingsListArrayAdapter adapter1)
   {
       adapter = adapter1;
   }

   /**
    * Cancel does nothing more, and the dialog closes by itself.
    */
   @Override
   public final void onClick(DialogInterface dialoginterface, int i)
   {
   }
}
