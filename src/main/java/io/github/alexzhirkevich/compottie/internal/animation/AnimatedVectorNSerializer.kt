/*
 * Decides, from the raw JSON object, whether an AnimatedVectorN is read as its Animated or its
 * Default form, and leaves the actual decoding to that form's serializer.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class AnimatedVectorNSerializer : JsonContentPolymorphicSerializer<AnimatedVectorN>(AnimatedVectorN::class){
    override fun selectDeserializer(
        element: JsonElement,
    ): DeserializationStrategy<AnimatedVectorN> {


        val k = element.jsonObject["k"]

        // A missing "a", or an "a" that is not an integer, gives null and so does not on its own
        // mark the value as animated.
        val a = element.jsonObject["a"]?.jsonPrimitive?.intOrNull

        // Animated when flagged with "a": 1 or when the first entry of "k" is a keyframe object
        return if (a == 1 || k is JsonArray && k[0] is JsonObject ) {
            // For example, {"a":0,"k":[{"t":0}]} still picks Animated because the first "k" entry
            // is an object, while {"k":[1,2,3]} picks Default.
            AnimatedVectorN.Animated.serializer()
        } else {
            AnimatedVectorN.Default.serializer()
        }
    }
}
