/*
 * Converts DotLottieAnimation to and from three optional elements, id, speed and loop, whose
 * indices are fixed by the descriptor built in init. Decoding fills locals and a bitmask of the
 * elements read. It then calls the DotLottieAnimation constructor with speed first and the mask
 * second, an argument order that must match that constructor. Encoding leaves out any element
 * equal to its implied default: a null id, a speed of 1.0 or a false loop. Those elements are
 * written anyway when the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
 object `DotLottieAnimation$$serializer` : GeneratedSerializer<DotLottieAnimation> {
    /**
     * The order follows the descriptor indices: a nullable string id, then speed and loop as a
     * plain float and a plain boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable, FloatSerializer, BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): DotLottieAnimation {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var shouldDecode: Int
        var id: String? = null
        var speed: Float
        var loop: Boolean

        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 0, StringSerializer, null
            ) as String?
            speed = compositeDecoder.decodeFloatElement(descriptor, 1)
            loop = compositeDecoder.decodeBooleanElement(descriptor, 2)
            // All three elements were read in order, so the mask is 7 (1+2+4).
            shouldDecode = 7
        } else {
            var condition = true
            var index = 0
            id = null
            // 0.0f and false only hold the place of elements missing from the input. Their bits
            // stay clear, so the mask shows they were not read.
            speed = 0.0f
            loop = false
            while (condition) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (elementIndex == -1) {
                    condition = false
                } else if (elementIndex == 0) {
                    id = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer,
                        id
                    ) as String?
                    index = index or 1
                } else if (elementIndex == 1) {
                    speed = compositeDecoder.decodeFloatElement(descriptor, 1)
                    index = index or 2
                } else {
                    // Only indices 0 to 2 are known; anything else throws rather than being
                    // skipped.
                    if (elementIndex != 2) {
                        throwUnknownIndexException(elementIndex)
                    }
                    loop = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    index = index or 4
                }
            }
            shouldDecode = index
        }
        compositeDecoder.endStructure(descriptor)
        return DotLottieAnimation(
            speed, shouldDecode, id, loop
        )
    }

    override fun serialize(encoder: Encoder, value: DotLottieAnimation) {
        val loop = value.loop
        val speed = value.speed
        val id = value.id
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        if ( output.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            output.encodeNullableSerializableElement(descriptor, 0,
                StringSerializer, id)
        }
        // compareTo makes 1.0f the value to omit. A speed of 1.5f gives 1 and is written, while
        // 1.0f gives 0 and is skipped. A NaN speed compares unequal, so it is written.
        if ( output.shouldEncodeElementDefault(descriptor, 1) || speed.compareTo(1.0f) != 0) {
            output.encodeFloatElement(descriptor, 1, speed)
        }
        // loop is written only when it is true or when the format asks for defaults.
        if ( output.shouldEncodeElementDefault(descriptor, 2) || loop) {
            output.encodeBooleanElement(descriptor, 2, loop)
        }
        output.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    init {
        // The serial name is the fully qualified class name. All three elements are optional,
        // which matches the omissions serialize makes.
        val serialDesc = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.dot.DotLottieAnimation", this, 3)
        serialDesc.addElement( "id", isOptional = true)
        serialDesc.addElement( "speed", isOptional = true)
        serialDesc.addElement( "loop", isOptional = true)
        descriptor = serialDesc
    }
}
