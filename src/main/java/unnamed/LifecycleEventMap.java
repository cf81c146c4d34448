/*
 * At class load, builds a table that maps each Lifecycle.Event ordinal to a fixed case number from
 * 1 to 7, in the order create, start, stop, destroy, pause, resume, any. Slots left unset stay 0.
 * Each store catches NoSuchFieldError, so an event constant missing from the runtime library
 * leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Switch indices for each lifecycle event.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sizing from values().length keeps every ordinal index in range.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The field is published only after every slot has been attempted.
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
