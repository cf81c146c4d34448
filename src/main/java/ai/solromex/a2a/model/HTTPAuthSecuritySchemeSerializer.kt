/*
 * Converts HTTPAuthSecurityScheme values to and from a structured format with four elements: a
 * required scheme string, optional nullable bearerFormat and description strings, and an optional
 * non-null type string. deserialize tracks which of the four keys it read in a four-bit mask and
 * passes it to the constructor along with the values. serialize always writes scheme and type, and
 * writes the two nullable strings only when present or when defaults are requested.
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
internal object `HTTPAuthSecurityScheme$$serializer` : GeneratedSerializer<HTTPAuthSecurityScheme> {
	/**
	 * Indices 0 to 3 are scheme, bearerFormat, description and type. Each index in the methods
	 * below matches this order.
	 */
	override val descriptor: SerialDescriptor =
		GeneratedClassDescriptor("ai.solromex.a2a.model.HTTPAuthSecurityScheme", this, 4).apply {
			addElement("scheme", isOptional = false)
			addElement("bearerFormat", isOptional = true)
			addElement("description", isOptional = true)
			addElement("type", isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer)
	}

	override fun deserialize(decoder: Decoder): HTTPAuthSecurityScheme {
		val descriptor = descriptor
		val c: CompositeDecoder = decoder.beginStructure(descriptor)
		var scheme: String? = null
		var bearerFormat: String? = null
		var description: String? = null
		var type: String? = null
		// bit mask of the elements that were read
		var seen = 0
		// With ordered decoding, all four elements are read and seen becomes 15, which is 1 or 2
		// or 4 or 8.
		if (c.decodeSequentially()) {
			scheme = c.decodeStringElement(descriptor, 0)
			bearerFormat = c.decodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, null)
			description = c.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, null)
			type = c.decodeStringElement(descriptor, 3)
			seen = 15
		}
		else {
			while (true) {
				// Each key sets its own bit, so input with scheme and type only yields seen = 9,
				// and the two nullable strings stay null.
				val index: Int = c.decodeElementIndex(descriptor)
				when (index) {
					CompositeDecoder.DECODE_DONE -> break
					0 -> {
						scheme = c.decodeStringElement(descriptor, 0)
						seen = seen or 1
					}
					1 -> {
						bearerFormat = c.decodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, bearerFormat)
						seen = seen or 2
					}
					2 -> {
						description = c.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, description)
						seen = seen or 4
					}
					3 -> {
						// type is read as a plain string, so unlike bearerFormat and description
						// it is not decoded through the nullable path.
						type = c.decodeStringElement(descriptor, 3)
						seen = seen or 8
					}
					else -> ErrorThrower2.throwCode(index)
				}
			}
		}
		c.endStructure(descriptor)
		// The mask is passed second, after scheme. A missing type reaches the constructor as null
		// with bit 8 clear.
		return HTTPAuthSecurityScheme(scheme, seen, bearerFormat, description, type)
	}

	override fun serialize(encoder: Encoder, value: HTTPAuthSecurityScheme) {
		val descriptor = descriptor
		val c: CompositeEncoder = encoder.beginStructure(descriptor)
		c.encodeStringElement(descriptor, 0, value.scheme)
		if (c.shouldEncodeElementDefault(descriptor, 1) || value.bearerFormat != null) {
			c.encodeNullableSerializableElement<String>(descriptor, 1, StringSerializer, value.bearerFormat)
		}
		if (c.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
			c.encodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, value.description)
		}
		// type is written unconditionally, with no default check, so it appears in every encoded
		// value.
		c.encodeStringElement(descriptor, 3, value.type)
		c.endStructure(descriptor)
	}
}
