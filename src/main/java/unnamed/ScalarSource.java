/*
 * Supplies per-position offsets and sizes, measured variants, and a current value.
 */
package unnamed;

public interface ScalarSource {
    int getOffset(int position);
    Placeable convertRange(long packedSize);

    int measureOffset(int index);

    int getSize(int position);

    int measureSize(int position);

    Object currentValue();
}
