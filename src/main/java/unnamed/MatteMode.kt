/*
 * Wraps one byte matte mode code, serialized as a plain number.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
internal value class MatteMode(val mode : Byte)
