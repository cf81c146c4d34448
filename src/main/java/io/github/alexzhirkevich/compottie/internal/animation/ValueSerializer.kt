package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer

internal object ValueSerializer : JsonTransformingSerializer<Float>(Float.serializer()) {
    // A value given as an array is read from its first element
    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element is JsonArray){
            // An empty array makes element[0] throw; elements after the first are ignored.
            return element[0]
        }
        return element
    }
}
