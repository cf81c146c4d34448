/*
 * Converts TaskPushNotificationConfigParams to and from a kotlinx.serialization format as a
 * structure with three elements: a required string id, an optional nullable string
 * pushNotificationConfigId, and an optional nullable JsonObject metadata. The descriptor built in
 * init fixes the element indices 0, 1 and 2. childSerializers, deserialize and serialize all
 * address elements by those indices, so the order must stay the same everywhere. deserialize reads
 * the elements either in fixed order or by index as they arrive, records in a bit mask which ones
 * it saw, and passes that mask to the constructor. serialize always writes id, and writes each
 * optional element only when the format asks for defaults or the value is non-null.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.JsonObject
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.TaskPushNotificationConfigParams
import unnamed.nullable

public object `TaskPushNotificationConfigParams$$serializer` :
    GeneratedSerializer<TaskPushNotificationConfigParams> {

    override val descriptor: SerialDescriptor

    init {
        // The count 3 must equal the number of addElement calls below. The order of those calls
        // assigns each element its index.
        val fc = PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TaskPushNotificationConfigParams", this, 3)

        // Add required properties first, then optional ones
        fc.addElement("id", isOptional = false)
        // Optional means the input may leave this key out. deserialize then leaves the matching
        // variable null and its bit in flag clear.
        fc.addElement("pushNotificationConfigId", isOptional = true)
        fc.addElement("metadata", isOptional = true)

        descriptor = fc
    }

    /**
     * Returns one serializer per element, in descriptor index order. The nullable wrappers let
     * elements 1 and 2 accept an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            JsonObjectSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TaskPushNotificationConfigParams {
        val dec = decoder.beginStructure(descriptor)

        // Initialize variables
        var flag = 0
        var idVar: String? = null
        var pushNotificationConfigIdVar: String? = null
        var metadataVar: JsonObject? = null

        // Every branch sets bit n of flag when element n is read. For input holding only id and
        // metadata, flag ends as 0x1 or 0x4 = 0x5, and the constructor receives it as its first
        // argument. decodeSequentially is true only for formats that promise every element in
        // descriptor order, so this branch reads each index once without asking for it.
        if (dec.decodeSequentially()) {
            // Fast path: all elements are present in order
            idVar = dec.decodeStringElement(descriptor, 0)
            flag = flag or 0x1

            pushNotificationConfigIdVar = dec.decodeNullableSerializableElement(
                descriptor, 1, StringSerializer
            )
            flag = flag or 0x2

            metadataVar = dec.decodeNullableSerializableElement(
                descriptor, 2, JsonObjectSerializer
            )
            flag = flag or 0x4
        } else {
            // Normal path: decode fields as they arrive
            while (true) {
                // decodeElementIndex returns the descriptor index of the next key, or DECODE_DONE
                // at the end of the structure. Any other value falls to the else branch and is
                // handed to ErrorThrower2.throwCode.
                val idx = dec.decodeElementIndex(descriptor)

                when (idx) {
                    CompositeDecoder.Companion.DECODE_DONE -> break

                    0 -> {
                        idVar = dec.decodeStringElement(descriptor, 0)
                        flag = flag or 0x1
                    }

                    1 -> {
                        // The current value is passed as the previous value, so a repeated key
                        // goes to the format together with what was decoded before. The bit is set
                        // even when the key carries an explicit null.
                        pushNotificationConfigIdVar = dec.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            pushNotificationConfigIdVar
                        )
                        flag = flag or 0x2
                    }

                    2 -> {
                        metadataVar = dec.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            JsonObjectSerializer,
                            metadataVar
                        )
                        flag = flag or 0x4
                    }

                    else -> ErrorThrower2.throwCode(idx)
                }
            }
        }

        // endStructure must come after the last element is read so the format can finish the
        // structure.
        dec.endStructure(descriptor)

        // Build the result
        return TaskPushNotificationConfigParams(
            flag,
            metadataVar,
            idVar,
            pushNotificationConfigIdVar
        )
    }

    override fun serialize(encoder: Encoder, value: TaskPushNotificationConfigParams) {
        val enc = encoder.beginStructure(descriptor)

        // Extract values
        val idVal = value.id
        val metadataVal = value.metadata
        val pushNotificationConfigIdVal = value.pushNotificationConfigId

        // Encode values (handle nullability)
        enc.encodeStringElement(descriptor, 0, idVal)

        // An optional element is written when the format asks for defaults or the value is
        // non-null. Under default settings, a null pushNotificationConfigId is therefore left out
        // rather than written as null.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || pushNotificationConfigIdVal != null) {
            enc.encodeNullableSerializableElement(
                descriptor, 1, StringSerializer, pushNotificationConfigIdVal
            )
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || metadataVal != null) {
            enc.encodeNullableSerializableElement(
                descriptor, 2, JsonObjectSerializer, metadataVal
            )
        }
        enc.endStructure(descriptor)
    }
}
