/*
 * Supplies the generated serializer for Message as a KSerializer.
 */
package unnamed;

import ai.solromex.a2a.model.Message$$serializer;

import kotlinx.serialization.KSerializer;

public final class MessageSerializerProvider {
    public final KSerializer serializer() {
        return Message$$serializer.INSTANCE;
    }
}
