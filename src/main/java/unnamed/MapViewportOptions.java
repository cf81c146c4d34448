/*
 * Builds a native MapLibre viewport-options struct from a MapViewportConfig and closes that struct
 * on close. It starts from the native defaults and copies only the config fields that are
 * non-null. Each copied field sets a bit in a mask that is written last into the struct's fields
 * member, recording which values were supplied.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapViewportOptions implements AutoCloseable {
    public final MaplibreNativeC.mln_map_viewport_options viewportOptions;

    /**
     * Mask bits: 1 north orientation, 2 constrain mode, 4 viewport mode, 8 frustum offset. A
     * config with only constrainMode and frustumOffset set gives fields 10.
     */
    public MapViewportOptions(MapViewportConfig options) {
        MaplibreNativeC.mln_map_viewport_options defaultOptions = MaplibreNativeC.mln_map_viewport_options_default();
        this.viewportOptions = defaultOptions;
        int fields;
        NorthOrientation northOrientation = options.northOrientation;
        if (northOrientation != null) {
            int value = northOrientation.nativeValue;
            // North orientation accepts native values 0 to 3 only. Any other value throws
            // IllegalInputException with the value in the message.
            if (value != 0 && value != 1 && value != 2 && value != 3) {
                String message = Strings.concat("Unknown north orientation cannot be used as input: ", value);
                throw new IllegalInputException(message, -1, -1);
            }
            this.viewportOptions.north_orientation(value);
            fields = 1;
        } else {
            fields = 0;
        }
        ConstrainMode constrainMode = options.constrainMode;
        if (constrainMode != null) {
            int value = constrainMode.nativeValue;
            // Constrain mode has the same 0 to 3 range check as north orientation.
            if (value != 0 && value != 1 && value != 2 && value != 3) {
                String message = Strings.concat("Unknown constrain mode cannot be used as input: ", value);
                throw new IllegalInputException(message, -1, -1);
            }
            fields |= 2;
            this.viewportOptions.constrain_mode(value);
        }
        ViewportMode viewportMode = options.viewportMode;
        if (viewportMode != null) {
            int value = viewportMode.nativeValue;
            // Viewport mode accepts only 0 and 1.
            if (value != 0 && value != 1) {
                String message = Strings.concat("Unknown viewport mode cannot be used as input: ", value);
                throw new IllegalInputException(message, -1, -1);
            }
            fields |= 4;
            this.viewportOptions.viewport_mode(value);
        }
        DefaultColor frustumOffset = options.frustumOffset;
        if (frustumOffset != null) {
            fields |= 8;
            // The insets are written into the struct's own frustum_offset member, not passed as a
            // separate object.
            MaplibreNativeC.mln_edge_insets insets = this.viewportOptions.frustum_offset();
            NativeConversions.writeEdgeInsets(insets, frustumOffset);
        }
        // Set after all members so the mask matches exactly the fields written above.
        this.viewportOptions.fields(fields);
    }

    /**
     * Closes the JavaCPP struct obtained in the constructor.
     */
    @Override
    public final void close() {
        this.viewportOptions.close();
    }
}
