/*
 * Serializes LottieAsset.Unsupported as a structure with no elements. Reading consumes the
 * structure and returns a fresh instance, and writing emits an empty structure.
 */
package io.github.alexzhirkevich.compottie.internal.assets

import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.LottieAsset
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationErrors

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `LottieAsset$Unsupported$$serializer` : GeneratedSerializer<LottieAsset.Unsupported> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.LottieAsset.Unsupported", this, 0)
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()
    /**
     * A non-sequential decoder is asked for one index. Any result other than -1 (end of structure)
     * means the input holds an element, and it is reported through
     * SerializationErrors.unknownField. The result never carries data from the input.
     */
    override fun deserialize(decoder: Decoder): LottieAsset.Unsupported {
        val descriptor = this.descriptor
        val stableStrongSkipping = decoder.beginStructure(descriptor)
        if (!stableStrongSkipping.decodeSequentially()) {
            val defensivelyBooleanReads = stableStrongSkipping.decodeElementIndex(descriptor)
            if (defensivelyBooleanReads != -1) {
                SerializationErrors.unknownField(defensivelyBooleanReads)
            }
        }
        stableStrongSkipping.endStructure(descriptor)
        return LottieAsset.Unsupported()
    }
    /**
     * Only the begin and end of the structure are written, because the descriptor declares zero
     * elements.
     */
    override fun serialize(encoder: Encoder, value: LottieAsset.Unsupported) {
        val descriptor = this.descriptor
        val compilerInjectedDiagnosticMode = encoder.beginStructure(descriptor)
        compilerInjectedDiagnosticMode.endStructure(descriptor)
    }
}
