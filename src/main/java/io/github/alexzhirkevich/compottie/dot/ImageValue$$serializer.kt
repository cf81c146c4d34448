/*
 * Converts the image description held by an image rule: optional id, width, height and url, each
 * nullable and flagged optional. All three methods walk the same index order: id 0, width 1,
 * height 2, url 3. The ImageValue constructor, however, takes the decoded values in a different
 * order, with width and height before id and url. Encoding skips any null field unless the format
 * requests defaults, so an image with every field null may be written as an empty structure.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.BuiltinSerializersKt
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN) object `ImageValue$$serializer` : GeneratedSerializer<unnamed.ImageValue> {
        /**
         * Because all four elements are optional, an empty structure in the input decodes with
         * every local null and a mask of 0.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.dot.ImageValue", this, 4).apply {
            addElement("id", true)
            addElement("width", true)
            addElement("height", true)
            addElement("url", true)
        }
        override fun childSerializers(): Array<KSerializer<*>> {
            // Plain string and int serializers are made nullable so that an explicit null in the
            // input is accepted as well as a missing key.
            return arrayOf<KSerializer<*>>(BuiltinSerializersKt.getNullable(StringSerializer), BuiltinSerializersKt.getNullable(IntSerializer), BuiltinSerializersKt.getNullable(IntSerializer), BuiltinSerializersKt.getNullable(StringSerializer))
        }
        override fun deserialize(decoder: Decoder): unnamed.ImageValue {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            // One bit per element that has been read
            var bitMask0 = 0
            var id = null as String?
            var width = null as Int?
            var height = null as Int?
            var url = null as String?
            if (composite.decodeSequentially()) {
                // The indices in these decode calls must match the descriptor; swapping width and
                // height here would exchange the two dimensions.
                id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer)
                bitMask0 = bitMask0 or 1
                width = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer)
                bitMask0 = bitMask0 or 2
                height = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer)
                bitMask0 = bitMask0 or 4
                url = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
                bitMask0 = bitMask0 or 8
            } else {
                var done = false
                while (!done) {
                    val it = composite.decodeElementIndex(descriptor)
                    when (it) {
                        CompositeDecoder.DECODE_DONE -> {
                            done = true
                        }
                        0 -> {
                            id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            // Width and height go through the nullable int serializer rather than
                            // decodeIntElement, so a null can be accepted for them.
                            width = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, width)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            height = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, height)
                            bitMask0 = bitMask0 or 4
                        }
                        3 -> {
                            url = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, url)
                            bitMask0 = bitMask0 or 8
                        }
                        else -> ErrorThrower2.throwCode(it)
                    }
                }
            }
            composite.endStructure(descriptor)
            // Arguments follow the constructor's order, not the element order. A value with only
            // width 64 and url read gives mask 2 or 8 = 10, with id and height null.
            return unnamed.ImageValue(bitMask0, width, height, id, url)
        }
        override fun serialize(encoder: Encoder, value: unnamed.ImageValue) {
            // All four fields are read before the structure opens. The order of these reads has no
            // effect on output, which follows the index order below.
            val url = value.url
            val height = value.height
            val width = value.width
            val id = value.id
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            // Each field is written only when non-null or when shouldEncodeElementDefault asks for
            // it, so an image with just a url produces one element, index 3.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || width != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, width)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || height != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, height)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || url != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, url)
            }
            composite.endStructure(descriptor)
        }
    }
