/*
 * Wraps one mask mode string code, serialized as the bare string.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
internal value class MaskMode(val type: String)
