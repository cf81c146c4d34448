/*
 * One Iterable type, with the source picked by variant. Variant 0 iterates a copy-on-write list,
 * and 1 wraps indexed elements in an iterator. Any other value yields the values of an entry's map
 * state. The no-argument constructor gives variant 0 over a new empty list.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class SwitchableIterable(
    val variant: Int, val source: Any?
) : Iterable<Any?> {
    constructor() : this(0, CopyOnWriteArrayList<Any?>())

    override fun iterator(): Iterator<Any?> {
        return when (variant) {
            // A CopyOnWriteArrayList iterator reads a snapshot, so later changes to the list do
            // not affect iteration.
            0 -> (source as CopyOnWriteArrayList<*>).iterator()

            1 -> IndexedElementsIterator(source as IndexedElements)

            else -> {
                val entry = source as ScopeEntry
                val status = entry.status()
                var content: EntryContent? = null
                if (status == ActiveStatus) {
                    val root = entry.owner.rootEntry as ScopeEntry
                    val candidate = root.content as EntryContent?
                    if (candidate != null && root.status() == ActiveStatus) {
                        content = candidate
                    }
                }
                // Values are only exposed while both this entry and its root are active.
                (if (content == null) emptyMap<Any?, Any?>() else (entry.valuesState as MutableState2<*>).value as Map<*, *>)
                    .values.iterator()
            }
        }
    }
}
