/*
 * Presents a MutableScatterSet through the MutableSet interface. Changes go to [mutableSet] and
 * queries go to [set], which is the same object, so both views always agree. The bulk add, remove
 * and retain methods report a change by comparing the size before and after. retainAll removes
 * elements directly by slot index while scanning the set's metadata.
 */
package unnamed

internal class ScatterSetWrapper<E>(@JvmField val mutableSet: MutableScatterSet<E>) : MutableSet<E> {
    override fun add(element: E): Boolean = mutableSet.add(element)

    override fun addAll(elements: Collection<E>): Boolean {
        // Returns true only if at least one element was new; duplicates leave the size unchanged.
        val oldSize = mutableSet.size

        for (element in elements) {
            mutableSet.plusAssign(element)
        }

        return oldSize != mutableSet.size
    }

    override fun clear() {
        mutableSet.clear()
    }

    override fun remove(element: E): Boolean = mutableSet.remove(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        val oldSize = mutableSet.size

        for (element in elements) {
            mutableSet.minusAssign(element)
        }

        return oldSize != mutableSet.size
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val oldSize = mutableSet.size

        val setElements = mutableSet.elements
        val metadata = mutableSet.metadata
        val lastIndex = metadata.size - 2
        // Walks the metadata groups; groups without a full slot are skipped, and every
        // full slot whose element is not in [elements] is removed.
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Groups before lastIndex scan all 8 slots. At i == lastIndex the shift yields 1,
                // so only 7 slots are scanned and the loop then stops.
                val slotCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until slotCount) {
                    // A low metadata byte below 0x80 marks a full slot.
                    if ((slot and 0xFFL) < 0x80L) {
                        // Slot j of group i maps to element i * 8 + j; for example, group 2, slot
                        // 3 is index 19.
                        val index = (i shl 3) + j
                        if (setElements[index] !in elements) {
                            mutableSet.removeElementAt(index)
                        }
                    }
                    // Moves the next slot's byte into the low position.
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    break
                }
            }
        }

        return oldSize != mutableSet.size
    }

    override val size: Int get() = set.size

    override fun isEmpty(): Boolean = set.isEmpty()

    override fun contains(element: E): Boolean = set.contains(element)

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!set.contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Iteration is delegated to a ScatterSetIterator built on this wrapper.
     */
    override fun iterator(): MutableIterator<E> = ScatterSetIterator(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly this class, so other MutableSet implementations with equal contents are
        // not equal.
        if (other == null || ScatterSetWrapper::class.java != other.javaClass) return false

        return set == (other as ScatterSetWrapper<*>).set
    }

    override fun hashCode(): Int = set.hashCode()

    override fun toString(): String = set.toString()

    @JvmField
    val set: ScatterSet<E> = mutableSet
}
