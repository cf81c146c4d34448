/*
 * Stores header fields as a flat array alternating name and value, with lookups matching names
 * case-insensitively. Name and value at index i are read through ComposeNodeEmitter helpers, and
 * toString masks values whose names CloseUtil flags as sensitive.
 */
package unnamed

import java.util.Collections
import java.util.TreeSet

class Headers2(
    val namesAndValues: Array<String>,
) : Iterable<Pair<String, String>> {
    /** Returns the last value corresponding to the specified field, or null. */
    operator fun get(name: String): String? {
        // Walks name slots backward so the last match wins: for [x, a, X, b], i starts at 2 and
        // get("x") returns b.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    /** Returns the number of field values. */
    fun size(): Int = namesAndValues.size / 2

    /** Returns the set of field names. */
    fun names(): Set<String> {
        // Case-insensitive ordering collapses names differing only in case into one entry and
        // sorts them.
        val result = TreeSet(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until size()) {
            result.add(ComposeNodeEmitter.headerName(this, i))
        }
        return Collections.unmodifiableSet(result)
    }

    /** Returns the list of values corresponding to the specified field, or an empty list. */
    fun values(name: String): List<String> {
        // The list is allocated only on the first match, so a miss returns the shared empty list.
        var result: MutableList<String>? = null
        for (i in 0 until size()) {
            if (name.equals(ComposeNodeEmitter.headerName(this, i), ignoreCase = true)) {
                if (result == null) result = ArrayList(2)
                result.add(ComposeNodeEmitter.headerValue(this, i))
            }
        }
        return if (result != null) Collections.unmodifiableList(result) else emptyList()
    }

    /**
     * Equality is order- and case-sensitive on the raw array, unlike lookups.
     */
    override fun equals(other: Any?): Boolean = other is Headers2 && namesAndValues.contentEquals(other.namesAndValues)

    override fun hashCode(): Int = namesAndValues.contentHashCode()

    override fun toString(): String =
        buildString {
            for (i in 0 until size()) {
                val name = ComposeNodeEmitter.headerName(this@Headers2, i)
                val value = ComposeNodeEmitter.headerValue(this@Headers2, i)
                append(name).append(": ").append(if (CloseUtil.isSensitive(name)) "██" else value).append("\n")
            }
        }

    /**
     * Builds every pair eagerly into an array before iterating.
     */
    override fun iterator(): Iterator<Pair<String, String>> =
        Array(size()) { i -> ComposeNodeEmitter.headerName(this@Headers2, i) to ComposeNodeEmitter.headerValue(this@Headers2, i) }.iterator()

    companion object {
        /** An empty instance. */
        @JvmField
        val EMPTY: Headers2 = Headers2(arrayOf())
    }
}
