/*
 * Returns the shared kotlinx JsonPrimitiveSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class JsonPrimitiveSerializerProvider {
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
