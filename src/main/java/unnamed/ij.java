/*
 * Measures and lays out an Android view for a layout node. Intrinsic queries measure the view with
 * one axis unspecified and the other built by lj.m. measure_3p2s80s turns the incoming constraints
 * into MeasureSpecs through lj.m, measures the view and reports its measured size. Every call
 * measures the view again, so results follow its current layout parameters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ij implements gv4 {
    public final y59 a;
    public final s14 b;

    public ij(y59 view, s14 node) {
        this.a = view;
        this.b = node;
    }

    @Override
    public final int maxIntrinsicHeight(jj3 scope, List measurables, int width) {
        y59 view = this.a;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws NullPointerException when the view has no layout parameters, before any measuring
        // happens.
        layoutParams.getClass();
        // Height gets an UNSPECIFIED spec (mode 0), while the width spec comes from lj.m with 0,
        // the queried width and the requested layout width; the answer is the measured height.
        view.measure(lj.m(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(jj3 scope, List measurables, int height) {
        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        y59 view = this.a;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(unspecifiedSpec, lj.m(0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final hv4 measure_3p2s80s(kv4 scope, List measurables, long constraints) {
        y59 view = this.a;
        if (view.getChildCount() == 0) {
            // With no children there is nothing to measure, so the layout takes the minimum width
            // and height of the constraints.
            return kv4.F0(scope, dd1.k(constraints), dd1.j(constraints), new gj(1));
        }
        // Non-zero minimum constraints are pushed onto the first child as its minimum size before
        // the view is measured.
        if (dd1.k(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(dd1.k(constraints));
        }
        if (dd1.j(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(dd1.j(constraints));
        }
        int minWidth = dd1.k(constraints);
        int maxWidth = dd1.i(constraints);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        int widthSpec = lj.m(minWidth, maxWidth, layoutParams.width);
        int minHeight = dd1.j(constraints);
        int maxHeight = dd1.h(constraints);
        ViewGroup.LayoutParams heightLayoutParams = view.getLayoutParams();
        heightLayoutParams.getClass();
        view.measure(widthSpec, lj.m(minHeight, maxHeight, heightLayoutParams.height));
        // The layout reports the view's measured size, and the dj placement receives the view and
        // the node.
        return kv4.F0(scope, view.getMeasuredWidth(), view.getMeasuredHeight(), new dj(view, b, 2));
    }

    /**
     * Min and max intrinsic queries run the same measurement, so both return the same measured
     * size.
     */
    @Override
    public final int minIntrinsicHeight(jj3 scope, List measurables, int width) {
        y59 view = this.a;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(lj.m(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(jj3 scope, List measurables, int height) {
        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        y59 view = this.a;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(unspecifiedSpec, lj.m(0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }
}
