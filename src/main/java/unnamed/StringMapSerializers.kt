/*
 * Holds one shared serializer for maps from String keys to SerializableMarker values.
 */
package unnamed

import kotlinx.serialization.builtins.serializer

object StringMapSerializers {

    val stringMapSerializer = SerializerFactory.mapSerializer(String.serializer(), SerializableMarker.serializer())
}
