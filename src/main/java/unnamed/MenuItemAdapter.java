/*
 * Feeds menu items to a list view, taking either the full item list or the list returned by l(),
 * and leaving out at most one item found at hiddenIndex. Positions at or past that index are
 * shifted by one in getItem, and getCount drops one from the size, so the two always agree.
 * getView fills recycled or newly inflated item views and turns on a group divider where the group
 * changes. notifyDataSetChanged recomputes the hidden position first, so the count and positions
 * follow the current menu.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcon;
    /**
     * Position of the item to skip, or -1 when nothing is skipped; only syncHiddenIndex writes it.
     */
    public int hiddenIndex = -1;
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final MenuModel menuBuilder;
    public final int itemLayoutRes;

    public MenuItemAdapter(MenuModel menuModel, LayoutInflater layoutInflater, boolean z, int i) {
        this.includeHidden = z;
        this.inflater = layoutInflater;
        this.menuBuilder = menuModel;
        this.itemLayoutRes = i;
        syncHiddenIndex();
    }

    /**
     * Calls i() and then searches the list j for the very object held in v, comparing by identity;
     * the first match becomes the hidden position.
     */
    public final void syncHiddenIndex() {
        MenuModel menuModel = this.menuBuilder;
        ActionView actionView = menuModel.v;
        if (actionView != null) {
            menuModel.i();
            ArrayList arrayList = menuModel.j;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if ((ActionView) arrayList.get(i) == actionView) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        // Reached when v is null or not in the list, so the adapter shows every item.
        this.hiddenIndex = -1;
    }

    @Override // android.widget.Adapter
    public final ActionView getItem(int i) {
        ArrayList arrayListL;
        // includeHidden picks the full list j, read after i() is called, over the list returned by
        // l().
        if (this.includeHidden) {
            this.menuBuilder.i();
            arrayListL = this.menuBuilder.j;
        } else {
            arrayListL = this.menuBuilder.l();
        }
        int i2 = this.hiddenIndex;
        // Positions at or after the hidden one read one slot further on; for example, with
        // hiddenIndex 2, position 2 reads index 3 and position 1 still reads index 1.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (ActionView) arrayListL.get(i);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        ArrayList arrayListL;
        if (this.includeHidden) {
            this.menuBuilder.i();
            arrayListL = this.menuBuilder.j;
        } else {
            arrayListL = this.menuBuilder.l();
        }
        if (this.hiddenIndex < 0) {
            return arrayListL.size();
        }
        // Subtracts one because the hidden item is never shown.
        return arrayListL.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position itself serves as the item id.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean z = false;
        if (view == null) {
            // A recycled view is reused as is; otherwise itemLayoutRes is inflated without being
            // attached, so the list can attach it itself.
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int i2 = getItem(i).b;
        int i3 = i - 1;
        // The first row has no previous item, so it compares its own b with itself and never gets
        // a divider.
        int i4 = i3 >= 0 ? getItem(i3).b : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        // The divider shows only when m() is true and this item's b differs from the previous
        // item's; for example, b values 1, 1, 2 give a divider on the third row only.
        if (this.menuBuilder.m() && i2 != i4) {
            z = true;
        }
        listMenuItemView.setGroupDividerEnabled(z);
        ItemDataOwner itemDataOwner = (ItemDataOwner) view;
        if (this.forceShowIcon) {
            ((ListMenuItemView) itemDataOwner).setForceShowIcon(true);
        }
        // The view must implement both ListMenuItemView and ItemDataOwner, because it is cast to
        // each.
        itemDataOwner.setItemData(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Resyncs before notifying, so observers see counts and positions that already match the
        // changed menu.
        syncHiddenIndex();
        super.notifyDataSetChanged();
    }
}
