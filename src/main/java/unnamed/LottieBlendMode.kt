/*
 * Wraps one byte blend-mode code, serialized as the bare number.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
internal value class LottieBlendMode(val type: Byte)
