/*
 * Holds a selection handle color and a selection background color as raw longs. It compares and
 * hashes them with Kotlin's ULong helpers and prints each through a11.h.
 */
package unnamed;

import kotlin.ULong;

public final class ij8 {
    public final long a;
    public final long b;

    public ij8(long selectionHandleColor, long selectionBackgroundColor) {
        this.a = selectionHandleColor;
        this.b = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ij8)) {
            return false;
        }
        ij8 colors = (ij8) other;
        long otherHandleColor = colors.a;
        if (!ULong.equals_impl0(this.a, otherHandleColor)) {
            return false;
        }
        if (!ULong.equals_impl0(b, colors.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the handle hash times 31 plus the background hash, in the same field order
        // that equals checks.
        int result = ULong.hashCode_impl(a) * 31;
        return ULong.hashCode_impl(b) + result;
    }

    @Override
    public final String toString() {
        return hh1.m("SelectionColors(selectionHandleColor=", a11.h(a), ", selectionBackgroundColor=", a11.h(b), ")");
    }
}
