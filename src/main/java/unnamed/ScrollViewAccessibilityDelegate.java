/*
 * Accessibility delegate that reports a NestedScrollView as a platform ScrollView: b fills scroll
 * events with offsets and range, c offers scroll actions based on the current offset, and d
 * performs page-sized vertical scrolls. Each method casts the view to NestedScrollView, so any
 * other view type throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends y2 {
    @Override
    public final void b(View view, AccessibilityEvent accessibilityEvent) {
        super.b(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override
    public final void c(View view, p3 nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        nodeInfo.g("android.widget.ScrollView");
        // A disabled view or a zero range leaves only the class name set; otherwise f and g are
        // offered once scrolled past the top, e and i while still short of the range end, so a
        // view in the middle offers all four.
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                accessibilityNodeInfo.setScrollable(true);
                if (nestedScrollView.getScrollY() > 0) {
                    nodeInfo.a(k3.f);
                    nodeInfo.a(k3.g);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    nodeInfo.a(k3.e);
                    nodeInfo.a(k3.i);
                }
            }
        }
    }

    @Override
    public final boolean d(View view, int i, Bundle bundle) {
        int max;
        // The base handler gets the first chance; only actions it leaves unhandled reach the
        // scroll logic.
        if (super.d(view, i, bundle)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // The visible height replaces the full height only when the view has no transform and part
        // of it is on screen.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // Codes 4096 and 16908346 fall through to the forward scroll below, 8192 and 16908344 take
        // the backward branch, and any other code returns false.
        if (i != 4096) {
            if (i == 8192 || i == 16908344) {
                // One page is the height minus both paddings. Example: height 1000, paddings 20
                // and 30, scrollY 100 gives a target of max(100 - 950, 0) = 0, a move of -100.
                max = Math.max(nestedScrollView.getScrollY() - (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), 0);
                if (max == nestedScrollView.getScrollY()) {
                    return false;
                }
                // The X delta returns the horizontal offset to 0; when the target equals the
                // current offset, false is returned and nothing scrolls.
                nestedScrollView.v(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                return true;
            } else if (i != 16908346) {
                return false;
            }
        }
        int scrollRange = nestedScrollView.getScrollRange();
        // With the same numbers and a range of 2000, the forward target is min(100 + 950, 2000) =
        // 1050, a move of 950.
        max = Math.min(nestedScrollView.getScrollY() + (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop(), scrollRange);
        if (max == nestedScrollView.getScrollY()) {
            return false;
        }
        nestedScrollView.v(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
        return true;
    }
}
