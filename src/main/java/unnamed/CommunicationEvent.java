/*
 * Event type whose serialization goes through CommunicationEventSerializer; Companion exposes the
 * provider singleton.
 */
package unnamed;

import ai.solromex.a2a.model.CommunicationEventSerializer;

@SerializedWith(with = CommunicationEventSerializer.class)
public interface CommunicationEvent extends EventBase {

    CommunicationEventSerializerProvider Companion = CommunicationEventSerializerProvider.INSTANCE;

}
