/*
 * Single-method interface that maps a start index and a layout direction to an int.
 */
package unnamed;

public interface IndexedResolver {
    int resolve(int start, LayoutDirection direction);
}
