/*
 * Read-only view of an item's index, key, offset and size.
 */
package unnamed;

public interface LazyItemInfo {
    int getIndex();

    Object getKey();

    int getOffset();

    int getSize();
}
