/*
 * Converts DotLottieTheme to and from a structure with a required string id and an optional
 * nullable name, at the indices 0 and 1 set in init. Decoding reads elements either in fixed order
 * or as the format names them. It tracks the elements read in a bitmask, which is passed with the
 * values to the constructor. Encoding always writes id, and writes name only when it is non-null
 * or the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
 object `DotLottieTheme$$serializer` : GeneratedSerializer<DotLottieTheme> {
    override val descriptor: SerialDescriptor

    init { 
        // The element count 2 must match the addElement calls, whose order sets the indices used
        // by deserialize and serialize.
        val serialDesc = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.dot.DotLottieTheme",
            this, 2)
        serialDesc.addElement( "id", isOptional = false)
        serialDesc.addElement( "name", isOptional = true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the descriptor indices: id as a plain string, then name as a nullable
        // string.
        return arrayOf(StringSerializer, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DotLottieTheme {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var shouldDecode: Int
        var id: String? = null
        var name: String?
        if (compositeDecoder.decodeSequentially()) {
            // In sequential mode both elements are read once and in order, so the mask is 3 (1+2).
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            name = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                StringSerializer, null) as String?
            shouldDecode = 3
        } else {
            var condition = true
            var index = 0
            id = null
            name = null
            // Otherwise the loop runs until decodeElementIndex returns -1. Input with only id ends
            // with mask 1 and name null. A repeated name ORs bit 2 again without changing the
            // mask.
            while (condition) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (elementIndex == -1) {
                    condition = false
                } else if (elementIndex == 0) {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                } else {
                    // Indices beyond 1 throw instead of being skipped.
                    if (elementIndex != 1) {
                        throwUnknownIndexException(elementIndex)
                    }
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, name) as String?
                    index = index or 2
                }
            }
            shouldDecode = index
        }
        compositeDecoder.endStructure(descriptor)
        return DotLottieTheme(shouldDecode, id, name)
    }

    override fun serialize(encoder: Encoder, value: DotLottieTheme) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val id = value.id
        val name = value.name
        output.encodeStringElement(descriptor, 0, id)
        var encodeName = true
        // name is skipped when it is null, unless the format asks for defaults. For example, a
        // theme with a null name under a format that omits defaults writes only id.
        if (!output.shouldEncodeElementDefault(descriptor, 1)) {
            if (name == null) {
                encodeName = false
            }
        }
        if ( encodeName) {
            output.encodeNullableSerializableElement(descriptor, 1,
                StringSerializer, name)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
