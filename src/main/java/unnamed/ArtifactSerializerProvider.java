/*
 * Hands out the one shared generated serializer for the Artifact model instead of building a new
 * one.
 */
package unnamed;

import ai.solromex.a2a.model.Artifact$$serializer;

public final class ArtifactSerializerProvider {
    public final KSerializer serializer() {
        return Artifact$$serializer.INSTANCE;
    }
}
