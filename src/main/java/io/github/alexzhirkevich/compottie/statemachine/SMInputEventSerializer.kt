/*
 * Converts an SMInputEvent to and from a one-element structure that holds only its name, as a
 * string at index 0. Deserialize reads the name either sequentially or by looping over the indices
 * the decoder reports. When it reads the name it sets bit 0 in a mask, then passes the mask and
 * the name to the SMInputEvent constructor. Serialize writes the name back at the same index and
 * closes the structure.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SMInputEvent
import unnamed.SerialDescriptor

object SMInputEventSerializer : GeneratedSerializer<SMInputEvent> {
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor(serialName = "Event", generatedSerializer = this, elementsCount = 1)
            .apply {
                addElement("name", false)
            }


    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer)


    override fun deserialize(decoder: Decoder): SMInputEvent {
        decoder.beginStructure(descriptor).apply {
            // Ends as 1 when the name was decoded. It stays 0 when the input had no name element,
            // and in that case mname stays null.
            var readAll = 0
            var mname: String? = null
            // Sequential mode guarantees declaration order, so index 0 is read directly.
            if (decodeSequentially()) {
                mname = decodeStringElement(descriptor, 0)
                readAll = readAll or 1
            } else {
                var readField = true
                while (readField) {
                    // Loops until -1 is returned; if the name appears twice, the last value wins.
                    when (val i = decodeElementIndex(descriptor)) {
                        // end of structure
                        -1 -> {
                            readField = false
                        }
                        0 -> {
                            mname = decodeStringElement(descriptor, 0)
                            readAll = readAll or (1 shl 0)
                        }

                        else -> {
                            // Any index other than 0 is passed to ErrorThrower.throwCode.
                            ErrorThrower.throwCode(i)
                        }
                    }
                }
            }
            endStructure(descriptor)
            return SMInputEvent(readAll, mname)
        }
    }

    override fun serialize(encoder: Encoder, value: SMInputEvent) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.name)
            endStructure(descriptor)
        }
    }
}
