/*
 * Handles a click on a dialog list item. The click is passed to the configured DialogInterface
 * listener, with the request's dialog as the source and the list position as the index. Afterwards
 * the dialog is dismissed unless keepOpenOnClick is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final SessionRequest request;

    public DialogItemClickListener(DialogParams dialogParams, SessionRequest request) {
        this.params = dialogParams;
        this.request = request;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams dialogParams = this.params;
        DialogInterface.OnClickListener listener = dialogParams.onClickListener;
        // The listener runs before any dismissal, so it still sees the dialog open; the row id is
        // not used.
        listener.onClick((MenuItemState) this.request.dialog, position);
        if (dialogParams.keepOpenOnClick) {
            return;
        }
        ((MenuItemState) this.request.dialog).dismiss();
    }
}
