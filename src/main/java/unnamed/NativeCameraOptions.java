/*
 * Builds the native camera options struct from a CameraOptionsResult, starting from the library
 * defaults and copying only the values that are non-null. Each copied value sets its own bit in a
 * field mask, which is written to the struct last so the native side knows which values to apply.
 * close releases the native struct, so instances belong in try-with-resources.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class NativeCameraOptions implements AutoCloseable {
    public final MaplibreNativeC.mln_camera_options nativeOptions;

    public NativeCameraOptions(CameraOptionsResult options) {
        MaplibreNativeC.mln_camera_options cameraOptions = MaplibreNativeC.mln_camera_options_default();
        this.nativeOptions = cameraOptions;

        // Bit mask telling the native side which of the values below are set
        int fields = 0;

        LatLng center = options.center;
        if (center != null) {
            // Center is checked first, so plain assignment equals OR-ing into the empty mask;
            // center plus zoom, for example, gives 0x1 | 0x2 = 0x3.
            fields = 0 | 1;
            nativeOptions
                .latitude(center.latitude)
                .longitude(center.longitude);
        }
        Number centerAltitude = options.altitude;
        if (centerAltitude != null) {
            double value = centerAltitude.doubleValue();
            fields |= 0x10;
            nativeOptions.center_altitude(value);
        }
        DefaultColor padding = options.padding;
        if (padding != null) {
            // Padding is copied field by field into a new native edge-insets struct before being
            // attached.
            fields |= 0x20;
            nativeOptions.padding(new MaplibreNativeC.mln_edge_insets()
                .top(padding.top)
                .left(padding.left)
                .bottom(padding.bottom)
                .right(padding.right));
        }
        GeoPoint2 anchor = options.anchor;
        if (anchor != null) {
            fields |= 0x40;
            nativeOptions.anchor(new MaplibreNativeC.mln_screen_point()
                .x(anchor.x)
                .y(anchor.y));
        }
        Number zoom = options.zoom;
        if (zoom != null) {
            double value = zoom.doubleValue();
            fields |= 0x2;
            nativeOptions.zoom(value);
        }
        Number bearing = options.bearing;
        if (bearing != null) {
            double value = bearing.doubleValue();
            fields |= 0x4;
            nativeOptions.bearing(value);
        }
        Number pitch = options.pitch;
        if (pitch != null) {
            double value = pitch.doubleValue();
            fields |= 0x8;
            nativeOptions.pitch(value);
        }
        Number roll = options.roll;
        if (roll != null) {
            double value = roll.doubleValue();
            fields |= 0x80;
            nativeOptions.roll(value);
        }
        Number fov = options.fieldOfView;
        if (fov != null) {
            double value = fov.doubleValue();
            fields |= 0x100;
            nativeOptions.field_of_view(value);
        }
        // The mask is written only after every value is set; a value present without its bit set
        // would not be marked as set.
        nativeOptions.fields(fields);
    }

    @Override
    public void close() {
        nativeOptions.close();
    }
}
