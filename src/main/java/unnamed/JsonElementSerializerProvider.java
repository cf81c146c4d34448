package unnamed;

import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonElementSerializerProvider {
    /**
     * Returns the library's single JsonElement serializer instance.
     */
    public final TypeSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
