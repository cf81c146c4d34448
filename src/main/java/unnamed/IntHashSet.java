/*
 * Read side of an open-addressing int set. It keeps one control byte per slot, packed eight to a
 * long, beside a parallel keys array. contains hashes the value into a 7-bit tag and a start slot,
 * then tests eight control bytes against the tag at once using word-wide bit tricks. equals,
 * hashCode and toString each walk the control words and treat any byte below 128 as a full slot
 * whose key is read from keys. Subclasses must keep capacityMask, controlBytes, keys and size
 * consistent with one another.
 */
package unnamed;

public abstract class IntHashSet {
    /**
     * ANDed with every probe index so that probing wraps around within the table.
     */
    public int capacityMask;
    /**
     * A byte below 128 marks a full slot and holds that key's tag. contains also reads the word
     * after the probed one, so the array carries one extra word.
     */
    public long[] controlBytes;
    public int[] keys;
    public int size;

    // Probes the open-addressing table one group of eight control bytes at a time.
    public final boolean contains(int value) {
        // Scrambles the hash; the low 7 bits become the tag, and the bits above them pick the
        // starting slot.
        int multiplied = Integer.hashCode(value) * -862048943;
        int scrambled = multiplied ^ (multiplied << 16);
        int tag = scrambled & 127;
        int capacityMask = this.capacityMask;
        int index = (scrambled >>> 7) & capacityMask;
        int step = 0;

        while (true) {
            long[] controlBytes = this.controlBytes;
            int wordIndex = index >> 3;
            // Reads eight control bytes starting at any slot, not just at a word boundary, by
            // joining this word with the next. When shift is 0 the mask term zeroes the high part,
            // because Java would treat a 64-bit shift as a shift by 0.
            int shift = (index & 7) << 3;
            long loWord = controlBytes[wordIndex] >>> shift;
            long bytes = ((controlBytes[wordIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | loWord;

            // Broadcasts the tag into all eight bytes; the XOR leaves a zero byte wherever the
            // control byte equals the tag. The next line flags those zero bytes in their high
            // bits, and any stray flag is filtered out by the key comparison.
            long matchingBytes = (tag * 72340172838076673L) ^ bytes;
            long matches = (~matchingBytes) & (matchingBytes - 72340172838076673L) & -9187201950435737472L;

            while (true) {
                int candidate;
                if (matches != 0L) {
                    // The lowest flag gives the byte offset within the group. For example, a match
                    // in the third byte has 23 trailing zeros, giving offset 2 and slot index+2,
                    // masked to wrap.
                    candidate = ((Long.numberOfTrailingZeros(matches) >> 3) + index) & capacityMask;
                    if (this.keys[candidate] != value) {
                        // Clears the lowest flag so the next matching byte in this group is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // With no tag match, probing moves on unless some byte in the group passes
                    // this bit test; if one does, the search ends as not found.
                    if ((bytes & (~bytes << 6) & -9187201950435737472L) == 0L) {
                        // The jump grows by 8 each round, so successive groups start 8, 16, 24
                        // slots past the previous one.
                        step += 8;
                        index = (index + step) & capacityMask;
                        break;
                    }
                    candidate = -1;
                }

                return candidate >= 0;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntHashSet)) {
            return false;
        }

        IntHashSet set = (IntHashSet) other;
        // Equal sizes plus every full slot here being found in the other set prove equality.
        if (set.size != this.size) {
            return false;
        }

        int[] data = this.keys;
        long[] controlWord = this.controlBytes;
        // lastIndex stops one word short of the array end, so the extra trailing word is never
        // scanned.
        int lastIndex = controlWord.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long wordValue = controlWord[index];
                long negated = (~wordValue) << 7;
                // Skips the byte loop for a word whose bytes all show the same non-full pattern.
                long mask = (negated & wordValue) & -9187201950435737472L;
                if (mask != -9187201950435737472L) {
                    // m is 8 while index < lastIndex, because the shifted term is then 0; on the
                    // last scanned word it is 7, and the scan ends after that word.
                    int m = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < m; i++) {
                        long low = wordValue & 255;
                        // Slot number is word index times 8 plus byte position, e.g. word 2, byte
                        // 3 gives slot 19.
                        if (low < 128 && !set.contains(data[(index << 3) + i])) {
                            return false;
                        }

                        wordValue >>= 8;
                    }
                    if (m != 8) {
                        return true;
                    }
                }

                if (index == lastIndex) {
                    return true;
                }
                index++;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int[] data = this.keys;
        long[] controlWord = this.controlBytes;
        int lastIndex = controlWord.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            int sum = 0;
            while (true) {
                long wordValue = controlWord[index];
                long negated = (~wordValue) << 7;
                long mask = (negated & wordValue) & -9187201950435737472L;
                if (mask != -9187201950435737472L) {
                    int m = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < m; i++) {
                        long low = wordValue & 255;
                        if (low < 128) {
                            // Sums element hashes, with int overflow wrapping, so the result does
                            // not depend on slot order.
                            sum = Integer.hashCode(data[(index << 3) + i]) + sum;
                        }

                        wordValue >>= 8;
                    }
                    if (m != 8) {
                        return sum;
                    }
                }

                if (index == lastIndex) {
                    return sum;
                }
                index++;
            }
        }

        // Reached only when the control array has fewer than two words.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");

        int[] data = this.keys;
        long[] controlWord = this.controlBytes;
        int lastIndex = controlWord.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            int count = 0;
            outer:
            while (true) {
                long wordValue = controlWord[index];
                long negated = (~wordValue) << 7;
                long mask = (negated & wordValue) & -9187201950435737472L;
                if (mask != -9187201950435737472L) {
                    int m = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < m; i++) {
                        long low = wordValue & 255;
                        if (low < 128) {
                            int value = data[(index << 3) + i];
                            // A separator goes before every element except the first.
                            if (count != 0) {
                                sb.append(", ");
                            }

                            if (count == -1) {
                                sb.append("...");
                                break outer;
                            }

                            sb.append(value);
                            count++;
                        }

                        wordValue >>= 8;
                    }
                    if (m != 8) {
                        break;
                    }
                }

                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }

        return sb.append("]").toString();
    }
}
