/*
 * Runs one of two deferred actions, chosen by the constructor that built it. One closes a
 * cascading submenu entry and then acts on the chosen menu item; the other dispatches the start of
 * an insets animation and then starts its animator. The four Object fields hold different types
 * for each kind, so run casts them back according to kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class MenuDismissRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object listener;
    public final Object owner;
    public final Object target;

    /**
     * For kind 0, owner holds the page whose content is the CascadingPopup. target holds the entry
     * to close and may be null, argument holds the item, and listener holds the menu model.
     */
    public MenuDismissRunnable(ContentHolder2 page, CascadingMenuEntry position, ActionView getter, MenuModel setter) {
        this.kind=0;
        this.owner=page;
        this.target=position;
        this.argument=getter;
        this.listener=setter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.listener;
        Object obj2 = this.argument;
        Object obj3 = this.owner;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                CascadingPopup popup = (CascadingPopup) ((ContentHolder2) obj3).content;
                ActionView item = (ActionView) obj2;
                CascadingMenuEntry entry = (CascadingMenuEntry) obj4;
                if (entry != null) {
                    // closingImmediately is true only while close(false) runs, and it is reset
                    // before the item is handled.
                    popup.closingImmediately = true;
                    entry.menu.close(false);
                    popup.closingImmediately = false;
                }
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel) obj).performItemAction(item, null, 4);
                }
                break;
            default:
                View view = (View) obj4;
                InsetsAnimation animation = (InsetsAnimation) obj2;
                MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2) obj;
                // The start is dispatched before the animator starts, so the dispatched views see
                // it before the animator's first update.
                InsetsAnimationDispatcher.dispatchStart(view, animation, multiTypeHolder2);
                ((ValueAnimator) obj3).start();
                break;
        }
    }

    public MenuDismissRunnable(View view, InsetsAnimation animation, MultiTypeHolder2 multiTypeHolder2, ValueAnimator valueAnimator) {
        this.kind=1;
        this.target=view;
        this.argument=animation;
        this.listener=multiTypeHolder2;
        this.owner=valueAnimator;
    }
}
