/*
 * Decodes one mask entry from short JSON keys into an immutable record. Only the inversion flag
 * and the mode fall back to non-null defaults.
 */
package unnamed

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing inv key gives false, and a missing mode key gives the string code i. Every other field
 * becomes null when its key is absent.
 */
@Serializable
internal data class Mask(
    @SerialName("inv")
    val inverted : Boolean = false,
    @SerialName("pt")
    val maskPath : AnimatedShape? = null,
    @SerialName("o")
    val maskOpacity : AnimatedNumber? = null,
    @SerialName("mode")
    val mode : MaskMode = MaskMode("i"),
    @SerialName("cl")
    val enabled : Boolean? = null,
    @SerialName("x")
    val maskExpansion : AnimatedNumber? = null,
    @SerialName("nm")
    val name : String? = null
)
