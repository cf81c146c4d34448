/*
 * Holds a set in open addressing: elements sit in a slot array, and a parallel packed array holds
 * one control byte per slot. contains hashes the element, reads eight control bytes at a time from
 * a probe offset and checks the candidate lanes against the element. equals, hashCode and toString
 * each walk the control words eight lanes at a time and visit only lanes whose byte marks a filled
 * slot.
 */
package unnamed

internal abstract class OpenHashSet {

    lateinit var elements: Array<Any?>
    /**
     * Control bytes for the slots, packed eight to a Long, in the same order as elements.
     */
    lateinit var controlBytes: LongArray

    /**
     * Probe offsets and slot indexes are masked with this value so they wrap around the table.
     */
    var capacityMask: Int = 0

    var size: Int = 0
    var owner: ScatterSetWrapper? = null

    // Probes the control bytes group by group until the element or an empty slot is found.
    fun contains(element: Any?): Boolean {
        // A null element hashes as 0, so it is found like any other value.
        val hash = (element?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        // The low 7 bits are matched against the control bytes, and the bits above them pick the
        // start offset.
        val hashLow = spread and 0x7f
        val mask = capacityMask
        var probeOffset = (spread ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val control = controlBytes
            val groupIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val low = control[groupIndex] ushr shift
            // When shift is 0 the mask term is 0, so the next word is dropped. In Kotlin a Long
            // shifted left by 64 is shifted by 0, so without this mask the whole next word would
            // be ORed in. Example: probeOffset 13 gives groupIndex 1 and shift 40, so 3 bytes come
            // from word 1 and 5 bytes from word 2.
            val group = ((control[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val matchBits = hashLow.toLong() * 72340172838076673L xor group
            var matches = matchBits.inv() and (matchBits - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (true) {
                if (matches != 0L) {
                    // The lowest set lane, found with trailing zeros divided by 8, is added to the
                    // offset. The sum is then masked so the index wraps.
                    val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                    if (elements[index] == element) {
                        return index >= 0
                    }
                    // Clears the lowest candidate so that the next one is tried.
                    matches = matches and (matches - 1L)
                } else {
                    // No lane matched, and the group holds a byte that ends the probe chain, so
                    // the element is absent.
                    if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                        return false
                    }
                    probeIndex += 8
                    // The step grows by 8 on each round. With mask 31 and start 5 the offsets are
                    // 5, 13, 29, then 21.
                    probeOffset = (probeOffset + probeIndex) and mask
                    break
                }
            }
        }
    }


    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    /**
     * Two sets are equal when their sizes match and every element here is found by other.contains.
     * Slot order and capacity play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenHashSet) return false

        if (other.size != size) return false

        val keys = elements
        val control = controlBytes
        val lastIndex = control.size - 2

        for (slot in 0..lastIndex) {
            var slotControl = control[slot]
            // This is equal to the all-lanes mask only when no lane in the word is filled, and
            // then the word is skipped.
            val slotDeleted = slotControl.inv().shl(7).and(slotControl)
                    .and(-0x7f7f7f7f7f7f7f80L)

            if (slotDeleted != -0x7f7f7f7f7f7f7f80L) {
                // This is 1 only when slot equals lastIndex, because a negative difference inverts
                // to a value without its sign bit. So the last word is read as 7 lanes and every
                // other word as 8.
                val distanceFromEnd = (slot - lastIndex).inv().ushr(31)
                val slotCapacity = 8 - distanceFromEnd

                repeat(slotCapacity) {
                    // A byte value below 0x80 marks a filled slot.
                    if ((slotControl and 0xFFL) < 0x80L) {
                        val element = keys[(slot shl 3) + it]

                        if (!(other.contains(element))) {
                            return false
                        }
                    }

                    slotControl = slotControl shr 8
                }

                // After the shortened last word the walk stops.
                if (slotCapacity != 8) {
                    break
                }
            }
        }

        return true
    }

    /**
     * The element hashes are added up, so the result does not depend on slot order. Equal sets
     * therefore hash alike.
     */
    override fun hashCode(): Int {
        val keys = elements
        val control = controlBytes
        val lastIndex = control.size - 2
        var hash = 0

        for (slot in 0..lastIndex) {
            var slotControl = control[slot]
            val slotDeleted = slotControl.inv().shl(7).and(slotControl)
                    .and(-0x7f7f7f7f7f7f7f80L)

            if (slotDeleted != -0x7f7f7f7f7f7f7f80L) {
                val distanceFromEnd = (slot - lastIndex).inv().ushr(31)
                val slotCapacity = 8 - distanceFromEnd

                repeat(slotCapacity) {
                    if ((slotControl and 0xFFL) < 0x80L) {
                        val k = keys[(slot shl 3) + it]
                        hash += k.hashCode()
                    }

                    slotControl = slotControl shr 8
                }

                if (slotCapacity != 8) {
                    break
                }
            }
        }
        return hash
    }

    override fun toString(): String {
        val s = StringBuilder().append("[")
        val keys = elements
        val control = controlBytes
        val lastIndex = control.size - 2
        var count = 0

        loop@ for (slot in 0..lastIndex) {
            var slotControl = control[slot]
            val slotDeleted = slotControl.inv().shl(7).and(slotControl)
                    .and(-0x7f7f7f7f7f7f7f80L)

            if (slotDeleted != -0x7f7f7f7f7f7f7f80L) {
                val distanceFromEnd = (slot - lastIndex).inv().ushr(31)
                val slotCapacity = 8 - distanceFromEnd

                for (index in 0 until slotCapacity) {
                    if ((slotControl and 0xFFL) < 0x80L) {
                        val element = keys[(slot shl 3) + index]
                        if (count != 0) {
                            s.append(", ")
                        }
                        count = when (count) {
                            -1 -> {
                                s.append("...")
                                break@loop
                            }
                            else -> {
                                // Prints the set as (this) when it contains itself, so toString
                                // does not recurse without end.
                                s.append(if (element === this) "(this)" else element)
                                count + 1
                            }
                        }
                    }

                    slotControl = slotControl shr 8
                }

                if (slotCapacity != 8) {
                    break
                }
            }
        }

        s.append("]")

        return s.toString()
    }
}
