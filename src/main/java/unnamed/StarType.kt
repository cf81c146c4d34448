/*
 * Wraps one Byte as a serializable star type using an inline value class.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class StarType(val type:Byte)
