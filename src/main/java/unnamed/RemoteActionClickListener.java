/*
 * Menu click handler that sends the pending intent of a RemoteAction through PendingIntentSupport
 * and reports the click as consumed.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntentSupport.send(this.action.getActionIntent());
        // Returning true tells the menu that the click was handled.
        return true;
    }
}
