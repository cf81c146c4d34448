/*
 * Extends a scrollable menu list with hover tracking and directional key handling. Hover events
 * map the pointer to an adapter position, skip the header rows, and tell the listener which item
 * was left and which was entered. Key presses use the direction-dependent advance key to open a
 * selected submenu and the retreat key to close the menu. The menu is reached through a
 * MenuItemAdapter, which may be wrapped in a HeaderViewListAdapter.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuHoverListView extends ScrollableList {
    /**
     * Opens a submenu: DPAD right (22) normally, DPAD left (21) in right-to-left layouts;
     * retreatKey is the opposite key.
     */
    public final int advanceKey;
    public final int retreatKey;
    public HoverItemListener hoverListener;
    public ActionView hoveredItem;

    public MenuHoverListView(Context context, boolean z) {
        super(context, z);
        // DPAD left/right swap roles in right-to-left layouts.
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            this.advanceKey = 21;
            this.retreatKey = 22;
        } else {
            this.advanceKey = 22;
            this.retreatKey = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount;
            MenuItemAdapter menuItemAdapter;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                menuItemAdapter = (MenuItemAdapter) headerAdapter.getWrappedAdapter();
            } else {
                menuItemAdapter = (MenuItemAdapter) adapter;
                headersCount = 0;
            }
            int i = 0;
            ActionView actionView = null;
            // No item is hovered when the action is hover exit (10), the point hits no row (-1),
            // or the position falls in the header rows or past the adapter; for example, with one
            // header, row 3 maps to item 2.
            if (motionEvent.getAction() != 10 && (i = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) != -1 && (i = i - headersCount) >= 0 && i < menuItemAdapter.getCount()) {
                actionView = menuItemAdapter.getItem(i);
            }
            ActionView actionView2 = this.hoveredItem;
            // The listener is called only when the hovered item changes: exit for the previous
            // item first, then enter for the new one.
            if (actionView2 != actionView) {
                MenuModel menu = menuItemAdapter.menuBuilder;
                if (actionView2 != null) {
                    this.hoverListener.onHoverExit(menu, actionView2);
                }
                this.hoveredItem = actionView;
                if (actionView != null) {
                    this.hoverListener.onHoverEnter(menu, actionView);
                }
            }
        }
        // Super still handles every hover event, whether or not a listener is set.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        MenuItemAdapter menuItemAdapter;
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        if (listMenuItemView != null && i == this.advanceKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            // The advance key is consumed even when the item is disabled or has no submenu.
            return true;
        }
        if (listMenuItemView == null || i != this.retreatKey) {
            return super.onKeyDown(i, keyEvent);
        }
        // The retreat key clears the selection and closes the menu with false, consuming the key.
        setSelection(-1);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            menuItemAdapter = (MenuItemAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuItemAdapter = (MenuItemAdapter) adapter;
        }
        menuItemAdapter.menuBuilder.close(false);
        return true;
    }

    public void setHoverListener(HoverItemListener listener) {
        this.hoverListener = listener;
    }
}
