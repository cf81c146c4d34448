package unnamed;

/**
 * Builds a table sized to the number of EdgeAnchor constants, putting 1 and 2 in its first two
 * slots for use by switch statements; a slot stays 0 if its lookup throws NoSuchFieldError.
 */
public abstract class EdgeAnchorSwitchMap {
    public static final int[] $SwitchMap$unnamed$EdgeAnchor;

    static {
        int[] is = new int[EdgeAnchor.values().length];
        try {
            EdgeAnchor anchor = EdgeAnchor.Start;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EdgeAnchor anchor = EdgeAnchor.Start;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EdgeAnchor = is;
    }
}
