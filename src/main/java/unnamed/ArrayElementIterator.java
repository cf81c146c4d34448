/*
 * Iterates elements with a cursor kept in IndexedListIterator, in one of two modes fixed at
 * construction. Mode 0 reads slots of a backing Object array, and mode 1 hands back one stored
 * element. Both next and previous check hasNext or hasPrevious, move index one step and return the
 * value, so the inherited bounds decide when iteration stops.
 */
package unnamed;

public final class ArrayElementIterator extends IndexedListIterator {
    public final int mode;
    public final Object source;

    public ArrayElementIterator(Object[] source, int index, int size) {
        super(index, size, 1);
        this.mode = 0;
        this.source = source;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (!hasNext()) {
                    Unreachable.throwNoSuchElement();
                    return null;
                }
                // Post-increment reads the slot under the cursor and then advances. In previous,
                // pre-decrement reads that same slot again.
                return ((Object[]) this.source)[index++];
            default:
                if (!hasNext()) {
                    Unreachable.throwNoSuchElement();
                    return null;
                }
                index++;
                // Mode 1 only moves the cursor, so the single element comes back once per pass
                // over the range of size 1.
                return this.source;
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (!hasPrevious()) {
                    Unreachable.throwNoSuchElement();
                    return null;
                }
                return ((Object[]) this.source)[--index];
            default:
                if (!hasPrevious()) {
                    Unreachable.throwNoSuchElement();
                    return null;
                }
                index--;
                return this.source;
        }
    }

    // Iterates over a single element.
    public ArrayElementIterator(int index, Object element) {
        super(index, 1, 1);
        this.mode = 1;
        this.source = element;
    }
}
