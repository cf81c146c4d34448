/*
 * Returns the shared generated serializer for MessageSendParams on every call.
 */
package unnamed;

import ai.solromex.a2a.model.MessageSendParams$$serializer;

public final class MessageSendParamsSerializerHolder {
    public final KSerializer serializer() {
        return MessageSendParams$$serializer.INSTANCE;
    }
}
