/*
 * A snapshot-aware mutable float whose value is kept in a chain of FloatStateRecords. Reads
 * resolve the record visible in the current snapshot. Writes skip equal values, update a writable
 * record under the global lock and then notify the snapshot system. Concurrent changes merge only
 * when both sides hold the same value.
 */
package unnamed;

import kotlin.Unit;

public abstract class SnapshotFloatState extends FlagHolder implements FloatAnimatable, FloatStateHolder {
    public FloatStateRecord stateRecord;

    /**
     * The first record is tagged with the current snapshot's id; outside the root snapshot, a
     * second record tagged with id 1 is chained behind it to hold the same initial value.
     */
    public SnapshotFloatState(float initialValue) {
        SnapshotImpl scope = StoreHolder.currentSnapshot();
        FloatStateRecord record = new FloatStateRecord(initialValue, scope.getId());
        if (!(scope instanceof RootSnapshot)) {
            record.next = new FloatStateRecord(initialValue, 1L);
        }
        this.stateRecord = record;
    }

    @Override
    public final Comparer getPolicy() {
        // Returns the fixed ComposeUiHelper.TYPE_28 comparer as this state's policy.
        return ComposeUiHelper.TYPE_28;
    }

    @Override
    public final SnapshotStateRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final void setFirstStateRecord(SnapshotStateRecord value) {
        this.stateRecord = (FloatStateRecord) value;
    }

    @Override
    public final SnapshotStateRecord mergeRecords(SnapshotStateRecord state, SnapshotStateRecord a, SnapshotStateRecord b) {
        FloatStateRecord currentRecord = (FloatStateRecord) a;
        FloatStateRecord appliedRecord = (FloatStateRecord) b;
        if (currentRecord.value == appliedRecord.value) {
            return a;
        }
        return null;
    }

    public final float getFloatValue() {
        // Reads the record that the current snapshot sees, not necessarily the head of the chain.
        return ((FloatStateRecord) StoreHolder.readRecord(this.stateRecord, this)).value;
    }

    public final void setFloatValue(float value) {
        SnapshotImpl scope;
        FloatStateRecord current = (FloatStateRecord) StoreHolder.readRecordForWrite(this.stateRecord, this);
        // stop immediately if we don't need to change
        if (current.value == value) {
            return;
        }
        FloatStateRecord record = this.stateRecord;
        Object recordLock = StoreHolder.lock;
        // The writable record is obtained and set while holding StoreHolder.lock, so the copy and
        // the write happen under the same lock.
        synchronized (recordLock) {
            scope = StoreHolder.currentSnapshot();
            ((FloatStateRecord) StoreHolder.writableRecord(record, this, scope, current)).value = value;
            Unit unit = Unit.INSTANCE;
        }
        // Notification happens after the lock is released, using the snapshot captured inside it.
        StoreHolder.notifyWrite(scope, this);
    }

    @Override
    public final String toString() {
        FloatStateRecord record = this.stateRecord;
        // The value shown comes from readRecordForWrite, followed by the identity hash code.
        return "MutableFloatState(value=" + ((FloatStateRecord) StoreHolder.readRecordForWrite(record, this)).value + ")@" + hashCode();
    }
}
