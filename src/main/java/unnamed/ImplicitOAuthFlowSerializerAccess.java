/*
 * Hands out the single generated serializer instance for ImplicitOAuthFlow.
 */
package unnamed;

import ai.solromex.a2a.model.ImplicitOAuthFlow$$serializer;

public final class ImplicitOAuthFlowSerializerAccess {
    public final KSerializer serializer() {
        return ImplicitOAuthFlow$$serializer.INSTANCE;
    }
}
