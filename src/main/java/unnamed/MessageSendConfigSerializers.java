/*
 * Returns the generated serializer singleton for MessageSendConfiguration; each call yields the
 * same instance.
 */
package unnamed;

import ai.solromex.a2a.model.MessageSendConfiguration$$serializer;

public final class MessageSendConfigSerializers {
    public final KSerializer serializer() {
        return MessageSendConfiguration$$serializer.INSTANCE;
    }
}
