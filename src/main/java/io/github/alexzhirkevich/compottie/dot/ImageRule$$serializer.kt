/*
 * Reads and writes image rules under the serial name Image: a required string id at index 0 and an
 * optional ImageValue at index 1. The nested structure is handed to the ImageValue serializer.
 * Decoding records which of the two elements arrived in a bit mask passed to the ImageRule
 * constructor. Encoding always writes the id, and writes the value only when it is non-null or
 * when defaults are requested.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.BuiltinSerializersKt
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN) object `ImageRule$$serializer` : GeneratedSerializer<unnamed.ImageRule> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Image", this, 2).apply {
            addElement("id", false)
            addElement("value", true)
        }
        override fun childSerializers(): Array<KSerializer<*>> {
            // The nested image serializer is wrapped as nullable so that an absent or null value
            // element is allowed.
            return arrayOf<KSerializer<*>>(StringSerializer, BuiltinSerializersKt.getNullable(`ImageValue$$serializer`))
        }
        override fun deserialize(decoder: Decoder): unnamed.ImageRule {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            // One bit per element that has been read
            var bitMask0 = 0
            var id = null as String?
            var imageValue = null as unnamed.ImageValue?
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
                // The whole nested object is decoded here by the ImageValue serializer, which
                // opens and closes its own structure inside this one.
                imageValue = composite.decodeNullableSerializableElement(descriptor, 1, `ImageValue$$serializer`)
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
                            id = composite.decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            // Handing over the earlier imageValue lets a repeated value key be
                            // resolved against what was already read.
                            imageValue = composite.decodeNullableSerializableElement(descriptor, 1, `ImageValue$$serializer`, imageValue)
                            bitMask0 = bitMask0 or 2
                        }
                        else -> ErrorThrower2.throwCode(it)
                    }
                }
            }
            composite.endStructure(descriptor)
            // Input with only id gives mask 1 and a null imageValue; with both elements the mask
            // is 3.
            return unnamed.ImageRule(bitMask0, id, imageValue)
        }
        override fun serialize(encoder: Encoder, value: unnamed.ImageRule) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            val id = value.id
            val imageValue = value.value
            composite.encodeStringElement(descriptor, 0, id)
            // A rule with no image value is written as the id alone unless the format encodes
            // defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || imageValue != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, `ImageValue$$serializer`, imageValue)
            }
            composite.endStructure(descriptor)
        }
    }
