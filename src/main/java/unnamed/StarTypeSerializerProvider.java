package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.StarType$$serializer;

public final class StarTypeSerializerProvider {
    /**
     * Always returns the same shared StarType serializer instance.
     */
    public final KSerializer serializer() {
        return StarType$$serializer.INSTANCE;
    }
}
