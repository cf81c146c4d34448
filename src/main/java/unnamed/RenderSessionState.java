/*
 * An int-backed value type with six named states numbered 1 through 6. Equality and hashing use
 * only the int, and toString names those six values.
 */
package unnamed;

import kotlin.UInt;

public final class RenderSessionState {
    public static final RenderSessionState ATTACHED;
    public static final RenderSessionState ATTACHING;
    public static final RenderSessionState DETACHING;
    public static final RenderSessionState DETACHED;
    public static final RenderSessionState FAILED;
    public static final RenderSessionState ABANDONED;
    public final int value;

    static {
        ATTACHING = new RenderSessionState(1);
        ATTACHED = new RenderSessionState(2);
        DETACHING = new RenderSessionState(3);
        DETACHED = new RenderSessionState(4);
        FAILED = new RenderSessionState(5);
        ABANDONED = new RenderSessionState(6);
    }

    /**
     * The constructor is public and accepts any int, so values outside 1..6 can exist and use the
     * fallback name.
     */
    public RenderSessionState(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Any instance holding 2 equals ATTACHED, not just the constant itself.
        return o instanceof RenderSessionState && ((RenderSessionState) o).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        int u = this.value;
        switch (u) {
            case 1:
                return "ATTACHING";
            case 2:
                return "ATTACHED";
            case 3:
                return "DETACHING";
            case 4:
                return "DETACHED";
            case 5:
                return "FAILED";
            case 6:
                return "ABANDONED";
            default:
                // Other values print unsigned; for example, -1 gives
                // RenderSessionState(4294967295).
                return "RenderSessionState(" + Integer.toUnsignedString(this.value) + ")";
        }
    }
}
