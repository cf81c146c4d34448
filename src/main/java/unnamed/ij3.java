/*
 * Modifier node that sets height from a child's intrinsic height, with b choosing between
 * measurable.x0 and measurable.g. If c is set and dd1.f accepts the incoming constraints, o1
 * passes them through unchanged.
 */
package unnamed;

public final class ij3 extends mj3 {
    public lj3 b;
    public boolean c;

    @Override
    public final int A0(gj4 scope, xu4 measurable, int width) {
        // Any value other than lj3.Min, including null, uses measurable.g.
        if (b == lj3.Min) {
            return measurable.x0(width);
        }
        return measurable.g(width);
    }

    @Override
    public final int K0(gj4 scope, xu4 measurable, int width) {
        if (b == lj3.Min) {
            return measurable.x0(width);
        }
        return measurable.g(width);
    }

    @Override
    public final long o1(xu4 measurable, long constraints) {
        if (c && dd1.f(constraints)) {
            return constraints;
        }
        int height;
        if (b == lj3.Min) {
            height = measurable.x0(dd1.i(constraints));
        } else {
            height = measurable.g(dd1.i(constraints));
        }
        // Negative intrinsic heights are clamped to 0 before the constraints are built.
        if (height < 0) {
            height = 0;
        }
        if (height < 0) {
            we3.a("height(" + height + ") must be >= 0");
        }
        // The height fills both of ed1.h's last two arguments after 0 and Integer.MAX_VALUE, so an
        // intrinsic height of 48 yields ed1.h(0, Integer.MAX_VALUE, 48, 48).
        return ed1.h(0, Integer.MAX_VALUE, height, height);
    }

    @Override
    public final boolean p1() {
        return c;
    }

    public ij3(int flags) {
        super(flags);
    }
}
