/*
 * Hands out the single shared generated serializer for the agent provider model.
 */
package unnamed;

import ai.solromex.a2a.model.AgentProvider$$serializer;

public final class AgentProviderSerializerHolder {
    public final xv3 serializer() {
        return AgentProvider$$serializer.INSTANCE;
    }
}
