/*
 * Converts VectorDotKeyframe to and from any kotlinx.serialization format as a structure of five
 * elements: frame, value, hold, inTangent and outTangent. The descriptor fixes each element's
 * index and whether it may be absent. childSerializers lists the element serializers in that same
 * index order. deserialize and serialize read and write by those indices. While decoding, the
 * serializer records which elements appeared in a bit mask and passes that mask to the
 * VectorDotKeyframe constructor along with the values.
 */
package io.github.alexzhirkevich.compottie.dot

import io.github.alexzhirkevich.compottie.internal.animation.`BezierInterpolation$$serializer`
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.BezierInterpolation
import unnamed.ErrorThrower2
import unnamed.VectorDotKeyframe

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `VectorDotKeyframe$$serializer` : GeneratedSerializer<VectorDotKeyframe> {
	/**
	 * The order of the addElement calls sets element indices 0 to 4, which every other member
	 * relies on. The second argument marks hold and both tangents as optional; frame and value are
	 * required.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "io.github.alexzhirkevich.compottie.dot.VectorDotKeyframe",
		generatedSerializer = this,
		elementsCount = 5,
	).apply {
		addElement("frame", false)
		addElement("value", false)
		addElement("hold", true)
		addElement("inTangent", true)
		addElement("outTangent", true)
	}
	/**
	 * Entries must stay in descriptor index order. Both tangent serializers are wrapped as
	 * nullable, so an explicit null decodes as null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		val builtinSerializersNullable0 =
			`BezierInterpolation$$serializer`.nullable
		val builtinSerializersNullable1 =
			`BezierInterpolation$$serializer`.nullable
		return arrayOf(
			FloatSerializer, FloatArraySerializer, BooleanSerializer,
			builtinSerializersNullable0, builtinSerializersNullable1,
		)
	}
	override fun deserialize(decoder: Decoder): VectorDotKeyframe {
		val compositeDecoder = decoder.beginStructure(descriptor)
		// Each bit marks an element that was present in the input
		var bitMask0 = 0
		// These starting values remain when an element is absent: frame 0, value null, hold false
		// and both tangents null.
		var frame: Float = 0f
		var value: FloatArray? = null
		var hold: Boolean = false
		var inTangent: BezierInterpolation? = null
		var outTangent: BezierInterpolation? = null
		// When the format promises every element in index order, all five are read in one pass and
		// the mask is set to 0b11111, meaning all present.
		if (compositeDecoder.decodeSequentially()) {
			frame = compositeDecoder.decodeFloatElement(descriptor, 0)
			value = compositeDecoder.decodeSerializableElement(descriptor, 1,
				FloatArraySerializer, null)
			hold = compositeDecoder.decodeBooleanElement(descriptor, 2)
			inTangent =
				compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
					`BezierInterpolation$$serializer`, null)
			outTangent =
				compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
					`BezierInterpolation$$serializer`, null)
			bitMask0 = 0b11111
		}
		else while (true) {
			// decodeElementIndex yields the next element's index in whatever order the input has.
			// A result of -1 means the structure has ended. Any other index outside 0 to 4 is
			// handed to ErrorThrower2.throwCode.
			val elemIndex = compositeDecoder.decodeElementIndex(descriptor)
			when (elemIndex) {
				0 -> {
					frame = compositeDecoder.decodeFloatElement(descriptor, 0)
					// Bit i marks element i. For example, input holding only frame and hold leaves
					// the mask at 0b101, which is 5.
					bitMask0 = bitMask0 or 0b1
				}
				1 -> {
					// The current value is passed as the previous value, so a repeated key is
					// decoded with the earlier result available.
					value =
						compositeDecoder.decodeSerializableElement(descriptor, 1,
							FloatArraySerializer, value)
					bitMask0 = bitMask0 or 0b10
				}
				2 -> {
					hold = compositeDecoder.decodeBooleanElement(descriptor, 2)
					bitMask0 = bitMask0 or 0b100
				}
				3 -> {
					inTangent =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
							`BezierInterpolation$$serializer`, inTangent)
					bitMask0 = bitMask0 or 0b1000
				}
				4 -> {
					outTangent =
						compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
							`BezierInterpolation$$serializer`, outTangent)
					bitMask0 = bitMask0 or 0b10000
				}
				-1 -> break
				else -> ErrorThrower2.throwCode(elemIndex)
			}
		}
		// endStructure must follow the last element read so the format can close the structure
		// before the object is built.
		compositeDecoder.endStructure(descriptor)
		return VectorDotKeyframe(bitMask0, frame, value, hold, inTangent, outTangent)
	}
	override fun serialize(encoder: Encoder, value: VectorDotKeyframe) {
		val compositeEncoder = encoder.beginStructure(descriptor)
		compositeEncoder.encodeFloatElement(descriptor, 0, value.frame)
		compositeEncoder.encodeSerializableElement(descriptor, 1, FloatArraySerializer,
			value.value)
		// hold is written only when the format asks for defaults or when hold is true. With
		// defaults off, hold = false is omitted from the output.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.hold) compositeEncoder.encodeBooleanElement(descriptor,
			2, value.hold)
		// Both tangents follow the same rule with null as their default, so a null tangent is left
		// out unless defaults are encoded.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.inTangent != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			3, `BezierInterpolation$$serializer`, value.inTangent)
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.outTangent != null) compositeEncoder.encodeNullableSerializableElement(descriptor,
			4, `BezierInterpolation$$serializer`, value.outTangent)
		compositeEncoder.endStructure(descriptor)
	}
}
