/*
 * Converts SetBooleanAction to and from a structure named "SetBoolean" with a required string
 * "inputName" and a required boolean "value". deserialize reads the string with
 * decodeStringElement and the flag with decodeBooleanElement, in order or by reported index. It
 * builds a bit mask of the elements seen and passes the mask, the string and the flag to the
 * SetBooleanAction constructor. serialize writes key at index 0 and value at index 1 with the
 * matching typed encode calls. The descriptor indices and the typed decode and encode calls have
 * to agree element by element.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SetBooleanAction
import unnamed.UnknownElements

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN
)
object `SMAction$SetBoolean$$serializer` : GeneratedSerializer<SetBooleanAction> {
    override val descriptor: SerialDescriptor
    init {
        // Two elements are registered; the boolean sits at index 1.
        val serialDesc = PluginGeneratedSerialDescriptor("SetBoolean", this, 2)
        serialDesc.addElement("inputName", false)
        serialDesc.addElement("value", false)
        descriptor = serialDesc
    }
    /**
     * Index 0 uses the string serializer and index 1 the boolean serializer, matching the typed
     * calls used below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, BooleanSerializer)
    override fun deserialize(decoder: Decoder): SetBooleanAction {
        val `struct$def_ok` = this.descriptor
        var `struct$i` = 0
        // one bit per decoded element
        var `struct$flag$0` = 0
        var `struct$tmp$0`: String? = null
        // The flag starts as false, so input that lacks "value" yields false, with bit 2 of the
        // mask clear.
        var `struct$tmp$1` = false
        val `struct$inp` = decoder.beginStructure(`struct$def_ok`)

        if (`struct$inp`.decodeSequentially()) {
            `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
            run { `struct$flag$0` = `struct$flag$0`.or(1) }
            // In sequential mode the boolean is read second, and the mask ends at 3.
            `struct$tmp$1` = `struct$inp`.decodeBooleanElement(`struct$def_ok`, 1)
            run { `struct$flag$0` = `struct$flag$0`.or(2) }
        } else loop@while (true) {
            `struct$i` = `struct$inp`.decodeElementIndex(`struct$def_ok`)
            when (`struct$i`) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
                    run { `struct$flag$0` = `struct$flag$0`.or(1) }
                }
                1 -> {
                    // A repeated "value" key overwrites the earlier flag, and bit 2 stays set.
                    `struct$tmp$1` = `struct$inp`.decodeBooleanElement(`struct$def_ok`, 1)
                    run { `struct$flag$0` = `struct$flag$0`.or(2) }
                }
                else -> UnknownElements.reject(`struct$i`)
            }

        }

        `struct$inp`.endStructure(`struct$def_ok`)
        // For example, input with only "inputName" produces mask 1, the decoded string and false.
        return SetBooleanAction(`struct$flag$0`, `struct$tmp$0`, `struct$tmp$1`)
    }
    override fun serialize(encoder: Encoder, value: SetBooleanAction) {
        val `struct$def_ser` = this.descriptor
        val `struct$out` = encoder.beginStructure(`struct$def_ser`)

        `struct$out`.encodeStringElement(`struct$def_ser`, 0, value.key)
        // The boolean is written with its own encoder call rather than as text.
        `struct$out`.encodeBooleanElement(`struct$def_ser`, 1, value.value)
        `struct$out`.endStructure(`struct$def_ser`)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
