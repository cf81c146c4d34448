/*
 * Converts gradient stops, declared as io.github.alexzhirkevich.compottie.dot.GradientStop, into
 * two required elements: a float array named color at index 0 and a float named offset at index 1.
 * Decoding collects both plus a read mask and passes them to GradientStopData. Encoding writes
 * both elements every time, with no default checks.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN) object `GradientStop$$serializer` : GeneratedSerializer<unnamed.GradientStopData> {
        /**
         * Neither element is flagged optional, which is why serialize has no
         * shouldEncodeElementDefault checks.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.dot.GradientStop", this, 2).apply {
            addElement("color", false)
            addElement("offset", false)
        }
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf<KSerializer<*>>(FloatArraySerializer, FloatSerializer)
        }
        override fun deserialize(decoder: Decoder): unnamed.GradientStopData {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            // One bit per element that has been read
            var bitMask0 = 0
            // If the input lacks color it stays null, and if it lacks offset that stays 0, with
            // the matching mask bit clear in each case.
            var color = null as FloatArray?
            var offset = 0f
            if (composite.decodeSequentially()) {
                // Both elements use fixed built-in serializers, so unlike the rule serializers
                // there is no per-class childSerializers table to consult.
                color = composite.decodeSerializableElement(descriptor, 0, FloatArraySerializer)
                bitMask0 = bitMask0 or 1
                offset = composite.decodeFloatElement(descriptor, 1)
                bitMask0 = bitMask0 or 2
            } else {
                var done = false
                while (!done) {
                    val it = composite.decodeElementIndex(descriptor)
                    when (it) {
                        CompositeDecoder.DECODE_DONE -> {
                            done = true
                        }
                        0 -> {
                            color = composite.decodeSerializableElement(descriptor, 0, FloatArraySerializer, color)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            offset = composite.decodeFloatElement(descriptor, 1)
                            bitMask0 = bitMask0 or 2
                        }
                        else -> ErrorThrower2.throwCode(it)
                    }
                }
            }
            composite.endStructure(descriptor)
            // The constructor takes color first, then the mask, then offset. A stop with both
            // elements read arrives with mask 1 or 2 = 3.
            return unnamed.GradientStopData(color, bitMask0, offset)
        }
        override fun serialize(encoder: Encoder, value: unnamed.GradientStopData) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            // The color element is filled from the offsets property, and the offset element from
            // weight.
            composite.encodeSerializableElement(descriptor, 0, FloatArraySerializer, value.offsets)
            composite.encodeFloatElement(descriptor, 1, value.weight)
            composite.endStructure(descriptor)
        }
    }
