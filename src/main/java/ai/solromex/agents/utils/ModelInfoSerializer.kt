/*
 * Converts ModelInfo to and from any kotlinx.serialization format as a structure of five indexed
 * elements: provider and model are required strings, and displayName, contextLength and
 * maxOutputTokens are nullable and optional. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all rely on those same indices. Decoding collects
 * the raw values plus a bit mask of which elements were read, and passes both to a ModelInfo
 * constructor. Encoding writes the two required strings always and each optional value only when
 * it is non-null or the encoder asks for defaults.
 */
package ai.solromex.agents.utils

import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.GeneratedClassDescriptor

@OptIn(InternalSerializationApi::class)
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `ModelInfo$$serializer` : GeneratedSerializer<ModelInfo> { 
    /**
     * Element indices follow addElement order, 0 to 4; isOptional marks which elements the input
     * may omit.
     */
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor("ai.solromex.agents.utils.ModelInfo",this, 5).apply {
    addElement("provider", isOptional = false)
        addElement("model", isOptional = false)
        addElement("displayName", isOptional = true)
        addElement("contextLength", isOptional = true)
        addElement("maxOutputTokens", isOptional = true)
}
    
    
    /**
     * Entry i serializes element i, so the order must match the descriptor; the last three are
     * nullable to allow null values.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(),String.serializer(),String.serializer().nullable,Long.serializer().nullable,Long.serializer().nullable)
    
    override fun deserialize(decoder: Decoder): ModelInfo {
        
        // Bit i is set once element i is read. For example, input holding only provider and model
        // gives 1 or 2 = 3.
        var bitMask0 = 0
        var field0: kotlin.String? = null
        var field1: kotlin.String? = null
        var field2: kotlin.String? = null
        var field3: kotlin.Long? = null
        var field4: kotlin.Long? = null
        
        val serialDescriptor = descriptor
        decoder.decodeStructure(serialDescriptor) {
            // In sequential mode the decoder promises every element in index order, so all five
            // bits (31) are set up front.
            if (decodeSequentially()) {
                bitMask0 = 31
                field0 = decodeStringElement(serialDescriptor, 0)
                field1 = decodeStringElement(serialDescriptor, 1)
                field2 = decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), null)
                field3 = decodeNullableSerializableElement(serialDescriptor, 3, Long.serializer(), null)
                field4 = decodeNullableSerializableElement(serialDescriptor, 4, Long.serializer(), null)
                } else {
                while(true){
                    // Elements may arrive in any order or be absent; an absent element keeps its
                    // null and its mask bit stays clear.
                    val index = decodeElementIndex(serialDescriptor)
                    if (index == CompositeDecoder.DECODE_DONE) {
                        break
                    }
                    when(index){
                        0 -> {
                            field0 = decodeStringElement(serialDescriptor, 0)
                            bitMask0 = (bitMask0 or 1)
                            }
                        1 -> {
                            field1 = decodeStringElement(serialDescriptor, 1)
                            bitMask0 = (bitMask0 or 2)
                            }
                        2 -> {
                            // The current value is passed as the previous value, so a repeated key
                            // is decoded again over what was already read.
                            field2 = decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), field2)
                            bitMask0 = (bitMask0 or 4)
                            }
                        3 -> {
                            field3 = decodeNullableSerializableElement(serialDescriptor, 3, Long.serializer(), field3)
                            bitMask0 = (bitMask0 or 8)
                            }
                        4 -> {
                            field4 = decodeNullableSerializableElement(serialDescriptor, 4, Long.serializer(), field4)
                            bitMask0 = (bitMask0 or 16)
                            }
                        else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }
        // Nothing here checks that provider and model were present; the mask and the possibly-null
        // values go to the constructor as they are.
        return ModelInfo(bitMask0, field0, field1, field2, field3, field4)
        }
    
    override fun serialize(encoder: Encoder, value: ModelInfo) {
        
        val serialDescriptor = descriptor
        val output = encoder.beginStructure(serialDescriptor)
        
        val self = value
        output.encodeStringElement(serialDescriptor, 0, self.provider)
        output.encodeStringElement(serialDescriptor, 1, self.model)
        // With a default-omitting encoder and a null displayName this branch is skipped, so the
        // key is left out of the output entirely.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.displayName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), self.displayName)
            }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || self.contextLength != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, Long.serializer(), self.contextLength)
            }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.maxOutputTokens != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, Long.serializer(), self.maxOutputTokens)
            }
        // This must come after every element write so the format can close the structure.
        output.endStructure(serialDescriptor)
        }
    
    /**
     * ModelInfo has no type parameters, so the inherited default is used.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    
    }
