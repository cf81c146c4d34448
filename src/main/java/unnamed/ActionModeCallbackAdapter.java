/*
 * Connects a floating text-selection ActionMode to a TextActionHost, and every callback casts that
 * host to ClassificationHolder, so the host passed in must be one. Create and prepare both fill
 * the menu through prepareMenu. The content rectangle comes from the holder's contentRect
 * function, and destroying the mode closes the holder's session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final TextActionHost holder;

    public ActionModeCallbackAdapter(TextActionHost holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ClassificationHolder holder = (ClassificationHolder) this.holder;
        holder.prepareMenu(menu);
        // An empty menu returns false, which stops the action mode from being shown.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        ClassificationHolder holder = (ClassificationHolder) this.holder;
        holder.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        ClassificationHolder holder = (ClassificationHolder) this.holder;
        // Math.round rounds half up, so a left of 10.4 becomes 10 and a right of 120.5 becomes
        // 121.
        FloatRect rect = (FloatRect) holder.contentRect.invoke();
        outRect.set(
            Math.round(rect.left),
            Math.round(rect.top),
            Math.round(rect.right),
            Math.round(rect.bottom)
        );
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ClassificationHolder holder = (ClassificationHolder) this.holder;
        return holder.prepareMenu(menu);
    }
}
