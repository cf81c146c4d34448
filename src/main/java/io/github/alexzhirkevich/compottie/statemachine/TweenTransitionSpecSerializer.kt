/*
 * Converts TweenTransitionSpec to and from the serial form named "Tweened", which holds toState,
 * duration, easing and an optional guards list at indices 0 to 3. deserialize reads the elements
 * either in one ordered pass or in whatever order decodeElementIndex reports, and sets one mask
 * bit per element read. The mask goes to the constructor first, followed by the four values.
 * serialize maps the properties name, duration, controlPoints and values onto those four elements.
 * Every method takes the easing and guards serializers from TweenTransitionSpec.serializers
 * entries 2 and 3.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.ErrorThrower2
import unnamed.KSerializer

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly")
public object `SMTransition$Tweened$$serializer` : GeneratedSerializer<TweenTransitionSpec> {
    /**
     * Only guards is declared optional; the other three elements are marked required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Tweened", this, 4).apply {
        addElement("toState", false)
        addElement("duration", false)
        addElement("easing", false)
        addElement("guards", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = TweenTransitionSpec.serializers
        return arrayOf(StringSerializer, FloatSerializer, serializers[2].value, serializers[3].value)
    }

    override fun deserialize(decoder: Decoder): TweenTransitionSpec {
        val input = decoder.beginStructure(descriptor)
        val serializers = TweenTransitionSpec.serializers
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3; e.g. reading toState, duration and easing
        // but not guards gives 1+2+4 = 7, and reading all four gives 15.
        var bitMask0 = 0
        var local0 = null as String?
        var local1 = 0.0f
        var local2 = null as List<Float>?
        var local3 = null as List<String>?
        input.decodeSequentially().let { decodeSequentially0 ->
            if (decodeSequentially0) {
                // In sequential mode all four elements are read in index order, so the mask always
                // ends at 15.
                local0 = input.decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
                local1 = input.decodeFloatElement(descriptor, 1)
                bitMask0 = bitMask0 or 2
                local2 = input.decodeSerializableElement(descriptor, 2, serializers[2].value, local2)
                bitMask0 = bitMask0 or 4
                local3 = input.decodeSerializableElement(descriptor, 3, serializers[3].value, local3)
                bitMask0 = bitMask0 or 8
                return@let
            }
            var decodeElementIndex0 = 1
            while (decodeElementIndex0 != -1) {
                // Elements may arrive in any order; a repeated index overwrites the earlier value,
                // and the earlier list is passed back into decodeSerializableElement.
                decodeElementIndex0 = input.decodeElementIndex(descriptor)
                when (decodeElementIndex0) {
                    -1 -> break
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        local1 = input.decodeFloatElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }

                    2 -> {
                        local2 = input.decodeSerializableElement(descriptor, 2, serializers[2].value, local2)
                        bitMask0 = bitMask0 or 4
                    }

                    3 -> {
                        local3 = input.decodeSerializableElement(descriptor, 3, serializers[3].value, local3)
                        bitMask0 = bitMask0 or 8
                    }

                    else -> ErrorThrower2.throwUnknownIndexException(decodeElementIndex0)
                }
            }
        }
        input.endStructure(descriptor)
        // The mask comes first here, unlike SMTransitionDefault, whose constructor takes it
        // second.
        return TweenTransitionSpec(bitMask0, local0, local1, local2, local3)
    }

    override fun serialize(encoder: Encoder, `value`: TweenTransitionSpec) {
        val output = encoder.beginStructure(descriptor)
        val serializers = TweenTransitionSpec.serializers
        // name is written as toState, controlPoints as easing and values as guards, so these
        // properties are what the serial names refer to.
        output.encodeStringElement(descriptor, 0, value.name)
        output.encodeFloatElement(descriptor, 1, value.duration)
        output.encodeSerializableElement(descriptor, 2, serializers[2].value, value.controlPoints)
        // An empty values list is omitted unless the format encodes defaults, the same rule
        // SMTransitionDefault applies to guards.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.values != emptyList<String>())
            output.encodeSerializableElement(descriptor, 3, serializers[3].value, value.values)
        output.endStructure(descriptor)
    }
}
