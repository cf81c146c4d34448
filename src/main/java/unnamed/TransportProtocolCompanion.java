/*
 * Returns the generated TransportProtocol serializer singleton as a JsonObjectCodec.
 */
package unnamed;

import ai.solromex.a2a.model.TransportProtocol$$serializer;

public final class TransportProtocolCompanion {
    public final JsonObjectCodec serializer() {
        return TransportProtocol$$serializer.INSTANCE;
    }
}
