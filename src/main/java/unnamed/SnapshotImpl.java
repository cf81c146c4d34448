/*
 * Base class for snapshots that shares global bookkeeping through StoreHolder. Construction with a
 * nonzero id pins the lowest invalid id in StoreHolder's pinning table and keeps the handle index.
 * popActive and removeFromActive swap the thread's current snapshot. dispose clears this id from
 * the open set and releases the pin under StoreHolder.lock. Subclasses define observers, apply,
 * validation and nesting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SnapshotImpl {
    /**
     * Set by markDisposed; nothing in this class clears it afterwards.
     */
    public boolean disposed;

    public IdBitSet invalidSet;
    public long id;
    /**
     * Index into the pinning table, or −1 when nothing is pinned. Id 0 never pins.
     */
    public int handleIndex;

    public static void removeFromActive(SnapshotImpl snapshotImpl) {
        // Sets the given snapshot as the current one. Passing back the value that popActive
        // returned restores the earlier state.
        StoreHolder.activeSnapshot.setCurrentValue(snapshotImpl);
    }

    public SnapshotImpl(long snapshotId, IdBitSet initialInvalidSet) {
        this.invalidSet = initialInvalidSet;
        this.id = snapshotId;
        this.handleIndex = -1;
        if (snapshotId != 0) {
            // Pin the lowest id that is still invalid for this snapshot, falling back to its own id.
            IdBitSet currentInvalidSet = getInvalidSet();
            long lowerBound = currentInvalidSet.lowerBound;
            long lowestId = snapshotId;
            long[] belowBound = currentInvalidSet.belowBound;
            if (belowBound != null) {
                // A non-null belowBound is taken to hold the smallest invalid ids, so its first
                // entry wins.
                lowestId = belowBound[0];
            } else {
                long lowerSet = currentInvalidSet.lowerSet;
                if (lowerSet != 0) {
                    // Otherwise the lowest set bit of lowerSet is counted from lowerBound. For
                    // example, lowerBound 100 and lowerSet 0b1000 give 103.
                    lowestId = lowerBound + Long.numberOfTrailingZeros(lowerSet);
                } else {
                    long upperSet = currentInvalidSet.upperSet;
                    if (upperSet != 0) {
                        // The upper word covers ids 64 and up from lowerBound. If both words are
                        // empty, the snapshot's own id is pinned.
                        lowestId = Long.numberOfTrailingZeros(upperSet) + (lowerBound + 64);
                    }
                }
            }
            // The pinning table is shared between all snapshots, so adding an entry must hold the
            // global lock.
            synchronized (StoreHolder.lock) {
                this.handleIndex = StoreHolder.pinningTable.add(lowestId);
            }
        }
    }

    public IdBitSet getInvalidSet() {
        return this.invalidSet;
    }

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        // This base class tracks no writes; the count is always 0 here.
        return 0;
    }

    public abstract Function1 getReadObserver();

    public final SnapshotImpl popActive() {
        MultiPurposeHolder active = StoreHolder.activeSnapshot;
        SnapshotImpl snapshotImpl = (SnapshotImpl) active.getCurrentValue();
        // Makes this snapshot current and returns the one it replaced, so the caller can restore
        // it later.
        active.setCurrentValue(this);
        return snapshotImpl;
    }

    public abstract boolean isReadOnly();

    public abstract Function1 getWriteObserver();

    public abstract void applyChanges();

    public abstract void validate();

    public abstract void notifyChanged();

    public abstract void recordStateObject(StateObjectHandle stateObject);

    public abstract SnapshotImpl takeNested(Function1 block);

    public final void dispose() {
        // Both steps run under one lock, so this snapshot's removal from the open set and the
        // release of its pin happen together.
        synchronized (StoreHolder.lock) {
            updateInvalidSet();
            release();
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void releaseHandle() {
        int i = this.handleIndex;
        // The check plus the reset to −1 make a second release a no-op and prevent one pin from
        // being freed twice.
        if (i >= 0) {
            StoreHolder.releasePinning(i);
            this.handleIndex = -1;
        }
    }

    public void updateInvalidSet() {
        // Removes this snapshot's id from the global open set. Subclasses may override this to do
        // more.
        StoreHolder.openSnapshots = StoreHolder.openSnapshots.clear(getId());
    }

    public void markDisposed() {
        // The flag is set before the lock is taken; only the pin release happens under it.
        this.disposed = true;
        synchronized (StoreHolder.lock) {
            releaseHandle();
            Unit unit = Unit.INSTANCE;
        }
    }

    public void release() {
        releaseHandle();
    }

    public void setInvalidSet(IdBitSet idBitSet) {
        this.invalidSet = idBitSet;
    }

    public void setId(long snapshotId) {
        this.id = snapshotId;
    }

    public void setWriteCount(int i) {
        // Any attempt to set a write count fails for snapshots that do not override this method.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }
}
