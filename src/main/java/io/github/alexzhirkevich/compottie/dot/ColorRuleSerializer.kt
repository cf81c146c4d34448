/*
 * Converts ColorRule to and from a four-element structure named id, value, expression and
 * keyframes, for any kotlinx.serialization format. The descriptor built in init fixes the element
 * indices 0 to 3. Both deserialize and serialize address elements by those numbers, so all three
 * places must change together. Decoding gathers each field into a local plus a bitmask of the
 * elements read, and hands both to the ColorRule constructor. Encoding always writes id, and
 * leaves out the three nullable elements when they are null unless the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Suppress("UNCHECKED_CAST")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
 object `ColorRule$$serializer` : GeneratedSerializer<ColorRule> {
    override val descriptor: SerialDescriptor

    init {
        // The count 4 must match the addElement calls below, whose order sets the indices. Only id
        // is required; the other three may be absent from input.
        val serialDesc = PluginGeneratedSerialDescriptor("Color", this, 4)
        serialDesc.addElement( "id", isOptional = false)
        serialDesc.addElement( "value", isOptional = true)
        serialDesc.addElement( "expression", isOptional = true)
        serialDesc.addElement( "keyframes", isOptional = true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries in the shared array are Lazy, so reading .value builds the keyframes list
        // serializer on first use. The returned order must follow the descriptor: string, then
        // nullable float array, nullable string and nullable list.
        val childSerializers = ColorRule.`$childSerializers`
        return arrayOf(
            StringSerializer, FloatArraySerializer.nullable, StringSerializer.nullable,
            (childSerializers[3].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): ColorRule {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ColorRule.`$childSerializers`
        var shouldDecode: Int
        var id: String?
        var color: FloatArray?
        var colorName: String?
        var gradientStops: List<*>?
        if (compositeDecoder.decodeSequentially()) {
            // When decodeSequentially is true, the format guarantees every element arrives once
            // and in index order. Each element is therefore read directly, and the mask is set to
            // 15 (1+2+4+8), marking all four as read.
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            color = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                FloatArraySerializer, null)
            colorName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                StringSerializer, null)
            gradientStops = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<*>>,
                null)
            shouldDecode = 15
        } else {
            var condition = true
            var index = 0
            gradientStops = null
            id = null
            colorName = null
            color = null
            // Otherwise the format names each element as it arrives, in any order, until
            // decodeElementIndex returns -1. Each branch ORs in its own bit, so input holding only
            // id and keyframes ends with mask 1 or 8 = 9.
            while (condition) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (elementIndex == -1) {
                    condition = false
                } else if (elementIndex == 0) {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    index = index or 1
                } else if (elementIndex == 1) {
                    // A repeated element ORs the same bit again, which leaves the mask unchanged.
                    // The value read so far is passed in as previousValue.
                    color = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, FloatArraySerializer, color)
                    index = index or 2
                } else if (elementIndex == 2) {
                    colorName = compositeDecoder.decodeNullableSerializableElement(descriptor,
                        2, StringSerializer, colorName)
                    index = index or 4
                } else {
                    if (elementIndex != 3) {
                        // Any index outside 0 to 3 throws here instead of being skipped.
                        throwUnknownIndexException(elementIndex)
                    }
                    gradientStops = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<*>>,
                        gradientStops)
                    index = index or 8
                }
            }
            shouldDecode = index
        }
        // The structure is closed after the last element and before the object is built from the
        // locals.
        compositeDecoder.endStructure(descriptor)
        // The mask tells the constructor which elements were absent and which were read as null.
        // The cast to List<ColorStopRule> is unchecked.
        return ColorRule(shouldDecode, id, color,
            colorName, gradientStops as List<ColorStopRule>?)
    }

    override fun serialize(encoder: Encoder, value: ColorRule) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val childSerializers = ColorRule.`$childSerializers`
        val id = value.id
        val gradientStops = value.gradientStops
        val colorName = value.colorName
        val color = value.color
        // id is element 0 and is required, so it is written every time with no default check.
        output.encodeStringElement(descriptor, 0, id)
        var encodeColor = true
        // A null optional element is skipped unless shouldEncodeElementDefault asks for defaults,
        // and a non-null one is always written. The same two-step test repeats for elements 2 and
        // 3.
        if (!output.shouldEncodeElementDefault(descriptor, 1)) {
            if (color == null) {
                encodeColor = false
            }
        }
        if ( encodeColor) {
            output.encodeNullableSerializableElement(descriptor, 1,
                FloatArraySerializer, color)
        }
        var encodeColorName = true
        if (!output.shouldEncodeElementDefault(descriptor, 2)) {
            if (colorName == null) {
                encodeColorName = false
            }
        }
        if ( encodeColorName) {
            output.encodeNullableSerializableElement(descriptor, 2,
                StringSerializer, colorName)
        }
        var encodeGradientStops = true
        if (!output.shouldEncodeElementDefault(descriptor, 3)) {
            if (gradientStops == null) {
                encodeGradientStops = false
            }
        }
        if ( encodeGradientStops) {
            output.encodeNullableSerializableElement(descriptor, 3,
                childSerializers[3].value as SerializationStrategy<List<*>>, gradientStops)
        }
        output.endStructure(descriptor)
    }

    /**
     * Returns the default from GeneratedSerializer, since ColorRule takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
