/*
 * Decodes a trim path entry tagged "tm". Unlike the transform shape, its start, end and offset
 * keys have no defaults, so decoding fails when any of them is missing.
 */
package unnamed

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber
import io.github.alexzhirkevich.compottie.internal.helpers.TrimPathType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type falls back to TrimPathType.Simultaneous when "m" is absent, and the name is read from
 * "n" rather than "nm".
 */
@Serializable
@SerialName("tm")
internal data class TrimPathShape(

    @SerialName("n")
    val name: String? = null,

    @SerialName("mn")
    val matchName: String? = null,

    @SerialName("hd")
    val hidden: Boolean = false,

    @SerialName("s")
    val start: AnimatedNumber,

    @SerialName("e")
    val end: AnimatedNumber,

    @SerialName("o")
    val offset: AnimatedNumber,

    @SerialName("m")
    val type: TrimPathType = TrimPathType.Simultaneous,
)
