/*
 * Converts FilePart values to and from a structured format with three elements: a required file,
 * an optional nullable metadata JSON object and an optional kind string. The descriptor fixes the
 * element names and indices, and childSerializers gives the serializer for each index. Both
 * deserialize and serialize walk those same indices. The file element always goes through
 * FileSerializer, which chooses the concrete file type.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai.solromex.a2a.model

import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
internal object `FilePart$$serializer` : GeneratedSerializer<FilePart> {
	/**
	 * Indices 0, 1 and 2 follow the order of these addElement calls, and childSerializers,
	 * deserialize and serialize all depend on that order, so reordering here means changing all
	 * three.
	 */
	override val descriptor: SerialDescriptor =
		GeneratedClassDescriptor("ai.solromex.a2a.model.FilePart", this, 3).apply {
			addElement("file", isOptional = false)
			addElement("metadata", isOptional = true)
			addElement("kind", isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(FileSerializer, JsonObjectSerializer.nullable, StringSerializer)
	}

	override fun deserialize(decoder: Decoder): FilePart {
		val descriptor = descriptor
		val c: CompositeDecoder = decoder.beginStructure(descriptor)
		var file: FileSerializable? = null
		var metadata: JsonObject? = null
		var kind: String? = null
		// bit mask of the elements that were read
		var seen = 0
		// When the decoder reads strictly in declared order, all three elements are read in turn
		// and seen is set to 7, which is 1 or 2 or 4.
		if (c.decodeSequentially()) {
			file = c.decodeSerializableElement<FileSerializable>(descriptor, 0, FileSerializer, null)
			metadata = c.decodeNullableSerializableElement<JsonObject>(descriptor, 1, JsonObjectSerializer, null)
			kind = c.decodeStringElement(descriptor, 2)
			seen = 7
		}
		else {
			while (true) {
				val index: Int = c.decodeElementIndex(descriptor)
				when (index) {
					CompositeDecoder.DECODE_DONE -> break
					0 -> {
						file = c.decodeSerializableElement<FileSerializable>(descriptor, 0, FileSerializer, file)
						seen = seen or 1
					}
					1 -> {
						metadata = c.decodeNullableSerializableElement<JsonObject>(descriptor, 1, JsonObjectSerializer, metadata)
						seen = seen or 2
					}
					2 -> {
						kind = c.decodeStringElement(descriptor, 2)
						seen = seen or 4
					}
					else -> ErrorThrower2.throwCode(index)
				}
			}
		}
		c.endStructure(descriptor)
		// The mask is the first constructor argument. Input with only file and metadata leaves
		// kind null and gives seen = 3.
		return FilePart(seen, file, metadata, kind)
	}

	override fun serialize(encoder: Encoder, value: FilePart) {
		val descriptor = descriptor
		val c: CompositeEncoder = encoder.beginStructure(descriptor)
		c.encodeSerializableElement<FileSerializable>(descriptor, 0, FileSerializer, value.file)
		// Null metadata is skipped unless the encoder asks for defaults, while kind on the next
		// line is written every time.
		if (c.shouldEncodeElementDefault(descriptor, 1) || value.metadata != null) {
			c.encodeNullableSerializableElement<JsonObject>(descriptor, 1, JsonObjectSerializer, value.metadata)
		}
		c.encodeStringElement(descriptor, 2, value.kind)
		c.endStructure(descriptor)
	}
}
