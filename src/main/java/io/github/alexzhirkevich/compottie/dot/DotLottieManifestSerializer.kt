/*
 * Converts DotLottieManifest to and from a structure of a required animations list and optional
 * themes and stateMachines lists. Each list serializer is read from DotLottieManifest's shared
 * $childSerializers array at the same index the descriptor in init gives that element, so
 * reordering one means reordering the other. Decoding records the elements it read in a bitmask
 * passed as the constructor's last argument. Encoding always writes animations, and omits null
 * themes or stateMachines unless the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Suppress("UNCHECKED_CAST")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
 object `DotLottieManifest$$serializer` : GeneratedSerializer<DotLottieManifest> {
    override fun childSerializers(): Array<KSerializer<*>> {
        // The array holds Lazy values, so .value builds each list serializer on first use.
        // Elements 1 and 2 are wrapped as nullable because their fields may be null.
        val childSerializers = DotLottieManifest.`$childSerializers`
        return arrayOf(
            childSerializers[0].value as KSerializer<*>,
            (childSerializers[1].value as KSerializer<Any>).nullable,
            (childSerializers[2].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): DotLottieManifest {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = DotLottieManifest.`$childSerializers`
        var shouldDecode: Int
        var animations: List<*>?
        var themes: List<*>?
        var stateMachines: List<*>? = null
        // Sequential formats deliver every element once and in order, so all three are read
        // directly and the mask is 7.
        if (compositeDecoder.decodeSequentially()) {
            // animations uses the non-nullable decode call because element 0 is required and is
            // never encoded as null.
            animations = compositeDecoder.decodeSerializableElement(descriptor, 0,
                childSerializers[0].value as DeserializationStrategy<List<*>>, null)
            themes = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 1, childSerializers[1].value as DeserializationStrategy<List<*>>,
                null)
            stateMachines = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<*>>,
                null)
            shouldDecode = 7
        } else {
            var condition = true
            var index = 0
            // These locals start null, and stateMachines is already null from its declaration. An
            // element missing from the input leaves its local null and its bit clear. For example,
            // input holding only animations ends with mask 1.
            animations = null
            themes = null
            while ( condition) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if ( elementIndex == -1) {
                    condition = false
                } else if ( elementIndex == 0) {
                    // The current list goes in as previousValue. A repeated animations element ORs
                    // bit 1 again, so the mask does not change.
                    animations = compositeDecoder.decodeSerializableElement(descriptor, 0,
                        childSerializers[0].value as DeserializationStrategy<List<*>>, animations)
                    index = index or 1
                } else if ( elementIndex == 1) {
                    themes = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, childSerializers[1].value as DeserializationStrategy<List<*>>,
                        themes)
                    index = index or 2
                } else {
                    if ( elementIndex != 2) {
                        // Indices outside 0 to 2 throw rather than being ignored.
                        throwUnknownIndexException( elementIndex)
                    }
                    stateMachines = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<*>>,
                        stateMachines)
                    index = index or 4
                }
            }
            shouldDecode = index
        }
        compositeDecoder.endStructure(descriptor)
        // The mask is the last argument here, after the three lists. The casts from List<*> to the
        // typed lists are unchecked.
        return DotLottieManifest(
            animations as List<DotLottieAnimation>?,
            themes as List<DotLottieTheme>?,
            stateMachines as List<DotLottieStateMachine>?,
            shouldDecode
        )
    }

    override fun serialize(encoder: Encoder, value: DotLottieManifest) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val childSerializers = DotLottieManifest.`$childSerializers`
        val animationsSerializer = childSerializers[0].value as SerializationStrategy<List<*>>
        val animations = value.animations
        val stateMachines = value.stateMachines
        val themes = value.themes
        // animations is required, so it is written every time through the non-nullable serializer.
        output.encodeSerializableElement(descriptor, 0, animationsSerializer, animations)
        // themes and stateMachines are written when non-null or when the format asks for defaults.
        // Under a format that skips defaults, a manifest with themes null has no themes key at
        // all.
        if ( output.shouldEncodeElementDefault(descriptor, 1) || themes != null) {
            output.encodeNullableSerializableElement(descriptor, 1,
                childSerializers[1].value as SerializationStrategy<List<*>>, themes)
        }
        if ( output.shouldEncodeElementDefault(descriptor, 2) || stateMachines != null) {
            output.encodeNullableSerializableElement(descriptor, 2,
                childSerializers[2].value as SerializationStrategy<List<*>>, stateMachines)
        }
        output.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    init {
        // There are three elements at indices 0 to 2, and only animations is required.
        val serialDesc = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.dot.DotLottieManifest",
            this, 3)
        serialDesc.addElement( "animations", isOptional = false)
        serialDesc.addElement( "themes", isOptional = true)
        serialDesc.addElement( "stateMachines", isOptional = true)
        descriptor = serialDesc
    }
}
