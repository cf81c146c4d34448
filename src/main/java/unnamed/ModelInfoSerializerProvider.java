/*
 * Returns the single shared generated serializer for the model info type.
 */
package unnamed;

import ai.solromex.agents.utils.ModelInfo$$serializer;

public final class ModelInfoSerializerProvider {
    public final TypeSerializer serializer() {
        return ModelInfo$$serializer.INSTANCE;
    }
}
