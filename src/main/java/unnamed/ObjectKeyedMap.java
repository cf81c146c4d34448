/*
 * Multimap from Key to values, built on a SparseObjectMap, in which put and remove act as a
 * per-key stack. A single value is stored bare, a lone null as NullValue.MARKER and a lone
 * ValueList inside ValueWrapper4, so a stored ValueList always means two or more entries. remove
 * returns MissingValue.MARKER for an absent key and collapses a list back to a bare value once one
 * entry remains. put drops writes unless isWritable holds, and cleanUp walks the map's metadata
 * groups before emptying it.
 */
package unnamed;

public final class ObjectKeyedMap implements KeyedMap {

    public boolean dirty;
    public boolean frozen;
    public final SparseObjectMap map = new SparseObjectMap();
    public boolean enabled = true;

    /**
     * Pops the most recent value. Example: put(k, "a") then put(k, null) stores the list ["a",
     * null]. remove(k) then returns null and, with one entry left, stores "a" bare again; a second
     * remove(k) deletes the key and returns "a".
     */
    @Override
    public final Object remove(Key key) {
        Object obj;
        Object empty = MissingValue.MARKER;
        Object empty2 = NullValue.MARKER;
        SparseObjectMap sparseObjectMap = this.map;
        Object obj2 = sparseObjectMap.get(key);
        if (obj2 == null) {
            obj = empty;
        } else if (obj2 instanceof ValueList) {
            ValueList old = (ValueList) obj2;
            obj = old.removeAt(old.size - 1);
            if (old.isEmpty()) {
                sparseObjectMap.remove(key);
            }
            if (old.size == 1) {
                Object lastItem = old.first();
                if (lastItem instanceof ValueList) {

                    ValueWrapper4 wrapped3 = new ValueWrapper4(lastItem);
                    empty2 = wrapped3;
                } else if (lastItem != null) {
                    empty2 = lastItem;
                }

                // When lastItem is null, empty2 still holds NullValue.MARKER, so a collapsed null
                // is stored as the marker.
                sparseObjectMap.set(key, empty2);
            }
        } else {
            sparseObjectMap.remove(key);
            if (obj2 instanceof ValueWrapper4) {
                obj = ((ValueWrapper4) obj2).value;
            } else if (obj2 == empty2) {
                obj = null;
            } else {
                obj = obj2;
            }
        }
        return obj;
    }

    /**
     * Several values under one key are kept in a ValueList; a lone null is stored as the null marker
     * and a lone ValueList value is wrapped.
     */
    @Override
    public final void put(Key key, Object wrapped) {
        if (isWritable()) {
            Object flag = NullValue.MARKER;
            SparseObjectMap sparseObjectMap = this.map;
            // findIndex returns a negative value for a missing key, and ~index is then the slot to
            // fill; for example, -4 gives slot 3.
            int index = sparseObjectMap.findIndex(key);
            boolean absent = index < 0;
            Object obj = absent ? null : sparseObjectMap.values[index];
            if (obj == null) {
                if (wrapped instanceof ValueList) {

                    ValueWrapper4 wrapped2 = new ValueWrapper4(wrapped);
                    wrapped = wrapped2;
                } else if (wrapped == null) {
                    wrapped = flag;
                }
            } else {
                ValueList obj2;
                if (obj instanceof ValueList) {
                    obj2 = (ValueList) obj;
                    // List entries are appended raw, so nulls and ValueLists are not encoded once
                    // inside a list.
                    obj2.add(wrapped);

                    flag = obj2;
                    wrapped = flag;
                } else {
                    Object obj3;
                    if (obj instanceof ValueWrapper4) {
                        obj3 = ((ValueWrapper4) obj).value;
                    } else if (obj == flag) {
                        obj3 = null;
                    } else {
                        obj3 = obj;
                    }

                    Object[] emptyArray = ValueListDefaults.EMPTY_ARRAY;
                    // The existing value is decoded before it joins the new list, so a wrapped
                    // list or the null marker enters as its raw value.
                    obj2 = new ValueList(2);
                    obj2.add(obj3);
                    obj2.add(wrapped);

                    flag = obj2;
                    wrapped = flag;
                }
            }
            if (absent) {
                int slot = ~index;
                sparseObjectMap.keys[slot] = key;
                sparseObjectMap.values[slot] = wrapped;
            } else {
                sparseObjectMap.values[index] = wrapped;
            }
        }
    }

    /**
     * Only put consults this; remove and cleanUp ignore it.
     */
    public final boolean isWritable() {
        return enabled && !frozen;
    }

    /**
     * Visits every stored value list, then clears the map.
     */
    public final void cleanUp() {
        SparseObjectMap sparseObjectMap = this.map;
        Object[] values = sparseObjectMap.values;
        long[] metadata = sparseObjectMap.metadata;
        // length is the index of the last metadata group visited. A metadata array shorter than 2
        // just clears the map.
        int length = metadata.length - 2;
        if (length < 0) {
            sparseObjectMap.clear();
            return;
        }
        int i = 0;
        while (true) {
            long slice = metadata[i];
            // skip groups whose slots are all empty or deleted
            if ((~slice << 7 & slice & -9187201950435737472L) != -9187201950435737472L) {
                // Earlier groups give 8 slots; the last group (i == length) gives 7, because ~(i -
                // length) is -1 and its top bit is 1. Example: with length 2, groups 0, 1 and 2
                // visit 8, 8 and 7 slots.
                int slotsInGroup = 8 - ((~(i - length)) >>> 31);
                for (int j = 0; j < slotsInGroup; j++) {
                    // occupied slot
                    if ((255 & slice) < 128) {
                        Object value = values[(i << 3) + j];
                        if (value instanceof ValueList) {
                            BaseValueList map = (ValueList) value;
                            Object[] objArr = map.content;
                            int size = map.size;
                            for (int k = 0; k < size; k++) {
                                Object pushed = objArr[k];
                            }
                        }
                    }
                    // Each slot's metadata takes one byte of slice, so shifting by 8 moves to the
                    // next slot.
                    slice >>= 8;
                }
                if (slotsInGroup != 8) {
                    break;
                }
            }
            if (i == length) {
                break;
            } else {
                i++;
            }
        }
        sparseObjectMap.clear();
    }
}
