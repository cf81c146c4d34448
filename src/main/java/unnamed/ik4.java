/*
 * Returns the generated serializer singleton for the blend mode type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.LottieBlendMode$$serializer;

public final class ik4 {
    public final xv3 serializer() {
        return LottieBlendMode$$serializer.INSTANCE;
    }
}
