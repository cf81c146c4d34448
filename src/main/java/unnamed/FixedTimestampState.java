/*
 * An EventState whose raw state and compaction are fixed at construction. It reports no change
 * set, because getChanges returns null, so callers must handle a null result.
 */
package unnamed;

public final class FixedTimestampState extends EventState {

    public final long rawState;

    public final CompactionInfo compaction;

    public FixedTimestampState(long rawState, CompactionInfo compaction) {
        this.rawState = rawState;
        this.compaction = compaction;
    }

    @Override
    public final long getRawState() {
        return this.rawState;
    }

    @Override
    public final Compaction getCompaction() {
        return this.compaction;
    }

    @Override
    public final ChangeSet getChanges() {
        return null;
    }
}
