/*
 * Singleton whose serializer method returns the shared SecuritySchemeSerializer instance.
 */
package unnamed;

import ai.solromex.a2a.model.SecuritySchemeSerializer;

public final class SecuritySchemeSerializerProvider {
    public static final SecuritySchemeSerializerProvider INSTANCE = new SecuritySchemeSerializerProvider();

    public final KSerializer serializer() {
        return SecuritySchemeSerializer.INSTANCE;
    }
}
