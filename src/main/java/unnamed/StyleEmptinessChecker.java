/*
 * Inspects a StyleSpec field by field to decide whether any attribute is set, and also exposes a
 * shared kf instance.
 */
package unnamed;

public abstract class StyleEmptinessChecker {

    public static final kf SHARED = new kf();

    /** Returns false only when none of the style's attributes is specified. */
    public static final boolean isPlainStyle(StyleSpec style) {
        // The 0xff00000000 mask tests only bits 32 to 39 of c, and later of i; any nonzero bit
        // there counts as set.
        if ((style.c & 0xff00000000L) == 0L && style.g == null && style.d == null && style.e == null && style.f == null
                && style.h == null) {
            SizeValue sizeValue = style.j;
            if (sizeValue != null) {
                float size = sizeValue.a;
                // A size counts as set only when it is finite and nonzero; NaN fails the abs test,
                // so 0, NaN and infinity all fall through to the last checks.
                if (Math.abs(size) <= Float.MAX_VALUE && size != 0.0f) {
                    return true;
                }
            }
            if ((0xff00000000L & style.i) == 0L && style.k == null && style.l == null) {
                return false;
            }
        }
        return true;
    }
}
