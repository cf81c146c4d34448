/*
 * Describes a shape transform that kotlinx.serialization decodes from objects tagged "tr" when
 * they are read polymorphically. Each property is mapped from a short JSON key. Every animated
 * property except the three per-axis rotations has a library-supplied default, so missing keys
 * still yield a complete transform. rotationX, rotationY and rotationZ stay null when their keys
 * are absent. Being a data class, it offers value equality and copy for changing one property.
 */
package unnamed

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2
import io.github.alexzhirkevich.compottie.internal.animation.defaultAnchor
import io.github.alexzhirkevich.compottie.internal.animation.defaultOpacity
import io.github.alexzhirkevich.compottie.internal.animation.defaultPosition
import io.github.alexzhirkevich.compottie.internal.animation.defaultRotation
import io.github.alexzhirkevich.compottie.internal.animation.defaultScale
import io.github.alexzhirkevich.compottie.internal.animation.defaultSkew
import io.github.alexzhirkevich.compottie.internal.animation.defaultSkewAxis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so an empty JSON object decodes to a transform with default
 * anchor, position, scale, rotation, opacity and skew, no per-axis rotations, and hidden set to
 * false.
 */
@Serializable
@SerialName("tr")
internal data class TransformShape(

    @SerialName("mn")
    val matchName: String? = null,

    @SerialName("nm")
    val name: String? = null,

    @SerialName("hd")
    val hidden: Boolean = false,


    @SerialName("a")
    val anchor: AnimatedVector2 = AnimatedVector2.defaultAnchor(),

    @SerialName("p")
    val position: AnimatedVector2 = AnimatedVector2.defaultPosition(),

    @SerialName("s")
    val scale: AnimatedVector2 = AnimatedVector2.defaultScale(),

    @SerialName("r")
    val rotation: AnimatedNumber = AnimatedNumber.defaultRotation(),

    @SerialName("rx")
    val rotationX: AnimatedNumber? = null,

    @SerialName("ry")
    val rotationY: AnimatedNumber? = null,

    @SerialName("rz")
    val rotationZ: AnimatedNumber? = null,

    @SerialName("o")
    val opacity: AnimatedNumber = AnimatedNumber.defaultOpacity(),

    @SerialName("sk")
    val skew: AnimatedNumber = AnimatedNumber.defaultSkew(),

    @SerialName("sa")
    val skewAxis: AnimatedNumber = AnimatedNumber.defaultSkewAxis()
)
