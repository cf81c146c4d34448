/*
 * Converts the Animation root object to and from kotlinx.serialization formats using short keys.
 * fr, w, h, ip and op are required floats; the other seven elements are optional. Element
 * serializers come from built-in float and string serializers, the FontList serializer, and
 * entries of Animation.lazySerializers picked by element index (6, 7, 9, 10 and 11). deserialize
 * fills local defaults and a twelve-bit presence mask before calling the Animation constructor.
 * serialize omits empty lists and null values unless the format encodes defaults.
 */
package io.github.alexzhirkevich.compottie.internal

import io.github.alexzhirkevich.compottie.internal.assets.`FontList$$serializer`
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.Animation
import unnamed.ErrorThrower2
import unnamed.FontList

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `Animation$$serializer` : GeneratedSerializer<Animation> {
	/**
	 * Indices follow the addElement order: fr 0, w 1, h 2, ip 3, op 4, nm 5, layers 6, assets 7,
	 * fonts 8, chars 9, markers 10, slots 11. Only the first five are required.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "io.github.alexzhirkevich.compottie.internal.Animation",
		generatedSerializer = this,
		elementsCount = 12,
	).apply {
		addElement("fr", false)
		addElement("w", false)
		addElement("h", false)
		addElement("ip", false)
		addElement("op", false)
		addElement("nm", true)
		addElement("layers", true)
		addElement("assets", true)
		addElement("fonts", true)
		addElement("chars", true)
		addElement("markers", true)
		addElement("slots", true)
	}
	/**
	 * Only nm, fonts and slots are wrapped as nullable. The serializers for layers, assets, chars
	 * and markers are taken from lazySerializers unwrapped, so those elements are decoded as
	 * non-null lists.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val builtinSerializersNullable0 =
			StringSerializer.nullable
		val builtinSerializersNullable1 =
			`FontList$$serializer`.nullable
		// slots is the only map element; its serializer sits at index 11 and is cast to
		// KSerializer<Any> before being made nullable.
		val builtinSerializersNullable2 =
			(Animation.`lazySerializers`[11].value as KSerializer<Any>).nullable
		return arrayOf(FloatSerializer, FloatSerializer, FloatSerializer, FloatSerializer,
			FloatSerializer, builtinSerializersNullable0,
			Animation.`lazySerializers`[6].value as KSerializer<Any?>,
			Animation.`lazySerializers`[7].value as KSerializer<Any?>,
			builtinSerializersNullable1,
			Animation.`lazySerializers`[9].value as KSerializer<Any?>,
			Animation.`lazySerializers`[10].value as KSerializer<Any?>,
			builtinSerializersNullable2)
	}
	override fun deserialize(decoder: Decoder): Animation {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Read once and shared by the sequential and keyed decoding paths below.
		val lazySerializers = Animation.`lazySerializers`
		// Each bit marks an element that was present in the input
		var bitMask0 = 0
		// Absent floats stay 0, and every absent optional element, lists included, stays null
		// here.
		var frameRate: Float = 0f
		var width: Float = 0f
		var height: Float = 0f
		var inPoint: Float = 0f
		var outPoint: Float = 0f
		var name: String? = null
		var layers: List<*>? = null
		var assets: List<*>? = null
		var fonts: FontList? = null
		var chars: List<*>? = null
		var markers: List<*>? = null
		var slots: Map<*, *>? = null
		// In sequential mode all twelve elements are read in index order, and the mask is set to
		// 0b111111111111, which is 4095.
		if (compositeDecoder.decodeSequentially()) {
			frameRate = compositeDecoder.decodeFloatElement(descriptor, 0)
			width = compositeDecoder.decodeFloatElement(descriptor, 1)
			height = compositeDecoder.decodeFloatElement(descriptor, 2)
			inPoint = compositeDecoder.decodeFloatElement(descriptor, 3)
			outPoint = compositeDecoder.decodeFloatElement(descriptor, 4)
			name =
				compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer,
					null)
			// The list elements use non-nullable strategies cast from lazySerializers, while nm,
			// fonts and slots use nullable decoding.
			layers =
				compositeDecoder.decodeSerializableElement(descriptor, 6,
					lazySerializers[6].value as DeserializationStrategy<List<*>>,
					null)
			assets =
				compositeDecoder.decodeSerializableElement(descriptor, 7,
					lazySerializers[7].value as DeserializationStrategy<List<*>>,
					null)
			fonts =
				compositeDecoder.decodeNullableSerializableElement(descriptor, 8, `FontList$$serializer`,
					null)
			chars =
				compositeDecoder.decodeSerializableElement(descriptor, 9,
					lazySerializers[9].value as DeserializationStrategy<List<*>>,
					null)
			markers =
				compositeDecoder.decodeSerializableElement(descriptor, 10,
					lazySerializers[10].value as DeserializationStrategy<List<*>>,
					null)
			slots =
				compositeDecoder.decodeNullableSerializableElement(descriptor, 11,
					lazySerializers[11].value as DeserializationStrategy<Map<*, *>?>, null)
			bitMask0 = 0b111111111111
		}
		else while (true) {
			// Keyed formats return indices in input order. -1 ends decoding, and any other index
			// outside 0 to 11 is passed to ErrorThrower2.throwCode.
			val elemIndex = compositeDecoder.decodeElementIndex(descriptor)
			when (elemIndex) {
				0 -> {
					frameRate = compositeDecoder.decodeFloatElement(descriptor, 0)
					bitMask0 = bitMask0 or 0b1
				}
				1 -> {
					width = compositeDecoder.decodeFloatElement(descriptor, 1)
					bitMask0 = bitMask0 or 0b10
				}
				2 -> {
					height = compositeDecoder.decodeFloatElement(descriptor, 2)
					bitMask0 = bitMask0 or 0b100
				}
				3 -> {
					inPoint = compositeDecoder.decodeFloatElement(descriptor, 3)
					bitMask0 = bitMask0 or 0b1000
				}
				4 -> {
					outPoint = compositeDecoder.decodeFloatElement(descriptor, 4)
					bitMask0 = bitMask0 or 0b10000
				}
				5 -> {
					name =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
							StringSerializer, name)
					bitMask0 = bitMask0 or 0b100000
				}
				6 -> {
					layers =
						compositeDecoder.decodeSerializableElement(descriptor, 6,
							lazySerializers[6].value as DeserializationStrategy<List<*>>,
							layers)
					bitMask0 = bitMask0 or 0b1000000
				}
				7 -> {
					assets =
						compositeDecoder.decodeSerializableElement(descriptor, 7,
							lazySerializers[7].value as DeserializationStrategy<List<*>>,
							assets)
					bitMask0 = bitMask0 or 0b10000000
				}
				8 -> {
					fonts =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 8,
							`FontList$$serializer`, fonts)
					bitMask0 = bitMask0 or 0b100000000
				}
				9 -> {
					chars =
						compositeDecoder.decodeSerializableElement(descriptor, 9,
							lazySerializers[9].value as DeserializationStrategy<List<*>>,
							chars)
					// Bit i corresponds to element i; chars at index 9 sets 0b1000000000 = 512. So
					// input with only fr, w, h, ip, op and chars yields 31 + 512 = 543.
					bitMask0 = bitMask0 or 0b1000000000
				}
				10 -> {
					markers =
						compositeDecoder.decodeSerializableElement(descriptor, 10,
							lazySerializers[10].value as DeserializationStrategy<List<*>>,
							markers)
					bitMask0 = bitMask0 or 0b10000000000
				}
				11 -> {
					slots =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 11,
							lazySerializers[11].value as DeserializationStrategy<Map<*, *>?>, slots)
					bitMask0 = bitMask0 or 0b100000000000
				}
				-1 -> break
				else -> ErrorThrower2.throwCode(elemIndex)
			}
		}
		// Runs only after the loop exits, so the decoder finishes the structure before the
		// Animation is built.
		compositeDecoder.endStructure(descriptor)
		return Animation(bitMask0, frameRate, width, height, inPoint, outPoint, name, layers, assets, fonts, chars, markers,
			slots)
	}
	override fun serialize(encoder: Encoder, value: Animation) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		// The indices used here must match those in childSerializers and deserialize, or an
		// element would be written with the wrong serializer.
		val lazySerializers = Animation.`lazySerializers`
		// The five required floats are always written, whatever their value.
		compositeEncoder.encodeFloatElement(descriptor, 0, value.frameRate)
		compositeEncoder.encodeFloatElement(descriptor, 1, value.width)
		compositeEncoder.encodeFloatElement(descriptor, 2, value.height)
		compositeEncoder.encodeFloatElement(descriptor, 3, value.inPoint)
		compositeEncoder.encodeFloatElement(descriptor, 4, value.outPoint)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.name != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			5, StringSerializer, value.name)
		// The comparison with emptyList is by contents, so an empty layers list counts as the
		// default and is left out unless defaults are encoded. Any non-empty list is always
		// written. assets, chars and markers below follow the same rule.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.layers != emptyList<Any?>()) compositeEncoder.encodeSerializableElement(descriptor,
			6,
			lazySerializers[6].value as SerializationStrategy<List<*>>,
			value.layers)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.assets != emptyList<Any?>()) compositeEncoder.encodeSerializableElement(descriptor,
			7,
			lazySerializers[7].value as SerializationStrategy<List<*>>,
			value.assets)
		// fonts and slots, like nm, are skipped only when they are null and the format does not
		// encode defaults.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.fonts != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			8, `FontList$$serializer`, value.fonts)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.chars != emptyList<Any?>()) compositeEncoder.encodeSerializableElement(descriptor,
			9,
			lazySerializers[9].value as SerializationStrategy<List<*>>,
			value.chars)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.markers != emptyList<Any?>()) compositeEncoder.encodeSerializableElement(descriptor,
			10,
			lazySerializers[10].value as SerializationStrategy<List<*>>,
			value.markers)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.slots != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			11,
			lazySerializers[11].value as SerializationStrategy<Map<*, *>?>, value.slots)
		compositeEncoder.endStructure(descriptor)
	}
}
