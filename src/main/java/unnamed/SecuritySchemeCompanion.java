/*
 * Returns the shared generated serializer instance of MutualTLSSecurityScheme.
 */
package unnamed;

import ai.solromex.a2a.model.MutualTLSSecurityScheme$$serializer;

public final class SecuritySchemeCompanion {
    public final JsonObjectCodec serializer() {
        return MutualTLSSecurityScheme$$serializer.INSTANCE;
    }
}
