/*
 * Serializable wrapper holding a FloatArray, marked with SerializableMarker.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class FloatArrayValue(val value:FloatArray):SerializableMarker {
}
