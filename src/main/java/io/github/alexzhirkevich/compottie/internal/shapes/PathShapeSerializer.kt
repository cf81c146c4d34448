/*
 * Converts a PathShape to and from a structure named "sh" with six elements, of which only "ks" at
 * index 4 is not optional. The serializer for element 5 is taken from PathShape.lazySerializers
 * and cast to the PathShapes strategy in each direction, while the other five element serializers
 * are fixed. deserialize fills locals and a presence bitmask, then builds PathShape with seen set
 * to that mask. serialize always writes "ks" and writes each of the other elements only when it
 * differs from the value it is compared against or the encoder asks for defaults.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShapeSerializer
import kotlin.DeprecationLevel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.ClassVersion
import unnamed.ErrorThrower2
import unnamed.FindChildOwner
import unnamed.PathShape
import unnamed.PathShapes
import unnamed.PathUtils2

@OptIn(InternalSerializationApi::class)
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object PathShapeSerializer : GeneratedSerializer<PathShape> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sh",
                this, 6)
                .apply {
                    addElement("mn", isOptional = true)
                    addElement("nm", isOptional = true)
                    addElement("hd", isOptional = true)
                    addElement("closed", isOptional = true)
                    // This is the only element added as non-optional, and serialize writes it on
                    // every call.
                    addElement("ks", false)
                    addElement("path", isOptional = true)
                    pushClassAnnotation(ClassVersion(14))
                }

    /**
     * Only entry 5 of lazySerializers is read here. Every other position uses a fixed serializer
     * in descriptor order, with closed nullable and hidden non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = PathShape.lazySerializers
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer.nullable,
            AnimatedShapeSerializer,
            lazySerializers[5].value
        )
    }

    override fun deserialize(decoder: Decoder): PathShape {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The lazy list is fetched once per call, and its entry 5 supplies the path serializer in
        // both read paths.
        val lazySerializers = PathShape.lazySerializers
        // Bit i is set when element i was read
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2 = false
        var local3: Boolean? = null
        var local4: FindChildOwner? = null
        var local5: PathShapes? = null

        // The sequential path reads all six elements in order, so bitMask0 ends as 0x3F = 63.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
            bitMask0 = bitMask0 or 0x1
            local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
            bitMask0 = bitMask0 or 0x2
            local2 = compositeDecoder.decodeBooleanElement(descriptor, 2)
            bitMask0 = bitMask0 or 0x4
            local3 = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 3, BooleanSerializer, local3)
            bitMask0 = bitMask0 or 0x8
            local4 = compositeDecoder.decodeSerializableElement(descriptor, 4, AnimatedShapeSerializer, local4)
            bitMask0 = bitMask0 or 0x10
            // The generic cast is not checked at runtime. It only fixes the static type that
            // decodeSerializableElement expects.
            local5 = compositeDecoder.decodeSerializableElement(descriptor, 5, lazySerializers[5].value as DeserializationStrategy<PathShapes>, local5)
            bitMask0 = bitMask0 or 0x20
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // The order of the branches has no effect, since each index matches exactly one
                // branch. For example, input with only "closed" and "ks" leaves bitMask0 at
                // 0x8|0x10 = 0x18 = 24, and the other locals keep their initial values.
                when (index) {
                    0 -> {
                        local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                        bitMask0 = bitMask0 or 0x1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                        bitMask0 = bitMask0 or 0x2
                    }
                    2 -> {
                        local2 = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0x4
                    }
                    3 -> {
                        local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, local3)
                        bitMask0 = bitMask0 or 0x8
                    }
                    4 -> {
                        local4 = compositeDecoder.decodeSerializableElement(descriptor, 4, AnimatedShapeSerializer, local4)
                        bitMask0 = bitMask0 or 0x10
                    }
                    5 -> {
                        local5 = compositeDecoder.decodeSerializableElement(descriptor, 5, lazySerializers[5].value as DeserializationStrategy<PathShapes>, local5)
                        bitMask0 = bitMask0 or 0x20
                    }
                    -1 -> break
                    else -> ErrorThrower2.throwCode(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)

        // seen receives the raw mask, so PathShape gets told which of the six elements actually
        // appeared in the input.
        return PathShape(
            seen = bitMask0,
            matchName = local0,
            name = local1,
            hidden = local2,
            closed = local3,
            keyframes = local4,
            path = local5,
        )
    }

    override fun serialize(encoder: Encoder, value: PathShape) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = PathShape.lazySerializers
        // Each optional element follows the same rule: write it when the encoder asks for defaults
        // or when the value differs from the one it is compared against, here null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.matchName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.matchName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
        // hidden is written only when it is true, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.hidden) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.hidden)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.closed != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.closed)
        }
        // ks has no default check, so it is present in every output.
        compositeEncoder.encodeSerializableElement(descriptor, 4, AnimatedShapeSerializer, value.keyframes)
        // A new PathUtils2.createPath() value is created on each call and compared with !=. The
        // path is written only when it differs from that value, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.path != PathUtils2.createPath()) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, lazySerializers[5].value as SerializationStrategy<PathShapes>, value.path)
        }

        compositeEncoder.endStructure(descriptor)
    }
}
