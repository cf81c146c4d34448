/*
 * Returns the shared generated HTTPAuthSecurityScheme serializer instance on every call.
 */
package unnamed;

import ai.solromex.a2a.model.HTTPAuthSecurityScheme$$serializer;

public final class AuthSchemeSerializerHolder {
    public final TypeSerializer serializer() {
        return HTTPAuthSecurityScheme$$serializer.INSTANCE;
    }
}
