/*
 * Relays a dialog cancel to its owning DialogFragmentBase. The DialogInterface argument is
 * ignored; the owner's current dialog field is passed instead, and nothing happens when that field
 * is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragmentBase owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragmentBase dialogFragmentBase = this.owner;
        Dialog dialog = dialogFragmentBase.dialog;
        if (dialog != null) {
            dialogFragmentBase.onCancel(dialog);
        }
    }

    public DialogCancelListener(DialogFragmentBase dialogFragmentBase) {
        this.owner = dialogFragmentBase;
    }
}
