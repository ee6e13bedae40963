package com.rensalix.menu;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Both methods touch dialog only on the UI thread, so show and hide never overlap.
 */
public final class ProgressIndicator {

  ProgressDialog dialog;

  public final void showProgress(final Activity activity) {
    activity.runOnUiThread(
        () -> {
          if (dialog == null) {
            dialog = new ProgressDialog(activity);
            // A dialog the user cancels is dropped too, so it is never shown again for an old
            // activity.
            dialog.setOnCancelListener(cancelled -> dialog = null);
          }
          dialog.show();
        });
  }

  public final void hideProgress(final Activity activity) {
    activity.runOnUiThread(
        () -> {
          if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Cleared so the next showProgress builds a new dialog for whichever activity it gets.
            dialog = null;
          }
        });
  }
}
