/*
 * Converts an SMInputBool to and from a two-element structure: the name as a string at index 0 and
 * the value as a boolean at index 1. The descriptor fixes those indices, and childSerializers
 * lists the element serializers in the same order. Both deserialize and serialize address elements
 * by those indices, so reordering one means reordering all of them. Deserialize records which
 * elements it actually read in a bit mask and passes that mask to the SMInputBool constructor
 * along with the decoded fields.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SMInputBool
import unnamed.SerialDescriptor

object SMInputBoolSerializer : GeneratedSerializer<SMInputBool> {
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor(serialName = "Boolean", generatedSerializer = this, elementsCount = 2)
            .apply {
                addElement("name", false)
                addElement("value", false)
            }


    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, BooleanSerializer)


    override fun deserialize(decoder: Decoder): SMInputBool {
        decoder.beginStructure(descriptor).apply {
            // Bit 0 is set when name is read and bit 1 when value is read. Reading both gives 3,
            // and reading only name gives 1.
            var readAll = 0
            var mname: String? = null
            // If the input has no value element, this stays false and mname stays null; the mask
            // then shows that the field was never decoded.
            var mvalue: Boolean = false
            // In sequential mode the format delivers the elements in declaration order, so both
            // are read directly by index without asking which comes next.
            if (decodeSequentially()) {
                mname = decodeStringElement(descriptor, 0)
                readAll = readAll or 1
                mvalue = decodeBooleanElement(descriptor, 1)
                readAll = readAll or (1 shl 1)
            } else {
                var readField = true
                while (readField) {
                    // The loop runs until the decoder returns -1. If an index repeats, its later
                    // value overwrites the earlier one and the bit is simply set again.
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
                            mvalue = decodeBooleanElement(descriptor, 1)
                            readAll = readAll or (1 shl 1)
                        }

                        else -> {
                            // Any index other than 0 or 1 is passed to ErrorThrower.throwCode.
                            ErrorThrower.throwCode(i)
                        }
                    }
                }
            }
            // endStructure has to come after every element read and before the result is built.
            endStructure(descriptor)
            return SMInputBool(readAll, mname, mvalue)
        }
    }

    override fun serialize(encoder: Encoder, value: SMInputBool) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.name)
            encodeBooleanElement(descriptor, 1, value.value)
            endStructure(descriptor)
        }
    }
}
