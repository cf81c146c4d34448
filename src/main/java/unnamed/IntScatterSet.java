/*
 * Open-addressing set of ints that keeps one control byte per slot, packed eight to a long, beside
 * a parallel int array of keys. Each hash is split into a 7-bit tag, stored in a full slot's
 * control byte, and higher bits that choose where probing starts; probes test eight control bytes
 * at once and move forward group by group. In the control bytes, 128 marks an empty slot, 254 a
 * deleted one and 255 the sentinel after the last slot, and the first bytes are copied past the
 * sentinel so a group read near the end wraps. insert, contains2 (which removes a found element)
 * and removeAt keep size and growthLeft in step.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class IntScatterSet extends IntHashSet {
    /**
     * Count of empty slots that can still be filled before insert must rehash or grow; reusing a
     * deleted slot does not use it up. It is recomputed as growthLimit minus size after each
     * allocation, clear or in-place rehash.
     */
    public int growthLeft;

    public IntScatterSet() {
        this(6);
    }

    public IntScatterSet(int initialCapacity) {
        // Start from the shared empty arrays; allocateSlots replaces them below.
        this.controlBytes = ScatterSizes.EMPTY_CONTROL;
        this.keys = ScatterDefaults.EMPTY_KEYS;
        // Only negative values are rejected; zero is accepted.
        if (initialCapacity < 0) {
            ThrowUtils.throwIllegalArgumentForMessage("Capacity must be a positive value.");
            throw null;
        }
        allocateSlots(ScatterSizes.capacityFor(initialCapacity));
    }

    public final boolean insert(int element) {
        int previousSize = this.size;
        // The hash is scrambled by a multiply and an XOR with itself shifted left 16. Its low 7
        // bits (hash2) become the tag, and the upper 25 bits (hash1) choose the first slot.
        int hash = Integer.hashCode(element) * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int mask = this.capacityMask;
        // Example with capacityMask 15: hash1 = 37 starts probing at 37 & 15 = 5.
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            // Read the group of eight control bytes that starts at probeOffset.
            long[] metadata = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Joins the rest of this word with the start of the next, so the group begins exactly
            // at probeOffset. When shift is 0, a Java shift by 64 would keep the next word whole,
            // so -(long) shift >> 63 is zero then and all ones otherwise, dropping that part.
            long group = -(long) shift >> 63 & metadata[wordIndex + 1] << 64 - shift | low;
            long tag = hash2;
            long matched = group ^ tag * 72340172838076673L;
            // Sets the high bit of group bytes whose control value matches the tag. A mark can be
            // spurious, so each candidate is checked against keys before it counts.
            long candidates = matched - 72340172838076673L & ~matched & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte within the group. Example: a
                    // lowest mark at bit 23 is byte 2, so probeOffset 5 with capacityMask 15 gives
                    // slot 7.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (this.keys[slot] != element) {
                        // Clears the lowest mark to try the next candidate in this group.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // The probe ends only at a group holding an empty byte (128); deleted (254)
                    // and sentinel (255) bytes do not stop it, because the element may lie beyond
                    // a deleted slot.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // Steps grow by 8 each time. Example: from 5 with capacityMask 31 the
                        // groups start at 5, 13, 29, then 53 & 31 = 21.
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    // Not present: take the first empty or deleted slot on this element's probe
                    // sequence.
                    slot = findEmptySlot(hash1);
                    // Only an empty slot costs growth, so a deleted slot is reused even when
                    // growthLeft is 0; otherwise room must be made first.
                    if (this.growthLeft == 0 && (this.controlBytes[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        // Reclaims deleted slots in place when capacityMask exceeds 8 and the
                        // scaled size does not exceed the scaled capacity; otherwise grows.
                        if (this.capacityMask > 8 && Long.compareUnsigned(MessageFormatter.scaledValue(this.size, 32L), MessageFormatter.scaledValue(this.capacityMask, 25L)) <= 0) {
                            // Rehash in place, turning deleted slots back into empty ones.
                            long[] controls = this.controlBytes;
                            int capacity = this.capacityMask;
                            int[] slotKeys = this.keys;
                            int groupCount = capacity + 7 >> 3;
                            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                                long msb = controls[groupIndex] & 0x8080808080808080L;
                                // Per byte, a set high bit (empty or deleted) becomes 128 and a
                                // clear one (full) becomes 254, so every remaining key is marked
                                // 254 and waits to be placed again.
                                controls[groupIndex] = 0xfefefefefefefefeL & ~msb + (msb >>> 7);
                            }
                            int lastIndex = ArraysKt.getLastIndex(controls);
                            int beforeLast = lastIndex - 1;
                            // The loop above also turned the sentinel into 128; this puts 255 back
                            // in the top byte of the second-to-last word, then copies the first
                            // word into the last to refresh the clone.
                            controls[beforeLast] = controls[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                            controls[lastIndex] = controls[0];
                            int index = 0;
                            while (index != capacity) {
                                int word = index >> 3;
                                long value = controls[word];
                                int bitShift = (index & 7) << 3;
                                long control = value >> bitShift & 0xffL;
                                // Only slots marked 254 still hold a key that needs placing.
                                if (control == 128L || control != 254L) {
                                    index++;
                                    continue;
                                }
                                int keyHash = Integer.hashCode(slotKeys[index]) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int keyHash1 = keySpread >>> 7;
                                int target = findEmptySlot(keyHash1);
                                int probeStart = keyHash1 & capacity;
                                // If the new slot and the current one fall in the same group
                                // counted from probeStart, a lookup scans that group either way,
                                // so the key stays and only its tag is written. Example with
                                // capacity 15: probeStart 3, index 6 and target 9 give 3 / 8 = 0
                                // and 6 / 8 = 0.
                                if ((target - probeStart & capacity) / 8 == (index - probeStart & capacity) / 8) {
                                    controls[word] = (long) (keySpread & 0x7f) << bitShift | controls[word] & ~(255L << bitShift);
                                    // Refreshes the copy of the first group past the sentinel,
                                    // with its top byte forced to 128.
                                    controls[ArraysKt.getLastIndex(controls)] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetValue = controls[targetWord];
                                int targetShift = (target & 7) << 3;
                                // Target is empty: move the key there and free the current slot.
                                if ((targetValue >> targetShift & 0xffL) == 128L) {
                                    controls[targetWord] = ~(255L << targetShift) & targetValue | (long) (keySpread & 0x7f) << targetShift;
                                    controls[word] = controls[word] & ~(255L << bitShift) | 128L << bitShift;
                                    slotKeys[target] = slotKeys[index];
                                    slotKeys[index] = 0;
                                } else {
                                    // Target still holds a key waiting to be placed: swap the two
                                    // keys. index-- with the index++ below revisits this slot to
                                    // place the key just swapped in.
                                    controls[targetWord] = ~(255L << targetShift) & targetValue | (long) (keySpread & 0x7f) << targetShift;
                                    int swapped = slotKeys[target];
                                    slotKeys[target] = slotKeys[index];
                                    slotKeys[index] = swapped;
                                    index--;
                                }
                                controls[ArraysKt.getLastIndex(controls)] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                            }
                            this.growthLeft = ScatterSizes.growthLimit(this.capacityMask) - this.size;
                        } else {
                            // Grow the table and move every full slot over.
                            int nextCapacity = ScatterSizes.nextCapacity(this.capacityMask);
                            long[] oldControls = this.controlBytes;
                            int[] oldKeys = this.keys;
                            int oldCapacity = this.capacityMask;
                            // allocateSlots keeps the current size, so its growthLeft already
                            // accounts for the elements copied below.
                            allocateSlots(nextCapacity);
                            long[] newControls = this.controlBytes;
                            int[] newKeys = this.keys;
                            int newMask = this.capacityMask;
                            for (int oldIndex = 0; oldIndex < oldCapacity; oldIndex++) {
                                // Control values below 128 are full slots holding a tag.
                                if ((oldControls[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                                    int key = oldKeys[oldIndex];
                                    int keyHash = Integer.hashCode(key) * -862048943;
                                    int keySpread = keyHash ^ keyHash << 16;
                                    int target = findEmptySlot(keySpread >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes the tag into the slot's byte and stores the same word
                                    // at the clone index. For slots 0 to 6 that index is the word
                                    // past the sentinel holding their copies; for any other slot
                                    // it is the slot's own word, since (slot - 7) + 7 = slot.
                                    newControls[(target - 7 & newMask) + (newMask & 7) >> 3] = newControls[targetWord] = newControls[targetWord] & ~(255L << targetShift)
                                            | (long) (keySpread & 0x7f) << targetShift;
                                    newKeys[target] = key;
                                }
                            }
                        }
                        // The table changed, so the slot found earlier is stale and must be
                        // searched again.
                        slot = findEmptySlot(hash1);
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] table = this.controlBytes;
                    int slotWord = slot >> 3;
                    long slotControls = table[slotWord];
                    int slotShift = (slot & 7) << 3;
                    // growthLeft drops only when the slot was empty (128), not when a deleted slot
                    // is reused.
                    this.growthLeft = growth - ((slotControls >> slotShift & 0xffL) == 128L ? 1 : 0);
                    int tableMask = this.capacityMask;
                    table[(slot - 7 & tableMask) + (tableMask & 7) >> 3] = table[slotWord] = slotControls & ~(255L << slotShift) | tag << slotShift;
                }
                this.keys[slot] = element;
                // True only when a new slot was filled; a found element is rewritten in place and
                // size stays the same.
                return this.size != previousSize;
            }
        }
    }

    /**
     * Sets size to 0, leaves the shared empty array untouched, writes the 255 sentinel at byte
     * capacityMask and resets growthLeft to the full limit.
     */
    public final void clearAll() {
        this.size = 0;
        long[] metadata = this.controlBytes;
        if (metadata != ScatterSizes.EMPTY_CONTROL) {
            ArraysKt.w(-9187201950435737472L, metadata);
            long[] cleared = this.controlBytes;
            int capacity = this.capacityMask;
            int word = capacity >> 3;
            long value = cleared[word];
            long sentinel = 255L << ((capacity & 7) << 3);
            cleared[word] = value & ~sentinel | sentinel;
        }
        this.growthLeft = ScatterSizes.growthLimit(this.capacityMask) - this.size;
    }

    /**
     * Returns the first slot on hash1's probe sequence whose byte has its high bit set and its low
     * bit clear. That holds for 128 and 254 but not for the 255 sentinel. It loops until such a
     * slot is found.
     */
    public final int findEmptySlot(int hash1) {
        int mask = this.capacityMask;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    /**
     * Sets capacityMask to at least 7, or 0 for capacity 0, and sizes the control words for the
     * slots, the sentinel and eight clone bytes. It writes the sentinel at byte capacityMask,
     * recomputes growthLeft from the unchanged size and replaces keys with a new zeroed array.
     */
    public final void allocateSlots(int capacity) {
        int max;
        if (capacity > 0) {
            max = Math.max(7, ScatterSizes.tableSizeFor(capacity));
        } else {
            max = 0;
        }
        this.capacityMask = max;
        long[] metadata;
        if (max == 0) {
            metadata = ScatterSizes.EMPTY_CONTROL;
        } else {
            // Example: capacityMask 15 gives (15 + 15 & ~7) >> 3 = 3 words, 24 bytes: 15 slots,
            // the sentinel and 8 clone bytes.
            metadata = new long[(max + 15 & ~7) >> 3];
            ArraysKt.w(-9187201950435737472L, metadata);
        }
        this.controlBytes = metadata;
        int word = max >> 3;
        long value = metadata[word];
        long sentinel = 255L << ((max & 7) << 3);
        metadata[word] = value & ~sentinel | sentinel;
        this.growthLeft = ScatterSizes.growthLimit(this.capacityMask) - this.size;
        this.keys = new int[max];
    }

    /**
     * Finds the element with the same probe as insert and removes it when found; returns true only
     * if it was present and removed.
     */
    public final boolean contains2(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int spread = hash ^ hash << 16;
        int hash2 = spread & 0x7f;
        int mask = this.capacityMask;
        int probeOffset = spread >>> 7 & mask;
        boolean removed = false;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = hash2 * 72340172838076673L ^ group;
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (this.keys[slot] != element) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    // -1 means not found; removed stays false and the set is unchanged.
                    slot = -1;
                }
                if (slot >= 0) {
                    removed = true;
                }
                if (removed) {
                    removeAt(slot);
                }
                return removed;
            }
        }
    }

    /**
     * Decrements size and marks the slot deleted rather than empty, so probes for other keys keep
     * going past it; growthLeft is not given back.
     */
    public final void removeAt(int slot) {
        this.size--;
        long[] metadata = this.controlBytes;
        int capacity = this.capacityMask;
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        // Mark the slot as deleted, also in the cloned trailing group.
        metadata[(slot - 7 & capacity) + (capacity & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
    }
}
