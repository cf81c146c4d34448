/*
 * Supplies the shared generated Message$$serializer instance as a KSerializer.
 */
package unnamed;

import ai.solromex.a2a.model.Message$$serializer;

public final class MessageSerializers {
    public final KSerializer serializer() {
        return Message$$serializer.INSTANCE;
    }
}
