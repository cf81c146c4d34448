/*
 * Callback contract for drag, drop, swipe and selection events. It is bound to an Android Context
 * and a target IconSelection through attach, and the boolean callbacks return a result to the
 * caller.
 */
package unnamed;

import android.content.Context;

public interface GestureListener {
    boolean onDragStart(ActionView view);

    void onDrop(DropEvent event);

    void onCancel();

    boolean onDragEnd(ActionView view);

    void attach(Context context, IconSelection targetIcon);

    boolean onSwipe(SwipeEvent swipeEvent);

    void onSelectionChanged(IconSelection newSelection, boolean isPrimary);

    boolean isEnabled();
}
