/*
 * Returns the generated serializer singleton for ValueKeyframe, which is the same object on every
 * call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.ValueKeyframe$$serializer;

public final class ValueKeyframeSerializers {
    public final InlineSerializer serializer() {
        return ValueKeyframe$$serializer.INSTANCE;
    }
}
