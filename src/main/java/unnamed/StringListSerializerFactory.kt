/*
 * Singleton function that builds a new serializer for lists of strings on each call.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

public object StringListSerializerFactory : Function0<KSerializer<List<String>>>
  by { ListSerializer(String.serializer()) }
