/*
 * Converts FileWithUri values to and from a structured format with a required uri string and two
 * optional nullable strings, name and mimeType. deserialize records which keys it read in a bit
 * mask and hands the mask together with the values to the constructor. serialize writes uri
 * unconditionally and writes each optional string only when it is set or when the encoder wants
 * defaults.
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
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
internal object `FileWithUri$$serializer` : GeneratedSerializer<FileWithUri> {
	/**
	 * uri takes index 0, name 1 and mimeType 2, and every index used below must keep matching this
	 * order.
	 */
	override val descriptor: SerialDescriptor =
		GeneratedClassDescriptor("ai.solromex.a2a.model.FileWithUri", this, 3).apply {
			addElement("uri", isOptional = false)
			addElement("name", isOptional = true)
			addElement("mimeType", isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): FileWithUri {
		val descriptor = descriptor
		val c: CompositeDecoder = decoder.beginStructure(descriptor)
		var uri: String? = null
		var name: String? = null
		var mimeType: String? = null
		// bit mask of the elements that were read
		var seen = 0
		// With strictly ordered decoding, all three elements are read in sequence without looking
		// up indices, so the mask is set to 7 directly.
		if (c.decodeSequentially()) {
			uri = c.decodeStringElement(descriptor, 0)
			name = c.decodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, null)
			mimeType = c.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, null)
			seen = 7
		}
		else {
			while (true) {
				val index: Int = c.decodeElementIndex(descriptor)
				when (index) {
					CompositeDecoder.DECODE_DONE -> break
					0 -> {
						uri = c.decodeStringElement(descriptor, 0)
						seen = seen or 1
					}
					1 -> {
						// If name occurs twice, the value read earlier is passed as the previous
						// value and the last read is kept.
						name = c.decodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, name)
						seen = seen or 2
					}
					2 -> {
						mimeType = c.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, mimeType)
						seen = seen or 4
					}
					else -> ErrorThrower2.throwCode(index)
				}
			}
		}
		c.endStructure(descriptor)
		// The argument order here is uri, then mask, then name and mimeType. Input with uri and
		// name only gives seen = 3.
		return FileWithUri(uri, seen, name, mimeType)
	}

	override fun serialize(encoder: Encoder, value: FileWithUri) {
		val descriptor = descriptor
		val c: CompositeEncoder = encoder.beginStructure(descriptor)
		c.encodeStringElement(descriptor, 0, value.uri)
		if (c.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
			c.encodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, value.name)
		}
		// mimeType is omitted when null unless the encoder requests defaults. Either way, uri has
		// already been written above.
		if (c.shouldEncodeElementDefault(descriptor, 2) || value.mimeType != null) {
			c.encodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, value.mimeType)
		}
		c.endStructure(descriptor)
	}
}
