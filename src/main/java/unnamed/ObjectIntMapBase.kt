/*
 * Read side of an open-addressing map from object keys to int values, with one metadata byte per
 * slot packed eight to a long. findIndex probes eight slots at a time, comparing bytes in parallel
 * against the low seven hash bits. toString, equals and hashCode walk the metadata one long at a
 * time and skip longs with no full slot. A byte below 0x80 marks a full slot, and a byte with the
 * high bit set and bit 1 clear ends a probe as empty. Subclasses must fill metadata, keys, values,
 * capacityMask and size consistently before these methods run.
 */
package unnamed

// High bit of every metadata byte (0x8080808080808080)
private const val MsbMask = -0x7f7f7f7f7f7f7f80L

// Low bit of every metadata byte
private const val LsbMask = 0x0101010101010101L

/**
 * Open-addressing map from object keys to int values; each byte of [metadata] describes one slot.
 */
abstract class ObjectIntMapBase<K> {
    lateinit var metadata: LongArray
    lateinit var keys: Array<Any?>
    lateinit var values: IntArray
    @JvmField
    var capacityMask = 0
    @JvmField
    var size = 0

    /**
     * Find a key in the map.
     *
     * @return the index into [keys], or -1 if the key is not found.
     */
    fun findIndex(key: Any?): Int {
        var probeOffset = 0
        // A fixed multiplier and a shift-xor scramble the key hash, with a null key hashing as 0.
        // The low 7 bits become the tag compared with metadata, and the rest pick the starting
        // slot.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val mixed = hash xor (hash shl 16)
        val hash2 = mixed and 0x7f
        val mask = capacityMask
        var probeIndex = mixed ushr 7
        while (true) {
            // The index wraps through capacityMask.
            val index = probeIndex and mask
            val meta = metadata
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val low = meta[slot] ushr shift
            // Eight metadata bytes starting at index, read across two longs
            val group = ((meta[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or low
            // XOR with the tag repeated in every byte turns each byte holding that tag into zero.
            val matched = (hash2 * LsbMask) xor group
            // Zero-byte test that sets the high bit of each zero byte, e.g. a matching byte 0x00
            // yields 0x80; the key comparison below settles every candidate.
            var matches = matched.inv() and (matched - LsbMask) and MsbMask
            while (matches != 0L) {
                // Trailing zeros divided by 8 give the byte position in the group, e.g. a flag at
                // bit 23 means offset 2 from index.
                val candidate = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[candidate] == key) {
                    return candidate
                }
                // Clears the lowest flag to move to the next candidate.
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe
            if ((group and (group.inv() shl 6) and MsbMask) != 0L) {
                return -1
            }
            // The step grows by 8 each round, so group offsets are 8, 24, 48 and so on. The loop
            // ends only on a match or an empty slot, so the table must keep at least one empty
            // slot.
            probeOffset += 8
            probeIndex = index + probeOffset
        }
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        if (size == 0) return "{}"

        val s = StringBuilder("{")
        val k = keys
        val v = values
        val m = metadata
        // Iteration covers longs 0 through lastIndex, so the final long of metadata is never
        // walked.
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var count = 0
            while (true) {
                var slot = m[i]
                // Skips a long whose eight bytes all have the high bit set and bit 0 clear,
                // meaning none of its slots is full.
                if ((((slot.inv() shl 7) and slot) and MsbMask) != MsbMask) {
                    // Gives 8 for longs before lastIndex and 7 at lastIndex, e.g. with lastIndex
                    // 1, long 0 scans 8 bytes and long 1 scans 7, and the 7 then ends the walk.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A low byte below 128 is a full slot; shifting the long right by 8 brings
                        // the next slot's byte down.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = k[index]
                            val value = v[index]
                            // A map that holds itself as a key prints (this) instead of recursing.
                            s.append(if (key === this) "(this)" else key)
                            s.append("=")
                            s.append(value)
                            count++
                            if (count < size) s.append(", ")
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        return s.append('}').toString()
    }

    /**
     * Compares the specified [other] with this map for equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectIntMapBase<*>) return false

        // With equal sizes, finding every entry of this map in other with the same value is enough
        // to prove equality.
        if (other.size != size) return false

        // Search each key
        val k = keys
        val v = values
        val m = metadata
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = m[i]
                if ((((slot.inv() shl 7) and slot) and MsbMask) != MsbMask) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = k[index]
                            val value = v[index]
                            // Lookup uses other's own hashing, so maps with different capacities
                            // or slot layouts can still compare equal.
                            val otherIndex = other.findIndex(key)
                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return true
                }
                if (i == lastIndex) return true
                i++
            }
        }
        return true
    }

    /**
     * Generate an integer hash code for this map, based on the hash codes of each entry.
     */
    override fun hashCode(): Int {
        val k = keys
        val v = values
        val m = metadata
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var hash = 0
            while (true) {
                var slot = m[i]
                if ((((slot.inv() shl 7) and slot) and MsbMask) != MsbMask) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = k[index]
                            val value = v[index]
                            // Each entry adds its value hash xor its key hash; because addition
                            // ignores order, equal maps hash equally whatever their slot layout.
                            val keyHash = key?.hashCode() ?: 0
                            hash += value.hashCode() xor keyHash
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return hash
                }
                if (i == lastIndex) return hash
                i++
            }
        }
        // With fewer than two metadata longs there are no slots to walk, so the hash is 0.
        return 0
    }
}
