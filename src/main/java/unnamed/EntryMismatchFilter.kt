/*
 * Returns true for entries that differ from the map's value at the same key; kind 0 compares whole
 * values, and other kinds compare their content.
 */
package unnamed

class EntryMismatchFilter(
    private val map: LinkedHashMap<String, Any?>,
    private val kind: Int
) : (Map.Entry<*, *>) -> Boolean {
    override fun invoke(entry: Map.Entry<*, *>): Boolean {
        return when (kind) {
            0 -> {
                val key = entry.key as String
                val value = entry.value as SourceState
                map[key] == value
            }

            else -> {
                val key = entry.key as String
                val value = entry.value as PendingSource
                // With no previous entry the left side is null, so only a null content then counts
                // as unchanged.
                val previous = map[key] as AppliedSource?
                previous?.content == value.content
            }
        }.not()
    }
}
