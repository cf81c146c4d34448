/*
 * Converts an SMInputStr to and from a two-element structure in which both the name (index 0) and
 * the value (index 1) are strings. Because childSerializers and the descriptor list both elements
 * in that order, swapping them would silently exchange name and value. Deserialize sets bit 0 or
 * bit 1 of a mask as each element is read and passes the mask with both fields to the SMInputStr
 * constructor. Serialize writes the two strings back at the same indices.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SMInputStr
import unnamed.SerialDescriptor

object SMInputStrSerializer : GeneratedSerializer<SMInputStr> {
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor(serialName = "String", generatedSerializer = this, elementsCount = 2)
            .apply {
                addElement("name", false)
                addElement("value", false)
            }


    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer)


    override fun deserialize(decoder: Decoder): SMInputStr {
        decoder.beginStructure(descriptor).apply {
            var readAll = 0
            var mname: String? = null
            // Both fields start as null and stay null if their element is absent. For example, a
            // value-only input gives mask 2 and a null name.
            var mvalue: String? = null
            // In sequential mode the elements come in declaration order, so both are read directly
            // by index.
            if (decodeSequentially()) {
                mname = decodeStringElement(descriptor, 0)
                readAll = readAll or 1
                mvalue = decodeStringElement(descriptor, 1)
                readAll = readAll or (1 shl 1)
            } else {
                var readField = true
                while (readField) {
                    // Loops until -1 is returned. A repeated element keeps the last value read.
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
                            mvalue = decodeStringElement(descriptor, 1)
                            readAll = readAll or (1 shl 1)
                        }

                        else -> {
                            // Any index other than 0 or 1 is passed to ErrorThrower.throwCode.
                            ErrorThrower.throwCode(i)
                        }
                    }
                }
            }
            // The structure is closed before the result is built and returned.
            endStructure(descriptor)
            return SMInputStr(readAll, mname, mvalue)
        }
    }

    override fun serialize(encoder: Encoder, value: SMInputStr) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.value)
            endStructure(descriptor)
        }
    }
}
