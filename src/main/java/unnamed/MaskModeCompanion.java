/*
 * Gives serializer access for MaskMode by returning the generated serializer's singleton instance.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.MaskMode$$serializer;

public final class MaskModeCompanion {

    public final KSerializer serializer() {
        return MaskMode$$serializer.INSTANCE;
    }
}
