/*
 * Converts dot keyframes between their object form and any kotlinx.serialization format, under the
 * serial name io.github.alexzhirkevich.compottie.dot.GradientDotKeyframe. The descriptor fixes
 * five element indices that childSerializers, deserialize and serialize all share, so the three
 * must keep the same order. Decoding fills locals plus a bit mask and hands both to the
 * DotKeyframe constructor. Encoding always writes frame and value, but drops hold and both
 * tangents when they are at their defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import io.github.alexzhirkevich.compottie.internal.animation.`BezierInterpolation$$serializer`
import kotlin.DeprecationLevel
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.BuiltinSerializersKt
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationStrategy

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN) object `GradientDotKeyframe$$serializer` : GeneratedSerializer<unnamed.DotKeyframe> {
        /**
         * Index order here is the wire contract: frame 0, value 1, hold 2, inTangent 3, outTangent
         * 4. The second argument marks an element optional, so only frame and value are flagged as
         * required.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.dot.GradientDotKeyframe", this, 5).apply {
            addElement("frame", false)
            addElement("value", false)
            addElement("hold", true)
            addElement("inTangent", true)
            addElement("outTangent", true)
        }
        override fun childSerializers(): Array<KSerializer<*>> {
            // The serializer for the value list comes from entry 1 of DotKeyframe's own
            // childSerializers table, read through its value. The tangents reuse the Bezier
            // serializer wrapped as nullable because they may be absent.
            val childs = unnamed.DotKeyframe.childSerializers
            return arrayOf<KSerializer<*>>(FloatSerializer, childs[1].value as KSerializer<*>, BooleanSerializer, BuiltinSerializersKt.getNullable(`BezierInterpolation$$serializer`), BuiltinSerializersKt.getNullable(`BezierInterpolation$$serializer`))
        }
        override fun deserialize(decoder: Decoder): unnamed.DotKeyframe {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            val childs = unnamed.DotKeyframe.childSerializers
            // One bit per element that has been read
            var bitMask0 = 0
            // These starting values are what the constructor receives for any element the input
            // never mentions: 0 for frame, null for value and tangents, and false for hold.
            var time = 0.0f
            var points = null as List<*>?
            var hold = false
            var inEasing = null as unnamed.BezierInterpolation?
            var outEasing = null as unnamed.BezierInterpolation?
            if (composite.decodeSequentially()) {
                time = composite.decodeFloatElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
                points = composite.decodeSerializableElement(descriptor, 1, childs[1].value as DeserializationStrategy<List<*>>)
                bitMask0 = bitMask0 or 2
                hold = composite.decodeBooleanElement(descriptor, 2)
                bitMask0 = bitMask0 or 4
                inEasing = composite.decodeNullableSerializableElement(descriptor, 3, `BezierInterpolation$$serializer`)
                bitMask0 = bitMask0 or 8
                outEasing = composite.decodeNullableSerializableElement(descriptor, 4, `BezierInterpolation$$serializer`)
                bitMask0 = bitMask0 or 16
            } else {
                var done = false
                while (!done) {
                    val it = composite.decodeElementIndex(descriptor)
                    when (it) {
                        CompositeDecoder.DECODE_DONE -> {
                            done = true
                        }
                        0 -> {
                            time = composite.decodeFloatElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            // Passing the earlier points lets the element serializer merge with or
                            // replace a value already read if the same key appears twice in the
                            // input.
                            points = composite.decodeSerializableElement(descriptor, 1, childs[1].value as DeserializationStrategy<List<*>>, points)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            hold = composite.decodeBooleanElement(descriptor, 2)
                            bitMask0 = bitMask0 or 4
                        }
                        3 -> {
                            inEasing = composite.decodeNullableSerializableElement(descriptor, 3, `BezierInterpolation$$serializer`, inEasing)
                            bitMask0 = bitMask0 or 8
                        }
                        4 -> {
                            outEasing = composite.decodeNullableSerializableElement(descriptor, 4, `BezierInterpolation$$serializer`, outEasing)
                            bitMask0 = bitMask0 or 16
                        }
                        else -> ErrorThrower2.throwCode(it)
                    }
                }
            }
            composite.endStructure(descriptor)
            // The mask reports which elements were present. For example, input with only frame,
            // value and inTangent gives 1 or 2 or 8 = 11, with hold left false and outTangent
            // null.
            return unnamed.DotKeyframe(bitMask0, time, points, hold, inEasing, outEasing)
        }
        override fun serialize(encoder: Encoder, value: unnamed.DotKeyframe) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            val childs = unnamed.DotKeyframe.childSerializers
            val time = value.time
            val outEasing = value.outEasing
            val inEasing = value.inEasing
            val hold = value.hold
            composite.encodeFloatElement(descriptor, 0, time)
            composite.encodeSerializableElement(descriptor, 1, childs[1].value as SerializationStrategy<List<*>>, value.points)
            // Hold is skipped when it is false unless the format is set to encode defaults. A true
            // hold is always written.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || hold) {
                composite.encodeBooleanElement(descriptor, 2, hold)
            }
            // A null tangent is omitted under the same rule, so a keyframe with no easing is
            // written as just frame, value and possibly hold.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || inEasing != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, `BezierInterpolation$$serializer`, inEasing)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || outEasing != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, `BezierInterpolation$$serializer`, outEasing)
            }
            composite.endStructure(descriptor)
        }
    }
