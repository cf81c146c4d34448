/*
 * Converts TaskQueryParams to and from a kotlinx.serialization format as three elements: a
 * required string id, an optional nullable Int historyLength, and an optional nullable JsonObject
 * metadata. The descriptor built in init assigns indices 0, 1 and 2, and childSerializers, both
 * decode paths and serialize must follow that same order. deserialize gathers the values and a bit
 * mask of the elements it saw, then passes both to the constructor. serialize always writes id and
 * skips a null optional element unless the format asks for defaults.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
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
import unnamed.TaskQueryParams
import unnamed.nullable

/**
 * Serializer for the [TaskQueryParams] class.
 * This implementation properly handles:
 * - [id]
 * - [historyLength]
 * - [metadata]
 */
public object `TaskQueryParams$$serializer` : GeneratedSerializer<TaskQueryParams> {

    override val descriptor: SerialDescriptor

    init {
        // The count 3 must equal the number of addElement calls. Their order sets the indices: id
        // 0, historyLength 1, metadata 2.
        val fc = PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TaskQueryParams", this, 3)

        // Add required properties first, then optional ones
        fc.addElement("id", isOptional = false)
        fc.addElement("historyLength", isOptional = true)
        fc.addElement("metadata", isOptional = true)

        descriptor = fc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // These locals only alias the library serializers. The array built from them must list
        // entries in descriptor index order.
        val intSerializer = IntSerializer
        val mapSerializer = JsonObjectSerializer

        return arrayOf(
            StringSerializer,
            intSerializer.nullable,
            mapSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TaskQueryParams {
        val dec = decoder.beginStructure(descriptor)

        // Initialize variables
        var flag = 0
        var idVar: String? = null
        var historyLengthVar: Int? = null
        var metadataVar: JsonObject? = null

        // Fast path for formats that deliver every element in order. All three bits get set, so
        // flag ends as 0x7.
        if (dec.decodeSequentially()) {
            // Fast path: all elements are present in order
            idVar = dec.decodeStringElement(descriptor, 0)
            flag = flag or 0x1

            historyLengthVar = dec.decodeNullableSerializableElement(
                descriptor, 1, IntSerializer
            )
            flag = flag or 0x2

            metadataVar = dec.decodeNullableSerializableElement(
                descriptor, 2, JsonObjectSerializer
            )
            flag = flag or 0x4
        } else {
            // Normal path: decode fields as they arrive
            while (true) {
                // Each key found maps to its descriptor index. For input with only id and
                // historyLength, the loop sets flag to 0x1 or 0x2 = 0x3 before DECODE_DONE ends
                // it.
                val idx = dec.decodeElementIndex(descriptor)

                when (idx) {
                    CompositeDecoder.Companion.DECODE_DONE -> break

                    0 -> {
                        idVar = dec.decodeStringElement(descriptor, 0)
                        flag = flag or 0x1
                    }

                    1 -> {
                        // historyLength may arrive as an explicit null, which the nullable decode
                        // returns as null. The bit is still set because the key was present.
                        historyLengthVar = dec.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            IntSerializer,
                            historyLengthVar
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

        // endStructure closes the structure opened by beginStructure and must follow the loop or
        // the fast path.
        dec.endStructure(descriptor)

        // Build the result
        return TaskQueryParams(
            flag,
            idVar,
            historyLengthVar,
            metadataVar
        )
    }

    override fun serialize(encoder: Encoder, value: TaskQueryParams) {
        val enc = encoder.beginStructure(descriptor)

        // Extract values
        val idVal = value.id
        // The values are read in an order unrelated to their indices. Only the index passed to
        // each encode call decides where a value is placed.
        val metadataVal = value.metadata
        val historyLengthVal = value.historyLength

        // Encode values (handle nullability)
        enc.encodeStringElement(descriptor, 0, idVal)

        // A null historyLength is omitted unless the format asks for defaults. A value such as 0
        // is non-null, so it is always written.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || historyLengthVal != null) {
            enc.encodeNullableSerializableElement(
                descriptor, 1, IntSerializer, historyLengthVal
            )
        }

        // The same rule covers metadata: null is skipped by default, and an empty JsonObject is
        // non-null and gets written.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || metadataVal != null) {
            enc.encodeNullableSerializableElement(
                descriptor, 2, JsonObjectSerializer, metadataVal
            )
        }

        enc.endStructure(descriptor)
    }
}
