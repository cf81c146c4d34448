/*
 * Supplies the generated serializer for Message as a JsonObjectCodec.
 */
package unnamed;

import ai.solromex.a2a.model.Message$$serializer;

public final class MessageSerializerProvider {
    public final JsonObjectCodec serializer() {
        return Message$$serializer.INSTANCE;
    }
}
