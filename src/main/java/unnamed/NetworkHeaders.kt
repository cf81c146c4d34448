/*
 * Holds headers as a name-to-values map, with equality, hashing and toString all derived from that
 * map alone.
 */
package unnamed

import java.util.Locale

class NetworkHeaders(val data: Map<String, List<String>>) {
    /**
     * Looks up the lowercase key content-type, so it finds nothing if keys are stored in other
     * case; with several values the last one wins.
     */
    val contentType: String? get() = data["Content-Type".lowercase(Locale.ROOT)]?.lastOrNull()

    companion object {
        val Empty = NetworkHeaders(emptyMap())
    }

    override fun toString(): String {
        return "NetworkHeaders(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkHeaders

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
