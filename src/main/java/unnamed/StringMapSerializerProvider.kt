/*
 * Supplies a serializer for maps with string keys and string values, built anew on each call.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

object StringMapSerializerProvider : () -> KSerializer<Map<String, String>> {
    override fun invoke(): KSerializer<Map<String, String>> {
        return MapSerializer(String.serializer(), String.serializer())
    }
}
