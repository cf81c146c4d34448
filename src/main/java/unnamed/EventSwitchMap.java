/*
 * Precomputes ordinal lookup tables for switching on LifecycleEvent and SurfaceKind. Each mapped
 * slot holds a case number starting at 1, and slots left at 0 match no case.
 */
package unnamed;

public abstract class EventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = map;
        int[] kindMap = new int[SurfaceKind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SurfaceKind texture = SurfaceKind.Texture;
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
