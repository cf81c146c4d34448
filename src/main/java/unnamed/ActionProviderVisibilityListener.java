/*
 * Forwards an action provider's visibility change to the menu behind the attached holder: it marks
 * the menu's visible-item list stale and tells the menu that its items changed.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
    public final ActionProvider provider;
    /**
     * Stays null until something outside this class sets it, and while it is null, visibility
     * changes are ignored.
     */
    public TaggedWrapper holder;

    public ActionProviderVisibilityListener(MenuItemWrapper wrapper, ActionProvider provider) {
        this.provider = provider;
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        TaggedWrapper taggedWrapper = this.holder;
        if (taggedWrapper != null) {
            MenuModel menu = ((ActionView) taggedWrapper.value).menu;
            // The stale flag is set before onItemsChanged, so it is already raised when the menu
            // gets the notification.
            menu.visibleItemsStale = true;
            menu.onItemsChanged(true);
        }
    }
}
