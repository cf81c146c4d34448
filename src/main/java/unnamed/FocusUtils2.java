/*
 * View-level focus helpers: converting a focused rectangle into another view's coordinates,
 * requesting focus in a direction across different view types, and mapping between a 1–6 direction
 * value and View focus constants. computeFocusRect reuses shared static buffers, so calls must not
 * run at the same time.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class FocusUtils2 {
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    /**
     * Returns the focused rect of view in coordinates relative to view2's window position. For
     * example, view at (100, 200), view2 at (40, 50) and focused rect (0, 0, 30, 10) give (60,
     * 150, 90, 160).
     */
    public static final FloatRect computeFocusRect(View view, View view2) {
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        view2.getLocationInWindow(iArr);
        int i3 = iArr[0];
        float f = i2 - iArr[1];
        Rect rect = focusedRectBuffer;
        view.getFocusedRect(rect);
        float f2 = (float) (i - i3) + rect.left;
        float f3 = rect.top + f;
        return new FloatRect(f2, f3, rect.width() + f2, f + rect.top + rect.height());
    }

    /**
     * Tries each way in order: no direction means plain requestFocus. A non-group view asks
     * directly. An already focused group returns true without acting. A focusable group with no
     * focus inside requests focus for itself. An AndroidComposeView handles the request itself.
     * With a rect, FocusFinder searches from that rect, falling back to the group. Otherwise it
     * searches from the current focused child, falling back to the view.
     */
    public static final boolean requestFocusInDirection(View view, Integer num, Rect rect) {
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof AndroidComposeView) {
            return ((AndroidComposeView) view).requestFocus(num.intValue(), rect);
        }
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num.intValue());
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(num.intValue(), rect);
            }
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        View findFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
        View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, findFocus, num.intValue());
        if (findNextFocus != null) {
            return findNextFocus.requestFocus(num.intValue());
        }
        return view.requestFocus(num.intValue());
    }

    /**
     * Maps 5→FOCUS_UP, 6→FOCUS_DOWN, 3→FOCUS_LEFT, 4→FOCUS_RIGHT, 1→FOCUS_FORWARD and
     * 2→FOCUS_BACKWARD; any other value gives null.
     */
    public static final Integer keyCodeToFocusDirection(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }

    /**
     * Reverse of keyCodeToFocusDirection, wrapped in FocusDirectionValue; for example, 66 gives
     * value 4, and an unknown constant gives null.
     */
    public static final FocusDirectionValue toFocusDirection(int direction) {
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                return null;
                            }
                            return new FocusDirectionValue(6);
                        }
                        return new FocusDirectionValue(4);
                    }
                    return new FocusDirectionValue(5);
                }
                return new FocusDirectionValue(3);
            }
            return new FocusDirectionValue(1);
        }
        return new FocusDirectionValue(2);
    }
}
