/*
 * Returns the one generated serializer instance for TrimPathType on every call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.TrimPathType$$serializer;

public final class TrimPathTypeSerializers {
    public final KSerializer serializer() {
        return TrimPathType$$serializer.INSTANCE;
    }
}
