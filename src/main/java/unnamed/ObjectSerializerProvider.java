/*
 * Supplies the kotlinx.serialization JsonObjectSerializer singleton, typed as a JsonObjectCodec.
 */
package unnamed;

import kotlinx.serialization.json.JsonObjectSerializer;

public final class ObjectSerializerProvider {
   public final JsonObjectCodec serializer() {
      return JsonObjectSerializer.INSTANCE;
   }
}
