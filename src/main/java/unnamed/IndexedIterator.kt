/*
 * Walks a source by index: kind 0 yields HashMapBase keys, kind 1 yields its values, and kind 2
 * yields ArrayHolder items. size is captured at construction and lowered on each remove, which
 * also steps index back so the next call reads the same index again. canRemove allows exactly one
 * remove after each next.
 */
package unnamed

class IndexedIterator : MutableIterator<Any?> {
    var canRemove = false
    var index = 0
    var size = 0
    var kind = 0
    var source: Any? = null

    override fun hasNext(): Boolean = index < size

    override fun next(): Any? {
        if (!hasNext()) {
            Errors.noSuchElement()
            return null
        }

        val a: Any? = when (kind) {
            0 -> (source as HashMapBase).keyAt(index)
            1 -> (source as HashMapBase).valueAt(index)
            else -> (source as ArrayHolder).items[index]
        }
        this.index += 1
        canRemove = true
        return a
    }

    override fun remove() {
        if (canRemove) {
            // With size 3 and one call to next, index 1 becomes 0, the element at 0 is removed,
            // and size drops to 2.
            index -= 1

            when (kind) {
                0, 1 -> (source as HashMapBase).removeAt(index)
                else -> (source as ArrayHolder).removeAt(index)
            }

            size -= 1
            canRemove = false
        } else {
            ThrowUtils.illegalState("Call next() before removing an element.")
        }
    }

    constructor(map: HashMapBase, kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                source = map
                size = map.count
            }

            else -> {
                source = map
                size = map.count
            }

        }

    }

    constructor(array: ArrayHolder) {
        kind = 2
        source = array
        size = array.count
    }

    constructor(size: Int) {
        this.size = size
    }
}
