/*
 * Reads and writes gradient rules under the serial name Gradient, with a required id and three
 * optional parts: value, expression and keyframes. childSerializers, deserialize and serialize
 * agree on the index order declared by the descriptor. Decoding gathers each element into a local
 * and sets one mask bit per element, then builds the GradientRule from the mask and locals.
 * Encoding always writes id, and writes each optional part only when it is non-null or when the
 * format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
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

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN) object `GradientRule$$serializer` : GeneratedSerializer<unnamed.GradientRule> {
        /**
         * The serial name is the short Gradient rather than a qualified class name. id is the only
         * element not flagged optional.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Gradient", this, 4).apply {
            addElement("id", false)
            addElement("value", true)
            addElement("expression", true)
            addElement("keyframes", true)
        }
        override fun childSerializers(): Array<KSerializer<*>> {
            val childs = unnamed.GradientRule.childSerializers
            // The value and keyframes list serializers come from entries 1 and 3 of GradientRule's
            // own childSerializers table. They are wrapped as nullable here since either may be
            // missing.
            return arrayOf<KSerializer<*>>(StringSerializer, BuiltinSerializersKt.getNullable(childs[1].value as KSerializer<Any>), BuiltinSerializersKt.getNullable(StringSerializer), BuiltinSerializersKt.getNullable(childs[3].value as KSerializer<Any>))
        }
        override fun deserialize(decoder: Decoder): unnamed.GradientRule {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            val childs = unnamed.GradientRule.childSerializers
            // One bit per element that has been read
            var bitMask0 = 0
            // Every local starts null, so a missing element reaches the constructor as null with
            // its mask bit clear.
            var id = null as String?
            var ruleValue = null as List<*>?
            var expression = null as String?
            var keyframes = null as List<*>?
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
                ruleValue = composite.decodeNullableSerializableElement(descriptor, 1, childs[1].value as DeserializationStrategy<List<*>?>)
                bitMask0 = bitMask0 or 2
                expression = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
                bitMask0 = bitMask0 or 4
                keyframes = composite.decodeNullableSerializableElement(descriptor, 3, childs[3].value as DeserializationStrategy<List<*>?>)
                bitMask0 = bitMask0 or 8
            } else {
                var done = false
                while (!done) {
                    val it = composite.decodeElementIndex(descriptor)
                    when (it) {
                        CompositeDecoder.DECODE_DONE -> {
                            done = true
                        }
                        0 -> {
                            id = composite.decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            // Each optional element is decoded with the earlier value passed in,
                            // so a repeated key is resolved by the element serializer against what
                            // was already read.
                            ruleValue = composite.decodeNullableSerializableElement(descriptor, 1, childs[1].value as DeserializationStrategy<List<*>?>, ruleValue)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            expression = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, expression)
                            bitMask0 = bitMask0 or 4
                        }
                        3 -> {
                            keyframes = composite.decodeNullableSerializableElement(descriptor, 3, childs[3].value as DeserializationStrategy<List<*>?>, keyframes)
                            bitMask0 = bitMask0 or 8
                        }
                        else -> ErrorThrower2.throwCode(it)
                    }
                }
            }
            composite.endStructure(descriptor)
            // For input carrying only id and expression, the mask is 1 or 4 = 5, and value and
            // keyframes stay null.
            return unnamed.GradientRule(bitMask0, id, ruleValue, expression, keyframes)
        }
        override fun serialize(encoder: Encoder, value: unnamed.GradientRule) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            val childs = unnamed.GradientRule.childSerializers
            val id = value.id
            val keyframes = value.keyframes
            val expression = value.expression
            val ruleValue = value.value
            composite.encodeStringElement(descriptor, 0, id)
            // Optional elements are skipped when null unless shouldEncodeElementDefault says the
            // format wants defaults. A rule holding only an expression is therefore written as id
            // plus expression.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || ruleValue != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, childs[1].value as SerializationStrategy<List<*>>, ruleValue)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || expression != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, expression)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || keyframes != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, childs[3].value as SerializationStrategy<List<*>>, keyframes)
            }
            composite.endStructure(descriptor)
        }
    }
