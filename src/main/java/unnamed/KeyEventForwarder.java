/*
 * Sends key events to the MenuItemState's handleKeyEvent and returns whether it handled the event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatchTarget {

    public final MenuItemState state;


    public KeyEventForwarder(MenuItemState menuPopupWindow) {
        state = menuPopupWindow;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return state.handleKeyEvent(keyEvent);
    }
}
