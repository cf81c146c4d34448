/*
 * Decodes a marker from keys cm, tm and dr; missing tm or dr fails decoding.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Marker(
    @SerialName("cm")
    val name : String? = null,
    @SerialName("tm")
    val startFrame : Float,
    @SerialName("dr")
    val endFrame : Float
)
