/*
 * Decodes one stroke dash entry: two optional names, a DashType key and an animated number.
 */
package unnamed

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys n and v have no defaults, so input lacking either fails to decode.
 */
@Serializable
internal data class StrokeDash(
    @SerialName("nm")
    val primaryName: String? = null,
    @SerialName("mn")
    val secondaryName: String? = null,
    @SerialName("n")
    val key: DashType,
    @SerialName("v")
    val dash: AnimatedNumber,
)
