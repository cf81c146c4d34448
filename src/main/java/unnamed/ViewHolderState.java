/*
 * Mutable holder for position, size, views, callback, saved state, animation fields and five
 * flags. Each field starts at zero, null or false until a caller sets it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    public SheetBehavior sheetBehavior;
    public View anchorView;
    public View contentView;
    public StateCallback callback;
    public Bundle savedState;
    public AnimatorHandle animator;
    public TransitionSpec transition;
    public boolean isReady;
    public boolean isExpanded;
    public boolean isHidden;
    public boolean isAttached;
    public boolean isDragging;
}
