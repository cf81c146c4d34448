/*
 * Converts an offset to an index, and an index to an offset.
 */
package unnamed;

public interface IndexMapper {

    int toIndex(int offset);

    int toOffset(int index);

}
