/*
 * Hands callers the shared AgentCard serializer singleton instead of building a new one.
 */
package unnamed;

import ai.solromex.a2a.model.AgentCard$$serializer;

public final class AgentCardSerializerProvider {
    public AgentCardSerializerProvider() {
    }

    public final KSerializer serializer() {
        return AgentCard$$serializer.INSTANCE;
    }
}
