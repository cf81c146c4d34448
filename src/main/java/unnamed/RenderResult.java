/*
 * Value class for the outcome of a render attempt, with five named constants over the int codes 0
 * to 4. Equality and hashing use only value, so a separately constructed RenderResult(2) equals
 * TARGET_NOT_READY.
 */
package unnamed;

import kotlin.UInt;

public final class RenderResult {

    public static final RenderResult RENDERED = new RenderResult(0);
    public static final RenderResult NO_UPDATE = new RenderResult(1);
    public static final RenderResult TARGET_NOT_READY = new RenderResult(2);
    public static final RenderResult SUPERSEDED = new RenderResult(3);
    public static final RenderResult FAILED = new RenderResult(4);
    public final int value;

    /**
     * Any int is accepted, so the constants are not the only possible instances.
     */
    public RenderResult(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RenderResult) {
            if (((RenderResult) other).value == this.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int v = this.value;
        if (v == 0) return "RENDERED";
        if (v == 1) return "NO_UPDATE";
        if (v != 2) {
            if (v != 3) {
                if (v != 4) {
                    // Codes outside 0 to 4 print unsigned, so new RenderResult(-1) prints
                    // RenderResult(4294967295).
                    return "RenderResult(" + Integer.toUnsignedString(this.value) + ")";
                }
                return "FAILED";
            }
            return "SUPERSEDED";
        }
        return "TARGET_NOT_READY";
    }
}
