/*
 * Lets a FloatArray field be written in JSON either as an array or as a single bare number; the
 * transform runs on decoding only.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

internal class BezierCoordinateSerializer :
    JsonTransformingSerializer<FloatArray>(FloatArraySerializer()) {
    /**
     * For example, 0.5 becomes [0.5], and [0.2, 0.8] passes to FloatArraySerializer unchanged.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // A single number is wrapped into a one-element array
        return if (element is JsonPrimitive)
            JsonArray(listOf(element))
        else
            element
    }
}
