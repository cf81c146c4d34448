/*
 * Returns the shared generated serializer instance for the dot-Lottie animation type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.DotLottieAnimation$$serializer;

public final class SerializerProvider4 {
    public final InlineSerializer serializer() {
        return DotLottieAnimation$$serializer.INSTANCE;
    }
}
