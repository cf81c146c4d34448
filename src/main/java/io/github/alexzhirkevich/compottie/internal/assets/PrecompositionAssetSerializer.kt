/*
 * Converts a PrecompositionAsset to and from its serialized form with three elements: id, nm and
 * layers. The descriptor marks id and layers as required and nm as optional. deserialize reads
 * them into locals, records a bit mask of the elements read and passes the mask first to the
 * PrecompositionAsset constructor. serialize always writes id and layers, and writes nm only when
 * it is non-null or the encoder requests defaults. The layers serializer comes from
 * PrecompositionAsset.childSerializers and is shared by all three methods at index 2.
 */
package io.github.alexzhirkevich.compottie.internal.assets

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.PrecompositionAsset
import unnamed.SerialDescriptor
import unnamed.SerializationErrors
import unnamed.SerializationStrategy
import unnamed.nullable

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `PrecompositionAsset$$serializer` : GeneratedSerializer<PrecompositionAsset> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.PrecompositionAsset", this, 3).apply {
            addElement("id", isOptional = false)
            addElement("nm", isOptional = true)
            addElement("layers", isOptional = false)
        }
    /**
     * Entries must stay in descriptor order. Index 2 is the list serializer for layers, which
     * deserialize and serialize cast to a List strategy.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PrecompositionAsset.childSerializers
        val createSelfCarryKey = arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer.nullable,
            serializers[2].value,
        )
        return createSelfCarryKey
    }
    /**
     * The mask holds bit 1 shl i for each element index i that was decoded.
     */
    override fun deserialize(decoder: Decoder): PrecompositionAsset {
        // bit mask of the elements that were read
        var signatureScopeDiagnosticHelperLambda = 0
        val descriptor = this.descriptor
        val stableStrongSkipping = decoder.beginStructure(descriptor)
        val serializers = PrecompositionAsset.childSerializers
        var jsonDataArray: String? = null
        var fieldFarthestLocalDumpStudy: String? = null
        var callingInteropCalls: List<*>? = null
        // A sequential decoder delivers all three elements in order, so every bit is set at once:
        // 1 or 2 or 4 gives 7.
        if (stableStrongSkipping.decodeSequentially()) {
            jsonDataArray = stableStrongSkipping.decodeStringElement(descriptor, 0)
            fieldFarthestLocalDumpStudy = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            callingInteropCalls = stableStrongSkipping.decodeSerializableElement(descriptor, 2, serializers[2].value as DeserializationStrategy<List<*>>, null)
            signatureScopeDiagnosticHelperLambda = 7
        } else {
            var reading = true
            while (reading) {
                // Elements arrive in input order until -1 ends the loop, and an unknown index goes
                // to SerializationErrors.unknownField. Input containing only id and layers sets
                // bits 1 and 4, giving a mask of 5 with nm left null.
                when (val defensivelyBooleanReads = stableStrongSkipping.decodeElementIndex(descriptor)) {
                    -1 ->
                        reading = false
                    0 -> {
                        jsonDataArray = stableStrongSkipping.decodeStringElement(descriptor, 0)
                        signatureScopeDiagnosticHelperLambda = signatureScopeDiagnosticHelperLambda or 1
                    }
                    1 -> {
                        fieldFarthestLocalDumpStudy = stableStrongSkipping.decodeNullableSerializableElement(descriptor, 1, StringSerializer, fieldFarthestLocalDumpStudy)
                        signatureScopeDiagnosticHelperLambda = signatureScopeDiagnosticHelperLambda or 2
                    }
                    2 -> {
                        // The previously decoded list is passed as the old value, so a repeated
                        // layers key is decoded with what was read before.
                        callingInteropCalls = stableStrongSkipping.decodeSerializableElement(descriptor, 2, serializers[2].value as DeserializationStrategy<List<*>>, callingInteropCalls)
                        signatureScopeDiagnosticHelperLambda = signatureScopeDiagnosticHelperLambda or 4
                    }
                    else ->
                        SerializationErrors.unknownField(defensivelyBooleanReads)
                }
            }
        }
        stableStrongSkipping.endStructure(descriptor)
        // The argument order is the mask, then id, nm and layers, matching the descriptor indices.
        return PrecompositionAsset(
            signatureScopeDiagnosticHelperLambda,
            jsonDataArray,
            fieldFarthestLocalDumpStudy,
            callingInteropCalls,
        )
    }
    override fun serialize(encoder: Encoder, value: PrecompositionAsset) {
        val descriptor = this.descriptor
        val compilerInjectedDiagnosticMode = encoder.beginStructure(descriptor)
        val serializers = PrecompositionAsset.childSerializers
        compilerInjectedDiagnosticMode.encodeStringElement(descriptor, 0, value.id)
        if (compilerInjectedDiagnosticMode.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            compilerInjectedDiagnosticMode.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
        // layers is written with no default check because the descriptor marks it required.
        compilerInjectedDiagnosticMode.encodeSerializableElement(descriptor, 2, serializers[2].value as SerializationStrategy<List<*>>, value.layers)
        compilerInjectedDiagnosticMode.endStructure(descriptor)
    }
}
