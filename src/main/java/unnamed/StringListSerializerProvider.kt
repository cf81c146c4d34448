/*
 * Provides a serializer for lists of strings; the companion holds one shared provider, while each
 * invoke builds a new serializer.
 */
package unnamed

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

class StringListSerializerProvider : () -> ArrayListSerializer<String> {
    override fun invoke(): ArrayListSerializer<String> {
        return ArrayListSerializer(StringSerializer)
    }

    companion object {
        val instance = StringListSerializerProvider()
    }
}
