/*
 * Supplies a kotlinx.serialization serializer for lists of strings when invoked as a function, and
 * the companion holds one shared factory instance.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class StringListSerializerFactory2 : () -> kotlinx.serialization.KSerializer<kotlin.collections.List<String>> {
    override fun invoke(): kotlinx.serialization.KSerializer<kotlin.collections.List<String>> {
        // Each call builds a new list serializer around the built-in String serializer.
        return ListSerializer(String.serializer())
    }

    companion object {
        val instance = StringListSerializerFactory2()
    }
}
