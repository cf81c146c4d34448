/*
 * Builds, on each call, a serializer for String-to-String maps.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

val StringMapSerializerFactory: () -> KSerializer<Map<String, String>> =
    { MapSerializer(String.serializer(), String.serializer()) }
