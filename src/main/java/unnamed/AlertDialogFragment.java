/*
 * Supplies the dialog that a dialog fragment shows, and passes cancel events to an optional
 * listener. If the dialog field is set, that dialog is used. Otherwise x builds an AlertDialog
 * from the host's lifecycle owner and caches it in alertDialog, so later calls return the same
 * instance instead of building a new one.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class AlertDialogFragment extends DialogFragmentBase {
   public Dialog dialog;
   public DialogInterface.OnCancelListener cancelListener;
   public AlertDialog alertDialog;

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      // The cancel event is passed on only when a listener was assigned; with no listener it is
      // dropped.
      DialogInterface.OnCancelListener listener = this.cancelListener;
      if (listener != null) {
         listener.onCancel(dialogInterface);
      }

   }

   @Override
   public final Dialog x() {
      Dialog result = this.dialog;
      if (result == null) {
         // showsDialog is cleared whenever no explicit dialog was set, even when a cached
         // AlertDialog is reused.
         showsDialog = false;
         result = this.alertDialog;
         if (result == null) {
            FragmentHost fragmentHost = this.host;
            HostActivity context;
            if (fragmentHost == null) {
               context = null;
            } else {
               context = fragmentHost.lifecycleOwner;
            }
            // The host's lifecycle owner is the builder's context, and it is null-checked first,
            // which matters when the fragment has no host.
            ComposeHelpers.checkNotNull(context);
            AlertDialog created = new AlertDialog.Builder(context).create();
            result = created;
            this.alertDialog = created;
         }
      }

      return result;
   }
}
