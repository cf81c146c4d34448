/*
 * Lets a Bezier be given in JSON either as an object or as an array; when decoding an array, only
 * its first entry is kept.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

internal class BezierSerializer :
    JsonTransformingSerializer<Bezier>(Bezier.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // For example, [A, B] decodes as A; encoding is left untouched.
        return if (element is JsonArray)
            element.first()
        else
            element
    }
}
