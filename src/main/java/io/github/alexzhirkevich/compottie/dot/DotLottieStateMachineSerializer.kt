/*
 * Converts DotLottieStateMachine to and from a structure with one required string element named
 * id, which the class exposes as stateMachineName. Decoding reads that element and passes the
 * constructor a mask of 1 with the string when it was found, or 0 with null when it was not.
 * Encoding writes stateMachineName as element 0 every time.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
 object `DotLottieStateMachine$$serializer` : GeneratedSerializer<DotLottieStateMachine> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): DotLottieStateMachine {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var shouldDecode: Int
        var id: String? = null
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            // Sequential formats always supply the single element, so the mask is 1.
            shouldDecode = 1
        } else {
            // The mask starts at 0 and becomes 1 only if element 0 arrives. An empty structure
            // therefore reaches the constructor with id null and mask 0.
            shouldDecode = 0
            var condition = true
            while (condition) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                if (elementIndex == -1) {
                    condition = false
                } else {
                    // Any index other than 0 throws rather than being skipped.
                    if (elementIndex != 0) {
                        throwUnknownIndexException(elementIndex)
                    }
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                    shouldDecode = 1
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return DotLottieStateMachine(shouldDecode, id)
    }

    override fun serialize(encoder: Encoder, value: DotLottieStateMachine) {
        val stateMachineName = value.stateMachineName
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // The descriptor marks id as required, so it is written with no default check.
        output.encodeStringElement(descriptor, 0, stateMachineName)
        output.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.dot.DotLottieStateMachine",
            this, 1)
        serialDesc.addElement( "id", isOptional = false)
        descriptor = serialDesc
    }
}
