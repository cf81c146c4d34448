package unnamed;

import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

// Owns a native screen point built from an optional point; closing releases it.
public final class ScreenPointHolder implements AutoCloseable {
    public final MaplibreNativeC.mln_screen_point nativePoint;

    public ScreenPointHolder(final GeoPoint2 point) {
        super();
        // A null point creates no native object, and close then does nothing.
        this.nativePoint = point != null ? new MaplibreNativeC.mln_screen_point().x(point.x).y(point.y) : null;
    }

    @Override
    public final void close() {
        // Releases the native point, so the holder must not be used afterwards.
        final Pointer it = this.nativePoint;
        if (it != null) {
            it.close();
        }

    }
}
