/*
 * Exposes the generated dash type serializer singleton through one accessor.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.DashType$$serializer;

public final class DashTypeSerializers {

    public final SerialCodec serializer() {
        return DashType$$serializer.INSTANCE;
    }
}
