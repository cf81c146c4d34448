/*
 * Converts SetStringAction to and from a two-element structure named "SetString", with required
 * strings "inputName" and "value". The descriptor built in init supplies the name, field names and
 * indices that both directions rely on. deserialize collects the two strings, in order or by
 * reported index, together with a bit mask of the elements seen. It passes all three to the
 * SetStringAction constructor. serialize always writes key at index 0 and value at index 1.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SetStringAction
import unnamed.UnknownElements

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN
)
object `SMAction$SetString$$serializer` : GeneratedSerializer<SetStringAction> {
    override val descriptor: SerialDescriptor
    init {
        // Element count 2; each addElement call takes the next index, starting at 0.
        val serialDesc = PluginGeneratedSerialDescriptor("SetString", this, 2)
        serialDesc.addElement("inputName", false)
        serialDesc.addElement("value", false)
        descriptor = serialDesc
    }
    /**
     * Both elements use the string serializer, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)
    override fun deserialize(decoder: Decoder): SetStringAction {
        val `struct$def_ok` = this.descriptor
        var `struct$i` = 0
        // one bit per decoded element
        var `struct$flag$0` = 0
        var `struct$tmp$0`: String? = null
        var `struct$tmp$1`: String? = null
        val `struct$inp` = decoder.beginStructure(`struct$def_ok`)

        // The sequential path assumes the decoder supplies index 0 and then index 1, so it reads
        // both directly and sets the mask to 3.
        if (`struct$inp`.decodeSequentially()) {
            `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
            run { `struct$flag$0` = `struct$flag$0`.or(1) }
            `struct$tmp$1` = `struct$inp`.decodeStringElement(`struct$def_ok`, 1)
            run { `struct$flag$0` = `struct$flag$0`.or(2) }
        } else loop@while (true) {
            // The index loop handles input whose keys may be missing, repeated or in another
            // order.
            `struct$i` = `struct$inp`.decodeElementIndex(`struct$def_ok`)
            when (`struct$i`) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
                    run { `struct$flag$0` = `struct$flag$0`.or(1) }
                }
                // Reading "value" stores the second string and sets bit 2 of the mask.
                1 -> {
                    `struct$tmp$1` = `struct$inp`.decodeStringElement(`struct$def_ok`, 1)
                    run { `struct$flag$0` = `struct$flag$0`.or(2) }
                }
                else -> UnknownElements.reject(`struct$i`)
            }

        }

        `struct$inp`.endStructure(`struct$def_ok`)
        // Arguments go in the order mask, string for index 0, string for index 1; for example,
        // only "value" present gives mask 2 and null for the first string.
        return SetStringAction(`struct$flag$0`, `struct$tmp$0`, `struct$tmp$1`)
    }
    override fun serialize(encoder: Encoder, value: SetStringAction) {
        val `struct$def_ser` = this.descriptor
        val `struct$out` = encoder.beginStructure(`struct$def_ser`)

        `struct$out`.encodeStringElement(`struct$def_ser`, 0, value.key)
        // Both strings are written on every call, even when they are empty.
        `struct$out`.encodeStringElement(`struct$def_ser`, 1, value.value)
        `struct$out`.endStructure(`struct$def_ser`)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
