/*
 * Returns the generated serializer singleton for DropShadowEffect, so every call yields the same
 * object.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect$$serializer;

public final class DropShadowEffectSerializers {
    public final InlineSerializer serializer() {
        return DropShadowEffect$$serializer.INSTANCE;
    }
}
