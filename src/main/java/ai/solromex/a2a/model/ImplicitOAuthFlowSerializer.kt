/*
 * Converts ImplicitOAuthFlow values to and from a structured format with a required
 * authorizationUrl string, a required scopes map of strings to strings, and an optional nullable
 * refreshUrl string. The serializer for scopes is not named here but is taken from entry 1 of
 * ImplicitOAuthFlow.Companion.childSerializers, and childSerializers, deserialize and serialize
 * all read that same entry. deserialize tracks the keys it read in a bit mask and passes the mask
 * first to the constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ai.solromex.a2a.model

import kotlin.DeprecationLevel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
internal object `ImplicitOAuthFlow$$serializer` : GeneratedSerializer<ImplicitOAuthFlow> {
	/**
	 * authorizationUrl is index 0, scopes is 1 and refreshUrl is 2. Index 1 here must line up with
	 * entry 1 of the companion array used below.
	 */
	override val descriptor: SerialDescriptor =
		GeneratedClassDescriptor("ai.solromex.a2a.model.ImplicitOAuthFlow", this, 3).apply {
			addElement("authorizationUrl", isOptional = false)
			addElement("scopes", isOptional = false)
			addElement("refreshUrl", isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Only entry 1 of the companion array is read, through .value. Indices 0 and 2 use
		// StringSerializer directly.
		val serializers = ImplicitOAuthFlow.Companion.childSerializers
		return arrayOf(StringSerializer, serializers[1].value, StringSerializer.nullable)
	}

	override fun deserialize(decoder: Decoder): ImplicitOAuthFlow {
		val descriptor = descriptor
		val serializers = ImplicitOAuthFlow.Companion.childSerializers
		val c: CompositeDecoder = decoder.beginStructure(descriptor)
		var authorizationUrl: String? = null
		var scopes: Map<String, String>? = null
		var refreshUrl: String? = null
		// bit mask of the elements that were read
		var seen = 0
		// For strictly ordered formats, all three elements are read in turn and seen is set to 7
		// without consulting decodeElementIndex.
		if (c.decodeSequentially()) {
			authorizationUrl = c.decodeStringElement(descriptor, 0)
			scopes = c.decodeSerializableElement<Map<String, String>>(descriptor, 1, serializers[1].value as DeserializationStrategy<Map<String, String>>, null)
			refreshUrl = c.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, null)
			seen = 7
		}
		else {
			while (true) {
				val index: Int = c.decodeElementIndex(descriptor)
				when (index) {
					CompositeDecoder.DECODE_DONE -> break
					0 -> {
						authorizationUrl = c.decodeStringElement(descriptor, 0)
						seen = seen or 1
					}
					1 -> {
						// The companion entry is cast to a map of strings to strings to match the
						// scopes field. A repeated scopes key passes the earlier map in as the
						// previous value.
						scopes = c.decodeSerializableElement<Map<String, String>>(descriptor, 1, serializers[1].value as DeserializationStrategy<Map<String, String>>, scopes)
						seen = seen or 2
					}
					2 -> {
						refreshUrl = c.decodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, refreshUrl)
						seen = seen or 4
					}
					else -> ErrorThrower2.throwCode(index)
				}
			}
		}
		c.endStructure(descriptor)
		// The argument order is mask, authorizationUrl, refreshUrl, scopes, which differs from the
		// descriptor order. For example, input with authorizationUrl and scopes only gives seen =
		// 3 and a null refreshUrl.
		return ImplicitOAuthFlow(seen, authorizationUrl, refreshUrl, scopes)
	}

	override fun serialize(encoder: Encoder, value: ImplicitOAuthFlow) {
		val descriptor = descriptor
		val serializers = ImplicitOAuthFlow.Companion.childSerializers
		val c: CompositeEncoder = encoder.beginStructure(descriptor)
		c.encodeStringElement(descriptor, 0, value.authorizationUrl)
		// scopes is written unconditionally with the same companion entry used for decoding, and
		// refreshUrl below is skipped when null unless defaults are requested.
		c.encodeSerializableElement<Map<String, String>>(descriptor, 1, serializers[1].value as SerializationStrategy<Map<String, String>>, value.scopes)
		if (c.shouldEncodeElementDefault(descriptor, 2) || value.refreshUrl != null) {
			c.encodeNullableSerializableElement<String>(descriptor, 2, StringSerializer, value.refreshUrl)
		}
		c.endStructure(descriptor)
	}
}
