/*
 * Forwards action-view expand and collapse events to a delegate listener after mapping the
 * platform MenuItem through menuItemMapper.wrap, so the delegate receives the mapped item.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItemMapper menuItemMapper;
    public final MenuItem.OnActionExpandListener delegate;

    public MenuItemExpandListenerWrapper(
            MenuItemMapper menuItemMapper,
            MenuItem.OnActionExpandListener delegate
    ) {
        this.menuItemMapper = menuItemMapper;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        item = menuItemMapper.wrap(item);
        // The delegate's boolean is returned unchanged, so it alone decides the outcome of the
        // collapse.
        return delegate.onMenuItemActionCollapse(item);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        item = menuItemMapper.wrap(item);
        return delegate.onMenuItemActionExpand(item);
    }

}
