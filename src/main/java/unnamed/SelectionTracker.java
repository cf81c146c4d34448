/*
 * Selection contract keyed by long positions; begin and update take a SelectionKey and return
 * booleans.
 */
package unnamed;

public interface SelectionTracker {
    boolean begin(long position, SelectionKey selectionKey);

    void clear();

    boolean contains(long position);

    boolean isSelected(long position);

    boolean update(long position, SelectionKey selectionKey, int flags);
}
