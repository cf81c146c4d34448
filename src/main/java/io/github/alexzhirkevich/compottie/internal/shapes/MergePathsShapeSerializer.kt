/*
 * Converts a MergePathsShape to and from a structure with the serial name "mm" and four optional
 * elements, "mn", "nm", "hd" and "mm", at indices 0 to 3. childSerializers types these elements in
 * the same order. deserialize reads the elements either in fixed order or by index. It records
 * each element it reads in a bitmask and passes that mask to the MergePathsShape constructor along
 * with the values. serialize skips any element whose value matches the value it is compared
 * against, unless the encoder asks for defaults, so decoding that output later leaves the skipped
 * element's bit clear.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
import unnamed.MergeMode
import unnamed.MergePathsShape

@OptIn(InternalSerializationApi::class)
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object MergePathsShapeSerializer : GeneratedSerializer<MergePathsShape> {
    /**
     * Indices 0 to 3 here must match the indices used in childSerializers, deserialize and
     * serialize. Reordering one place without the others would put values into the wrong fields.
     */
    override val descriptor: SerialDescriptor = run {
            val elementsCount = 4
            val result = PluginGeneratedSerialDescriptor("mm", this, elementsCount)
            result.addElement("mn",
                    isOptional = true)
            result.addElement("nm",
                    isOptional = true)
            result.addElement("hd", isOptional = true)
            result.addElement("mm",
                    isOptional = true)
            result.pushClassAnnotation(ClassVersion(12))
            result
        }

    /**
     * Position i holds the serializer for descriptor element i: two nullable strings, a non-null
     * Boolean and the MergeMode serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            MergeModeSerializer
        )

    override fun deserialize(decoder: Decoder): MergePathsShape {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i was read
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        // These are placeholders for elements that are absent. The mask, not these values, shows
        // which elements were really present.
        var local2 = false
        var local3: MergeMode? = null
        // When the format reads sequentially, every element is read once in descriptor order with
        // no index lookups. That sets all four bits, so bitMask0 ends as 1|2|4|8 = 15.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 0, StringSerializer,
                local0)
            bitMask0 = bitMask0 or 1
            local1 = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 1, StringSerializer,
                local1)
            bitMask0 = bitMask0 or 2
            local2 = compositeDecoder.decodeBooleanElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
            local3 = compositeDecoder.decodeSerializableElement(
                descriptor, 3, MergeModeSerializer,
                local3)
            bitMask0 = bitMask0 or 8
        } else
            while (true) {
                // decodeElementIndex returns -1 once no elements remain. For example, input
                // holding only "hd" and "mm" leaves bitMask0 at 4|8 = 12, with matchName and name
                // still null.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        local0 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer,
                            local0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer,
                            local1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = compositeDecoder.decodeSerializableElement(
                            descriptor, 3, MergeModeSerializer,
                            local3)
                        bitMask0 = bitMask0 or 8
                    }
                    else -> ErrorThrower2.throwCode(index)
                }
            }
        // endStructure has to run after the last element is read and before the result is built,
        // so the format can close the structure it opened.
        compositeDecoder.endStructure(descriptor)
        return MergePathsShape(bitMask0, local0, local1, local2, local3)
    }

    override fun serialize(encoder: Encoder, value: MergePathsShape) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is true when the encoder is set to write defaults. Otherwise
        // a null matchName is left out entirely rather than written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
                || value.matchName != null) {
            compositeEncoder
                .encodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer,
                    value.matchName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
                || value.name != null) {
            compositeEncoder
                .encodeNullableSerializableElement(
                    descriptor,
                    1,
                    StringSerializer,
                    value.name)
        }
        // hidden is written only when it is true, or when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
                || value.hidden != false) {
            compositeEncoder.encodeBooleanElement(
                descriptor,
                2,
                value.hidden)
        }
        // A mode equal to MergeMode(1) is omitted unless defaults are requested. A later decode of
        // that output therefore never sets bit 8.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
                || value.mode != MergeMode(1)
        ) {
            compositeEncoder
                .encodeSerializableElement(
                    descriptor,
                    3,
                    MergeModeSerializer,
                    value.mode)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
