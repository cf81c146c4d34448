/*
 * Returns the shared generated serializer instance for MapLibre Compose's CameraPosition, typed as
 * a ValueSerializer.
 */
package unnamed;

import org.maplibre.compose.camera.CameraPosition$$serializer;

public final class CameraPositionSerializerProvider {
    public final ValueSerializer serializer() {
        return CameraPosition$$serializer.INSTANCE;
    }
}
