/*
 * Immutable pairing of an integer index with a Defaults payload.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final Defaults payload;

    public IndexedItem(int i, Defaults defaults) {
        this.index = i;
        this.payload = defaults;
    }
}
