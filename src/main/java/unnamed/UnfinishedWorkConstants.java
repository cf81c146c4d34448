/*
 * Holds a prefixed log tag and a 3,600,000 millisecond (one hour) check interval, both set when
 * the class loads.
 */
package unnamed;

public abstract class UnfinishedWorkConstants {
    public static final String TAG = WorkLogger.tagWithPrefix("UnfinishedWorkListener");
    public static final long CHECK_INTERVAL_MILLIS;

    static {
        CHECK_INTERVAL_MILLIS = 3600000L;
    }
}
