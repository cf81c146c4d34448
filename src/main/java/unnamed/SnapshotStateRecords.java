/*
 * Helpers for the records behind a snapshot state set, including an optimistic update guarded by a
 * modification counter.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

public abstract class SnapshotStateRecords {
    public static final Object lock = new Object();

    /**
     * Compare-and-set under a shared lock. The contents are replaced only if the record's
     * modification count still equals the caller's. For example, two callers that both read 3: the
     * first succeeds and moves the count to 4, and the second gets false and must retry.
     */
    public static final boolean tryUpdate(StateSetRecord record, int expectedModification, SetContents contents) {
        synchronized (lock) {
            if (record.modification != expectedModification) {
                return false;
            }
            record.contents = contents;
            record.modification++;
            return true;
        }
    }

    public static final StateSetRecord readableRecord(SnapshotStateSet snapshotStateSet) {
        // Passes the set's field a together with the set itself to StoreHolder.readable, then
        // casts the result to StateSetRecord.
        return (StateSetRecord) StoreHolder.readable(snapshotStateSet.a, snapshotStateSet);
    }
}
