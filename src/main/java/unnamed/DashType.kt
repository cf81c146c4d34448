/*
 * Serializable inline wrapper around a single type string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class DashType(val type: String) {
    override fun toString(): String {
        return "DashType(type=$type)"
    }

    companion object
}
