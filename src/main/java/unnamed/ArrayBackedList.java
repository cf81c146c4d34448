/*
 * Exposes an Object array as a list: get and listIterator run a bounds check before touching the
 * array, the size is the array length, and searches go to Kotlin's array indexOf helpers. The
 * constructor keeps the array it is given, so later writes to that array show through the list.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.collections.ArraysKt;

/**
 * Read-only list backed by an array.
 */
public final class ArrayBackedList extends q1 {

    public final Object[] elements;

    public ArrayBackedList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        // The bounds check runs before the array read.
        UiUtils.checkIndex(index, size());
        return this.elements[index];
    }

    @Override
    public int getSize() {
        return this.elements.length;
    }

    @Override
    public int indexOf(Object element) {
        // Kotlin's ArraysKt.indexOf uses element equality (equals())
        return ArraysKt.indexOf(this.elements, element);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Kotlin's ArraysKt.lastIndexOf uses element equality (equals())
        return ArraysKt.lastIndexOf(this.elements, element);
    }

    @Override
    public ListIterator listIterator(int index) {
        UiUtils.checkPositionIndex(index, size());
        // The iterator walks the same array from index up to size.
        return new ArraySliceIterator(this.elements, index, size());
    }

    /**
     * This shared empty instance wraps a zero-length array, so its getSize returns 0.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
}
