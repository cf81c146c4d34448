/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException whatever the
 * kind, and toArray copies elements out through one of two accessor sets. Kind 0 uses
 * backingArray, startIndex, endIndex and populateArray, and any other kind uses the Alt variants.
 * A subclass supplies size() and a populate method. It may also expose a backing array with
 * bounds, which lets toArray copy a range directly when the caller's array is too small.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class BaseCollection extends AbstractCollection implements Serializable {

    /**
     * Fixed at construction; 0 selects the primary accessors in toArray, and every other value
     * selects the Alt accessors.
     */
    public final int kind;
    /**
     * Empty seed arrays for toArray(): being shorter than any nonempty collection, they make
     * toArray(Object[]) allocate a new Object[] of exact size.
     */
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public static final Object[] EMPTY_ELEMENTS_SIZED = new Object[0];

    public BaseCollection(int kind) {
        this.kind = kind;
    }

    public final boolean add(Object o) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Null means there is no backing array, so toArray falls back to allocating and populating. A
     * subclass returning non-null must also override startIndex and endIndex, which otherwise
     * throw.
     */
    public Object[] backingArray() {
        return null;
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    public final boolean remove(Object o) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Spliterator spliterator() {
        switch (kind) {
            case 0:
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return this.toArray(EMPTY_ELEMENTS);
            default:
                return this.toArray(EMPTY_ELEMENTS_SIZED);
        }
    }

    /**
     * Must write the collection's elements into the given array, which toArray ensures is at least
     * size() long.
     */
    public abstract int populateArray(Object[] array);

    public Object[] backingArrayAlt() {
        return null;
    }

    public int startIndexAlt() {
        throw new UnsupportedOperationException();
    }

    public int endIndexAlt() {
        throw new UnsupportedOperationException();
    }

    public abstract int populateArrayAlt(Object[] toArray);

    // The kind selects which set of accessors backs the copy; a backing array is copied directly when present.
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                // getClass() here only forces a NullPointerException on a null argument before any
                // work.
                array.getClass();
                int size = this.size();
                if (array.length < size) {
                    Object[] values = this.backingArray();
                    if (values != null) {
                        // Passing array.getClass() keeps the caller's runtime array type, e.g. a
                        // String[] argument yields a String[] copy of the backing range.
                        return Arrays.copyOfRange(values, this.startIndex(), this.endIndex(), array.getClass());
                    }
                    // Shrinking to length 0 first means the following copyOf yields an all-null
                    // array of the caller's component type, not one carrying over the caller's old
                    // elements.
                    if (array.length != 0) {
                        array = Arrays.copyOf(array, 0);
                    }
                    array = Arrays.copyOf(array, size);
                } else if (array.length > size) {
                    // When the caller's array is longer, the slot just past the last element is
                    // set to null, as the Collection.toArray contract asks; e.g. size 2 in a
                    // length-5 array nulls index 2.
                    array[size] = null;
                }
                this.populateArray(array);
                return array;
            default:
                array.getClass();
                size = this.size();
                int length = array.length;
                if (length < size) {
                    Object[] values = this.backingArrayAlt();
                    if (values != null) {
                        return Arrays.copyOfRange(values, this.startIndexAlt(), this.endIndexAlt(), array.getClass());
                    }
                    if (length != 0) {
                        array = Arrays.copyOf(array, 0);
                    }
                    array = Arrays.copyOf(array, size);
                } else if (length > size) {
                    array[size] = null;
                }
                this.populateArrayAlt(array);
                return array;
        }

    }
}
