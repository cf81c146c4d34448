/*
 * Returns the shared DpPaddingSerializer instance whenever a serializer is requested.
 */
package unnamed;

import org.maplibre.compose.util.DpPaddingSerializer;

public final class DpPaddingCompanion {
    public final KSerializer serializer() {
        return DpPaddingSerializer.INSTANCE;
    }
}
