/*
 * Links menu open and close events to the panels held by a WindowDelegate: a close finds the panel
 * showing the menu and closes it, and an open of a root menu is passed on to the window callback.
 */
package unnamed;

import android.view.Window;

public final class MenuCallback implements CloseMenuListener, OpenMenuListener {
    public final WindowDelegate menuHost;

    public MenuCallback(WindowDelegate windowDelegate) {
        this.menuHost = windowDelegate;
    }

    @Override // unnamed.CloseMenuListener
    public void onCloseMenu(MenuModel menu, boolean z) {
        MenuModel rootMenu = menu.getRootMenu();
        boolean z2 = rootMenu != menu;
        if (z2) {
            menu = rootMenu;
        }
        WindowDelegate host = this.menuHost;
        ViewHolderState[] viewHolderStateArr = host.panels;
        int length = viewHolderStateArr != null ? viewHolderStateArr.length : 0;
        int i = 0;
        ViewHolderState viewHolderState;
        while (true) {
            if (i >= length) {
                viewHolderState = null;
                break;
            }
            viewHolderState = viewHolderStateArr[i];
            if (viewHolderState != null && viewHolderState.transition == menu) {
                break;
            } else {
                i++;
            }
        }
        if (viewHolderState != null) {
            if (z2) {
                host.callOnPanelClosed(viewHolderState.width, viewHolderState, rootMenu);
                host.closePanel(viewHolderState, true);
            } else {
                host.closePanel(viewHolderState, z);
            }
        }
    }

    @Override // unnamed.OpenMenuListener
    public boolean onOpenMenu(MenuModel menu) {
        if (menu == menu.getRootMenu()) {
            WindowDelegate host = this.menuHost;
            if (host.hasActionBar) {
                Window.Callback callback = host.window.getCallback();
                if (callback != null && !host.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }
}
