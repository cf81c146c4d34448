/*
 * Exposes one shared instance that hands out the CommunicationEventSerializer singleton as a
 * ValueSerializer.
 */
package unnamed;

import ai.solromex.a2a.model.CommunicationEventSerializer;

public final class CommunicationEventSerializerProvider {
    public static final CommunicationEventSerializerProvider INSTANCE = new CommunicationEventSerializerProvider();

    public final ValueSerializer serializer() {
        return CommunicationEventSerializer.INSTANCE;
    }
}
