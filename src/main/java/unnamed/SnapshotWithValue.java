/*
 * Snapshot state record holding one value. create copies the value reference into a new record,
 * and assign takes the value from another record of this type.
 */
package unnamed;

public final class SnapshotWithValue extends StateRecord {
    public Object value;

    public SnapshotWithValue(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord value) {
        // The cast throws ClassCastException when given a different StateRecord subtype.
        this.value = ((SnapshotWithValue)value).value;
    }

    @Override
    public final StateRecord create() {
        // Stamps the new record with the id of the snapshot that StoreHolder reports as current.
        return this.create(StoreHolder.current().getId());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new SnapshotWithValue(snapshotId, this.value);
    }
}
