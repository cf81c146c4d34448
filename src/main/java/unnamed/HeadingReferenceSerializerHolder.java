/*
 * Companion-style holder whose serializer method returns the shared HeadingReferenceSerializer
 * instance.
 */
package unnamed;

import org.maplibre.compose.location.HeadingReferenceSerializer;

public final class HeadingReferenceSerializerHolder {
    public static final HeadingReferenceSerializerHolder INSTANCE = new HeadingReferenceSerializerHolder();

    public final xv3 serializer() {
        return HeadingReferenceSerializer.INSTANCE;
    }
}
