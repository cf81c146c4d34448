/*
 * ViewGroup that starts with one HostView child, tracked in both the items and badges lists, and
 * opts out of layout: it measures to zero by zero, places nothing in onLayout and ignores layout
 * requests.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BadgeContainerView extends ViewGroup {
    public final ArrayList badges;
    public final int maxItems;
    public final ArrayList items;
    public final MultiTypeHolder2 pool;
    public int selectedIndex;

    public BadgeContainerView(Context context) {
        super(context);
        this.maxItems = 5;
        this.items = new ArrayList();
        this.badges = new ArrayList();
        this.pool = new MultiTypeHolder2(3);
        // Children are not clipped to this zero-sized group's bounds.
        setClipChildren(false);
        HostView hostView = new HostView(context);
        addView(hostView);
        this.items.add(hostView);
        this.badges.add(hostView);
        selectedIndex = 1;
        setTag(2131230848, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    /**
     * The empty override keeps layout requests from this view from reaching its parent.
     */
    @Override
    public final void requestLayout() {
    }
}
