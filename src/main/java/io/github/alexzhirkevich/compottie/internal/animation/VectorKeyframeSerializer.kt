/*
 * Reads and writes a vector keyframe object with eight keys, s, e, t, h, i, o, ti and to, mapping
 * each to a VectorKeyframeData field by its element index. The descriptor built in init fixes
 * those indices, and childSerializers, deserialize and serialize all rely on the same order.
 * Deserialize either reads all eight elements in sequence or loops over whatever keys the input
 * holds. It records each element it reads as a bit in a mask that is passed to the
 * VectorKeyframeData constructor. Serialize always writes t and writes the others only when they
 * are set or when the encoder asks for defaults.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.BezierInterpolation
import unnamed.ErrorThrower2
import unnamed.VectorKeyframeData

@OptIn(InternalSerializationApi::class)
internal object `VectorKeyframe$$serializer`
      : GeneratedSerializer<VectorKeyframeData> {

  // Holds the element names in declaration order; index n here is bit 1 shl n in the decode mask
  // and slot n in childSerializers.
  override val descriptor: SerialDescriptor

  init {
    val serialClassDesc = PluginGeneratedSerialDescriptor(
      "io.github.alexzhirkevich.compottie.internal.animation.VectorKeyframe",
      this,
      8
    )
    // The second argument marks the key as optional; only t, index 2, is declared required.
    serialClassDesc.addElement("s", true)
    serialClassDesc.addElement("e", true)
    serialClassDesc.addElement("t", false)
    serialClassDesc.addElement("h", true)
    serialClassDesc.addElement("i", true)
    serialClassDesc.addElement("o", true)
    serialClassDesc.addElement("ti", true)
    serialClassDesc.addElement("to", true)
    descriptor = serialClassDesc
  }




  // Order must match the descriptor indices; slot 3 is taken from
  // VectorKeyframeData.lazySerializers, the same entry that deserialize and serialize cast for the
  // h element.
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      FloatArraySerializer().`nullable`,
      FloatArraySerializer().`nullable`,
        Float.serializer(),
      VectorKeyframeData.lazySerializers[3].value as KSerializer<*>,
      `BezierInterpolation$$serializer`.nullable,
      `BezierInterpolation$$serializer`.nullable,
      FloatArraySerializer().`nullable`,
      FloatArraySerializer().`nullable`
    )
  }

  // Any element not found in the input keeps its starting value: null for the arrays and tangents,
  // 0.0F for t and false for h.
  override fun deserialize(decoder: Decoder): VectorKeyframeData {
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers = VectorKeyframeData.lazySerializers
    val startDecoded: FloatArray?
    val endDecoded: FloatArray?
    var timeDecoded: Float
    var holdDecoded: Boolean
    val inTangentDecoded: BezierInterpolation?
    val outTangentDecoded: BezierInterpolation?
    val inValueDecoded: FloatArray?
    val outValueDecoded: FloatArray?
    val decodeSequentially = compositeDecoder.decodeSequentially()
    var bitMask: Int
    startDecoded = if (decodeSequentially) {
      compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        0,
        FloatArraySerializer(),
        null
      )
    } else null
    // This mutable copy carries the sequential result past the loop, which overwrites it only if
    // the key is found.
    var startDecoded1 = startDecoded
    endDecoded = if (decodeSequentially) {
      compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        1,
        FloatArraySerializer(),
        null
      )
    } else null
    var endDecoded1 = endDecoded
    timeDecoded = if (decodeSequentially) {
      compositeDecoder.decodeFloatElement(descriptor, 2)
    } else 0.0F
    // h is read through lazySerializers[3] cast to a Boolean strategy, not through a plain Boolean
    // serializer.
    holdDecoded = if (decodeSequentially) {
      compositeDecoder.decodeSerializableElement(
        descriptor,
        3,
        lazySerializers[3].value as DeserializationStrategy<Boolean>,
        false
      )
    } else false
    inTangentDecoded = if (decodeSequentially) {
      compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        4,
        `BezierInterpolation$$serializer`,
        null
      )
    } else null
    var inTangentDecoded1 = inTangentDecoded
    outTangentDecoded = if (decodeSequentially) {
      compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        5,
        `BezierInterpolation$$serializer`,
        null
      )
    } else null
    var outTangentDecoded1 = outTangentDecoded
    inValueDecoded = if (decodeSequentially) {
      compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        6,
        FloatArraySerializer(),
        null
      )
    } else null
    var inValueDecoded1 = inValueDecoded
    outValueDecoded = if (decodeSequentially) {
      compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        7,
        FloatArraySerializer(),
        null
      )
    } else null
    var outValueDecoded1 = outValueDecoded
    if (decodeSequentially) {
      // 255 is 0xFF, all eight bits, because every element was read.
      bitMask = 255
    } else {
      bitMask = 0
      var loop = true
      while (loop) {
        // Keys may arrive in any order, and -1 means the object is finished. For example, input
        // {"t":5,"s":[1,2]} yields index 2 and then 0, so the mask is 0x4 or 0x1 = 5.
        val idx: Int = compositeDecoder.decodeElementIndex(descriptor)
        when (idx){
          -1 -> {
            loop = false
          }

          0 -> {
            // Passing the current value as the previous value means a key repeated in the input is
            // decoded against what was read for it before.
            startDecoded1 = compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              0,
              FloatArraySerializer(),
              startDecoded1
            )
            bitMask = bitMask or 0x1
          }

          1 -> {
            endDecoded1 = compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              1,
              FloatArraySerializer(),
              endDecoded1
            )
            bitMask = bitMask or 0x2
          }

          2 -> {
            timeDecoded = compositeDecoder.decodeFloatElement(
              descriptor,
              2
            )
            bitMask = bitMask or 0x4
          }

          3 -> {
              holdDecoded = compositeDecoder.decodeSerializableElement(
              descriptor,
              3,
              lazySerializers[3].value as DeserializationStrategy<Boolean>,
              holdDecoded
            )
            bitMask = bitMask or 0x8
          }

          4 -> {
            inTangentDecoded1=
              compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              4,
              `BezierInterpolation$$serializer`,
              inTangentDecoded1
            )
            bitMask = bitMask or 0x10
          }

          5 -> {
            outTangentDecoded1=
              compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              5,
              `BezierInterpolation$$serializer`,
              outTangentDecoded1
            )
            bitMask = bitMask or 0x20
          }

          6 -> {
            inValueDecoded1 = compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              6,
              FloatArraySerializer(),
              inValueDecoded1
            )
            bitMask = bitMask or 0x40
          }

          7 -> {
            outValueDecoded1= compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              7,
              FloatArraySerializer(),
              outValueDecoded1
            )
            bitMask = bitMask or 0x80
          }

          else -> ErrorThrower2.throwCode(idx)
        }
      }
    }
    // endStructure runs after all elements are consumed and before the object is built.
    compositeDecoder.endStructure(descriptor)
    // The mask goes first, so the constructor receives which of the eight fields came from the
    // input alongside their values.
    return VectorKeyframeData(
      bitMask,
      startDecoded1,
      endDecoded1,
      timeDecoded,
      holdDecoded,
        inTangentDecoded1,
      outTangentDecoded1,
      inValueDecoded1,
      outValueDecoded1
    )
  }

    // Writes fields in index order. Each optional field is skipped when it holds null or false,
    // unless shouldEncodeElementDefault reports that the encoder wants defaults written.
    override fun serialize(encoder: Encoder, value: VectorKeyframeData) {
        val start = value.start
        val end = value.end
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = VectorKeyframeData.lazySerializers
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                0
            )) || null != start
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                FloatArraySerializer(),
                start
            )
        }
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                1
            )) || null != end
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                FloatArraySerializer(),
                end
            )
        }
        // For element 3 the value written comes from value.looping, and elements 6 and 7 come from
        // inValues and outValues.
        val timeToEncode: Float = value.time
        val outValueToEncode = value.outValues
        val inValueToEncode = value.inValues
        val outTangentToEncode = value.outTangent
        val inTangentToEncode = value.inTangent
        val holdToEncode = value.looping
        // t is written unconditionally, matching its required flag in the descriptor.
        compositeEncoder.encodeFloatElement(
            descriptor,
            2,
            timeToEncode
        )
        // For example, with looping false and an encoder that drops defaults, the h key is left
        // out entirely.
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                3
            )) || holdToEncode
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                3,
                lazySerializers[3].value as SerializationStrategy<Boolean>,
                holdToEncode
            )
        }
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                4
            )) || inTangentToEncode != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                `BezierInterpolation$$serializer`,
                inTangentToEncode
            )
        }
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                5
            )) || outTangentToEncode != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                `BezierInterpolation$$serializer`,
                outTangentToEncode
            )
        }
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                6
            )) || null != inValueToEncode
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                6,
                FloatArraySerializer(),
                inValueToEncode
            )
        }
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                7
            )) || null != outValueToEncode
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                7,
                FloatArraySerializer(),
                outValueToEncode
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

  // Returns the GeneratedSerializer default.
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return super.typeParametersSerializers()
  }
}
