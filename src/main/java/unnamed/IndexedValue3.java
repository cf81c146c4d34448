/*
 * Immutable pairing of an int index with an EventPayload value.
 */
package unnamed;

public final class IndexedValue3 {
    public final int index;
    public final EventPayload value;

    public IndexedValue3(int index, EventPayload value) {
        this.index = index;
        this.value = value;
    }
}
