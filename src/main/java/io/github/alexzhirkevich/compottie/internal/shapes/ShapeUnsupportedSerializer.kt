/*
 * Maps PlaceholderItem to an empty structure with no elements, named by a fully qualified class
 * name rather than a short key. serialize opens and closes the structure without writing anything.
 * deserialize accepts only an empty structure and returns a new PlaceholderItem.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.ClassVersion
import unnamed.Decoder
import unnamed.Encoder
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.PlaceholderItem
import unnamed.SerialDescriptor
import unnamed.throwUnknownField

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
object `Shape$Unsupported$$serializer` : GeneratedSerializer<PlaceholderItem> {

    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor("io.github.alexzhirkevich.compottie.internal.shapes.Shape.Unsupported", this, 0).also {
            it.addClassAnnotation(ClassVersion(21))
        }

    override fun childSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PlaceholderItem) {
        val output = encoder.beginStructure(descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlaceholderItem {
        val input = decoder.beginStructure(descriptor)
        // With zero elements a single decodeElementIndex call is enough: -1 means the structure is
        // empty, and any other index goes to throwUnknownField.
        if (!input.decodeSequentially()) {
            val index = input.decodeElementIndex(descriptor)
            if (index != -1) {
                throwUnknownField(index)
            }
        }
        input.endStructure(descriptor)
        return PlaceholderItem()
    }
}
