/*
 * Iterator that walks an indexed list from index zero up to the size captured at construction,
 * reading each element by index.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedListIterator implements Iterator {
    public final IndexedList list;
    public int index = 0;
    public final int size;

    public IndexedListIterator(IndexedList list) {
        this.list = list;
        // The size is fixed here, so elements added afterwards are not visited.
        this.size = list.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            return this.list.elementAt(i);
        }
        // Calling next past the end takes the failure path instead of reading the list.
        Unreachable.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
