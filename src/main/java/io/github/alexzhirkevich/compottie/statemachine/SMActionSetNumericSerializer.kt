/*
 * Converts SetNumericAction to and from a structure named "SetNumeric" with a required string
 * "inputName" and a required float "value". deserialize reads the string and the float, in order
 * or by reported index, and sets bit 1 or bit 2 in a mask for each one seen. It then calls the
 * SetNumericAction constructor with the float first, the mask second and the string last.
 * serialize writes key at index 0 and value at index 1 with string and float encoder calls.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SetNumericAction
import unnamed.UnknownElements

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN
)
object `SMAction$SetNumeric$$serializer` : GeneratedSerializer<SetNumericAction> {
    override val descriptor: SerialDescriptor
    init {
        // The count 2 covers "inputName" at index 0 and "value" at index 1.
        val serialDesc = PluginGeneratedSerialDescriptor("SetNumeric", this, 2)
        serialDesc.addElement("inputName", false)
        serialDesc.addElement("value", false)
        descriptor = serialDesc
    }
    /**
     * Index 1 uses the float serializer, so any number is read and written as a Float.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, FloatSerializer)
    override fun deserialize(decoder: Decoder): SetNumericAction {
        val `struct$def_ok` = this.descriptor
        var `struct$i` = 0
        // one bit per decoded element
        var `struct$flag$0` = 0
        var `struct$tmp$0`: String? = null
        // The float starts at 0f; if "value" never arrives, 0f is passed and bit 2 stays clear.
        var `struct$tmp$1` = 0f
        val `struct$inp` = decoder.beginStructure(`struct$def_ok`)

        if (`struct$inp`.decodeSequentially()) {
            `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
            run { `struct$flag$0` = `struct$flag$0`.or(1) }
            // The float element is decoded with decodeFloatElement, matching the FloatSerializer
            // listed for index 1.
            `struct$tmp$1` = `struct$inp`.decodeFloatElement(`struct$def_ok`, 1)
            run { `struct$flag$0` = `struct$flag$0`.or(2) }
        } else loop@while (true) {
            // Elements can come in either order here; each one sets only its own bit.
            `struct$i` = `struct$inp`.decodeElementIndex(`struct$def_ok`)
            when (`struct$i`) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
                    run { `struct$flag$0` = `struct$flag$0`.or(1) }
                }
                1 -> {
                    `struct$tmp$1` = `struct$inp`.decodeFloatElement(`struct$def_ok`, 1)
                    run { `struct$flag$0` = `struct$flag$0`.or(2) }
                }
                else -> UnknownElements.reject(`struct$i`)
            }

        }

        `struct$inp`.endStructure(`struct$def_ok`)
        // For example, "a" and 2.5 read sequentially give SetNumericAction(2.5f, 3, "a"); here the
        // float comes before the mask, unlike the constructor calls in the other action
        // serializers.
        return SetNumericAction(`struct$tmp$1`, `struct$flag$0`, `struct$tmp$0`)
    }
    override fun serialize(encoder: Encoder, value: SetNumericAction) {
        val `struct$def_ser` = this.descriptor
        val `struct$out` = encoder.beginStructure(`struct$def_ser`)

        `struct$out`.encodeStringElement(`struct$def_ser`, 0, value.key)
        // value is written as a float at index 1, after key.
        `struct$out`.encodeFloatElement(`struct$def_ser`, 1, value.value)
        `struct$out`.endStructure(`struct$def_ser`)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
