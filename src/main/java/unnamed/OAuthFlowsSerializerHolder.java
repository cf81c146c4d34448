/*
 * Returns the shared generated serializer for the OAuth flows model.
 */
package unnamed;

import ai.solromex.a2a.model.OAuthFlows$$serializer;

public final class OAuthFlowsSerializerHolder {
    public final KSerializer serializer() {
        return OAuthFlows$$serializer.INSTANCE;
    }
}
