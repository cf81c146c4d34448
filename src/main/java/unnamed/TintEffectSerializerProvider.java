/*
 * Returns TintEffect's generated serializer singleton.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.TintEffect$$serializer;

public final class TintEffectSerializerProvider {
    public final xv3 serializer() {
        return TintEffect$$serializer.INSTANCE;
    }
}
