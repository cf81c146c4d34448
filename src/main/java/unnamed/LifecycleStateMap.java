/*
 * Builds switch lookup tables by ordinal. In the LifecycleEvent table, ON_START maps to 1, ON_STOP
 * to 2 and all other events to 0. Each assignment is guarded, so a constant missing at run time
 * leaves its entry at 0.
 */
package unnamed;

public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] events = new int[LifecycleEvent.values().length];
        try {
            events[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            events[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = events;
        // This second table sets entries 0 and 1 to 1 and 2 by fixed index, and it is not stored
        // in a field.
        int[] sources = new int[RenderSource.values().length];
        try {
            sources[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RenderSource texture = RenderSource.Texture;
            sources[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
