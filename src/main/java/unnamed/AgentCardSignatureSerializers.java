/*
 * Returns the shared generated serializer instance for AgentCardSignature on every call.
 */
package unnamed;

import ai.solromex.a2a.model.AgentCardSignature$$serializer;

public final class AgentCardSignatureSerializers {
    public final KSerializer serializer() {
        return AgentCardSignature$$serializer.INSTANCE;
    }
}
