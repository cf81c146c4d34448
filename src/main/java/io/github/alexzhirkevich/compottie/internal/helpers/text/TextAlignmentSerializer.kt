/*
 * Reads and writes TextAlignment as a structure with two optional, nullable keys. "alignment" is
 * an AnimatedVector2 at index 0, and "grouping" is a TextGroupingType at index 1, handled by
 * `TextGrouping$$serializer`. deserialize fills both locals and a two-bit mask of which keys were
 * read, then passes them to the TextAlignment constructor. serialize omits a key whose value is
 * null unless the format encodes defaults. The index order set in init is shared by
 * childSerializers and both methods.
 */
package io.github.alexzhirkevich.compottie.internal.helpers.text

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2Serializer
import kotlin.DeprecationLevel
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.AnimatedVector2
import unnamed.BuiltinSerializers
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.TextAlignment
import unnamed.TextGroupingType

// This declaration is not part of the public API.
@Deprecated(
    "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
public object `TextAlignment$$serializer` : GeneratedSerializer<TextAlignment> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = GeneratedClassDescriptor(
            serialName = "io.github.alexzhirkevich.compottie.internal.helpers.text.TextAlignment",
            generatedSerializer = this,
            elementsCount = 2,
        )
        serialDescriptor.addElement("alignment", isOptional = true)
        serialDescriptor.addElement("grouping", isOptional = true)
        descriptor = serialDescriptor
    }

    /**
     * Both entries are wrapped as nullable because either field may hold null, and their order
     * matches the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BuiltinSerializers.nullable(AnimatedVector2Serializer),
        BuiltinSerializers.nullable(`TextGrouping$$serializer`),
    )

    /**
     * Bit 0 of bitMask0 marks "alignment" as read and bit 1 marks "grouping". Input with only
     * "grouping" gives 0b10 = 2, and a key given as an explicit null still sets its bit.
     */
    override fun deserialize(decoder: Decoder): TextAlignment {
        val descriptor = descriptor
        var alignment: AnimatedVector2? = null
        var grouping: TextGroupingType? = null
        var bitMask0 = 0
        var decode_loop = true
        val compositeDecoder = (decoder).beginStructure(descriptor = descriptor)
        // In sequential mode both elements are read in index order, and the mask becomes 0b11 = 3.
        if (compositeDecoder.decodeSequentially()) {
            alignment = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = AnimatedVector2Serializer,
                previousValue = alignment,
            )
            bitMask0 = bitMask0 or 0b1
            grouping = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = `TextGrouping$$serializer`,
                previousValue = grouping,
            )
            bitMask0 = bitMask0 or 0b10
        } else {
            // Otherwise keys come in any order until DECODE_DONE. A repeated key overwrites the
            // earlier value, and an index other than 0 or 1 goes to
            // ErrorThrower2.throwUnexpectedCode.
            while (decode_loop) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        decode_loop = false
                    }

                    0 -> {
                        alignment = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = AnimatedVector2Serializer,
                            previousValue = alignment,
                        )
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        grouping = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = `TextGrouping$$serializer`,
                            previousValue = grouping,
                        )
                        bitMask0 = bitMask0 or 0b10
                    }

                    else -> ErrorThrower2.throwUnexpectedCode(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor = descriptor)
        // Absent keys reach the constructor as null, with their bit clear in seen0.
        return TextAlignment(
            seen0 = bitMask0,
            alignment = alignment,
            grouping = grouping,
        )
    }

    /**
     * Both fields are read before beginStructure, but writing follows index order, so when both
     * are written "alignment" comes first.
     */
    override fun serialize(encoder: Encoder, value: TextAlignment) {
        val descriptor = descriptor
        val grouping = value.grouping
        val alignment = value.alignment
        val compositeEncoder = (encoder).beginStructure(descriptor = descriptor)
        // A null alignment is skipped unless shouldEncodeElementDefault reports that the format
        // encodes defaults. A forced null is written through the nullable element call, and the
        // same rule applies to grouping below.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0,
            ) || alignment != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = AnimatedVector2Serializer,
                value = alignment,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1,
            ) || grouping != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = `TextGrouping$$serializer`,
                value = grouping,
            )
        }
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * TextAlignment has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
