/*
 * Converts VectorRule to and from kotlinx.serialization formats under the serial name "Vector". It
 * has four elements: a required id and optional value, expression and keyframes. Keyframe lists
 * use the serializer at index 3 of VectorRule.childSerializers, read through .value and cast to a
 * list of VectorDotKeyframe. Decoding collects the present elements into a bit mask that goes to
 * the VectorRule constructor. Encoding always writes id and writes the other three only when set
 * or when the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.ErrorThrower2
import unnamed.VectorDotKeyframe
import unnamed.VectorRule

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `VectorRule$$serializer` : GeneratedSerializer<VectorRule> {
	/**
	 * Only id (index 0) is required; value, expression and keyframes are marked optional, and
	 * their indices follow this addElement order.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "Vector",
		generatedSerializer = this,
		elementsCount = 4,
	).apply {
		addElement("id", false)
		addElement("value", true)
		addElement("expression", true)
		addElement("keyframes", true)
	}
	/**
	 * All three optional elements are wrapped as nullable. The keyframes serializer comes from
	 * index 3 of VectorRule.childSerializers and is cast to KSerializer<Any> before wrapping.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val builtinSerializersNullable0 =
			FloatArraySerializer.nullable
		val builtinSerializersNullable1 =
			StringSerializer.nullable
		val builtinSerializersNullable2 =
			(VectorRule.`childSerializers`[3].value as KSerializer<Any>).nullable
		return arrayOf(StringSerializer, builtinSerializersNullable0,
			builtinSerializersNullable1, builtinSerializersNullable2)
	}
	override fun deserialize(decoder: Decoder): VectorRule {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Fetched once, so both decoding paths below read index 3 from the same array.
		val lazySerializers = VectorRule.`childSerializers`
		// Each bit marks an element that was present in the input
		var bitMask0 = 0
		// Absent elements stay null, including id if the input lacks it.
		var id: String? = null
		var value: FloatArray? = null
		var expression: String? = null
		var keyframes: List<VectorDotKeyframe>? = null
		// Sequential formats supply all four elements in order, so all are decoded and the mask
		// becomes 0b1111.
		if (compositeDecoder.decodeSequentially()) {
			id = compositeDecoder.decodeStringElement(descriptor, 0)
			value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
				FloatArraySerializer, null)
			expression = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
				StringSerializer, null)
			keyframes =
				compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
					lazySerializers[3].value as DeserializationStrategy<List<VectorDotKeyframe>?>,
					null)
			bitMask0 = 0b1111
		}
		else while (true) {
			// Keyed formats return indices in input order. -1 ends the loop, and an index outside
			// 0 to 3 goes to ErrorThrower2.throwCode.
			val elemIndex = compositeDecoder.decodeElementIndex(descriptor)
			when (elemIndex) {
				0 -> {
					id = compositeDecoder.decodeStringElement(descriptor, 0)
					// Bit i marks element i. For example, input with only id and keyframes gives
					// 0b1 or 0b1000 = 0b1001, which is 9.
					bitMask0 = bitMask0 or 0b1
				}
				1 -> {
					value =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
							FloatArraySerializer, value)
					bitMask0 = bitMask0 or 0b10
				}
				2 -> {
					expression =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
							StringSerializer, expression)
					bitMask0 = bitMask0 or 0b100
				}
				3 -> {
					keyframes =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
							lazySerializers[3].value as DeserializationStrategy<List<VectorDotKeyframe>?>,
							keyframes)
					bitMask0 = bitMask0 or 0b1000
				}
				-1 -> break
				else -> ErrorThrower2.throwCode(elemIndex)
			}
		}
		compositeDecoder.endStructure(descriptor)
		return VectorRule(bitMask0, id, value, expression, keyframes)
	}
	override fun serialize(encoder: Encoder, value: VectorRule) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		val lazySerializers = VectorRule.`childSerializers`
		// The serial element "id" is taken from the property identifier. It is written
		// unconditionally because it is not optional.
		compositeEncoder.encodeStringElement(descriptor, 0, value.identifier)
		// Null is the default for value, expression and keyframes, so each is skipped when null
		// unless the format encodes defaults.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.value != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			1, FloatArraySerializer, value.value)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.expression != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			2, StringSerializer, value.expression)
		// The strategy for index 3 must be the same lazily held serializer used for decoding, or
		// round trips would disagree.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.keyframes != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			3,
			lazySerializers[3].value as SerializationStrategy<List<VectorDotKeyframe>?>,
			value.keyframes)
		compositeEncoder.endStructure(descriptor)
	}
}
