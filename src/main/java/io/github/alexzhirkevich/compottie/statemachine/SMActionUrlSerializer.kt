/*
 * Converts UrlAction to and from a one-element structure named "Url", whose required string
 * element is named "url". serialize writes the url property at index 0. deserialize reads the same
 * index, marks it as bit 1 of a mask, and passes the mask and the string to the UrlAction
 * constructor.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.UnknownElements
import unnamed.UrlAction

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = kotlin.DeprecationLevel.HIDDEN
)
object `SMAction$Url$$serializer` : GeneratedSerializer<UrlAction> {
    override val descriptor: SerialDescriptor
    init {
        // The element name "url" is the key expected in input and written in output.
        val serialDesc = PluginGeneratedSerialDescriptor("Url", this, 1)
        serialDesc.addElement("url", false)
        descriptor = serialDesc
    }
    /**
     * The url element is read and written as a plain string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)
    override fun deserialize(decoder: Decoder): UrlAction {
        val `struct$def_ok` = this.descriptor
        var `struct$i` = 0
        // one bit per decoded element
        var `struct$flag$0` = 0
        var `struct$tmp$0`: String? = null
        val `struct$inp` = decoder.beginStructure(`struct$def_ok`)

        // On the sequential path the string is read with no index lookup, so the mask is 1.
        if (`struct$inp`.decodeSequentially()) {
            `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
            run { `struct$flag$0` = `struct$flag$0`.or(1) }
        } else loop@while (true) {
            // Otherwise each index comes from the decoder: -1 stops the loop, 0 stores the string,
            // and anything else goes to UnknownElements.reject.
            `struct$i` = `struct$inp`.decodeElementIndex(`struct$def_ok`)
            when (`struct$i`) {
                // no more elements
                -1 -> break@loop
                0 -> {
                    `struct$tmp$0` = `struct$inp`.decodeStringElement(`struct$def_ok`, 0)
                    run { `struct$flag$0` = `struct$flag$0`.or(1) }
                }
                else -> UnknownElements.reject(`struct$i`)
            }

        }

        `struct$inp`.endStructure(`struct$def_ok`)
        // For input with no "url", the mask is 0 and the string passed is null.
        return UrlAction(`struct$flag$0`, `struct$tmp$0`)
    }
    override fun serialize(encoder: Encoder, value: UrlAction) {
        val `struct$def_ser` = this.descriptor
        val `struct$out` = encoder.beginStructure(`struct$def_ser`)

        // Exactly one string element is written before the structure is closed.
        `struct$out`.encodeStringElement(`struct$def_ser`, 0, value.url)
        `struct$out`.endStructure(`struct$def_ser`)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
