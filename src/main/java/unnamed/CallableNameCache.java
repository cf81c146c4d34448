/*
 * Static setup reads a property reference's name, fails on a null callable or null name, then
 * stores a new entry.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class CallableNameCache {
    public static final CalendarEntry nameHolder;

    static {
        KCallable callable = TimeZoneIdProperty.instance;
        String name = callable.getName();
        callable.getClass();
        name.getClass();
        nameHolder = new CalendarEntry();
    }
}
