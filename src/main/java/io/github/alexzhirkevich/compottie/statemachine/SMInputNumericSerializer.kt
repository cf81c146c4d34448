/*
 * Converts an SMInputNumeric to and from a two-element structure: the name as a string at index 0
 * and the value as a float at index 1. The descriptor, childSerializers and both methods all rely
 * on that same index order. Deserialize accepts elements either in sequence or in whatever order
 * the decoder reports them. It tracks which elements it read in a bit mask and hands that mask,
 * the value and the name to the SMInputNumeric constructor.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SMInputNumeric
import unnamed.SerialDescriptor

object SMInputNumericSerializer : GeneratedSerializer<SMInputNumeric> {
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor(serialName = "Numeric", generatedSerializer = this, elementsCount = 2)
            .apply {
                addElement("name", false)
                addElement("value", false)
            }


    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, FloatSerializer)


    override fun deserialize(decoder: Decoder): SMInputNumeric {
        decoder.beginStructure(descriptor).apply {
            var readAll = 0
            var mname: String? = null
            // Stays 0f when the input has no value element. For example, an input containing only
            // a name ends with mask 1 and value 0f.
            var mvalue: Float = 0f
            // In sequential mode both elements arrive in declaration order and are read without
            // index lookups.
            if (decodeSequentially()) {
                mname = decodeStringElement(descriptor, 0)
                readAll = readAll or 1
                mvalue = decodeFloatElement(descriptor, 1)
                readAll = readAll or (1 shl 1)
            } else {
                var readField = true
                while (readField) {
                    // Loops until -1 is returned. A repeated index overwrites the earlier value.
                    when (val i = decodeElementIndex(descriptor)) {
                        // end of structure
                        -1 -> {
                            readField = false
                        }
                        0 -> {
                            mname = decodeStringElement(descriptor, 0)
                            readAll = readAll or (1 shl 0)
                        }
                        1 -> {
                            mvalue = decodeFloatElement(descriptor, 1)
                            readAll = readAll or (1 shl 1)
                        }

                        else -> {
                            // Any index other than 0 or 1 is passed to ErrorThrower.throwCode.
                            ErrorThrower.throwCode(i)
                        }
                    }
                }
            }
            endStructure(descriptor)
            // Unlike the other input serializers here, this constructor takes the value first,
            // then the mask, then the name.
            return SMInputNumeric(mvalue, readAll, mname)
        }
    }

    override fun serialize(encoder: Encoder, value: SMInputNumeric) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.name)
            encodeFloatElement(descriptor, 1, value.value)
            endStructure(descriptor)
        }
    }
}
