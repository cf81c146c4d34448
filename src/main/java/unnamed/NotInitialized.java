/*
 * Singleton state marker for the not-initialized case. getStyle returns one shared
 * WithoutLastLocationState built with ClearMode.NOT_CLEAR, and every NotInitialized instance is
 * equal to the others with a fixed hash.
 */
package unnamed;

public final class NotInitialized extends MapUtils2 implements StateMarker {
    public static final NotInitialized INSTANCE = new NotInitialized();
    public static final WithoutLastLocationState nullState = new WithoutLastLocationState(ClearMode.NOT_CLEAR);

    @Override
    public final ViewModelEffects getStyle() {
        return nullState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotInitialized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -820853905;
    }

    @Override
    public final String toString() {
        return "NotInitialized";
    }
}
