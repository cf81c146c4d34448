/*
 * Holds one log tag string, built once by WorkLogs.tagFor.
 */
package unnamed;

public abstract class ConstraintTrackerLogTag {
    public static final String TAG = WorkLogs.tagFor("BrdcstRcvrCnstrntTrckr");
}
