/*
 * Returns the single shared INSTANCE of the generated serializer for AnimatedNumber.Default, typed
 * as a JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber$Default$$serializer;

public final class AnimatedNumberSerializerProvider {
    public final JsonObjectCodec serializer() {
        return AnimatedNumber$Default$$serializer.INSTANCE;
    }
}
