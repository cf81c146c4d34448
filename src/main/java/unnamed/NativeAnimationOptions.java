/*
 * Converts a CameraAnimationSpec into a native MapLibre animation options object. It copies each
 * value the spec sets and records which ones in a bit mask. The instance owns that native object
 * and must be closed, for example with try-with-resources, to release it. A null spec creates no
 * native object, and close then does nothing.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class NativeAnimationOptions implements AutoCloseable {
    public final MaplibreNativeC.mln_animation_options options;

    public NativeAnimationOptions(CameraAnimationSpec settings) {
        super();
        if (null != settings) {
            options = MaplibreNativeC.mln_animation_options_default();
        } else {
            options = null;
        }

        if (null != settings) {
            if (options != null) {
                // Bit mask of the fields that were set.
                int fields = 0;
                double doubleValue;
                // Bits are duration 1, velocity 2, minZoom 4, easing 8 and transitionId 16, so a
                // spec with only duration and easing set gives 1 | 8 = 9.
                if (settings.duration != null) {
                    doubleValue = settings.duration.doubleValue();
                    fields |= 1;
                    options.duration_ms(doubleValue);
                }
                if (settings.velocity != null) {
                    doubleValue = settings.velocity.doubleValue();
                    fields |= 2;
                    ((MaplibreNativeC.mln_animation_options) options).velocity(doubleValue);
                }

                if (settings.minZoom != null) {
                    doubleValue = settings.minZoom.doubleValue();
                    fields |= 4;
                    ((MaplibreNativeC.mln_animation_options) options).min_zoom(doubleValue);
                }

                // Easing is copied into a newly built native unit bezier that is attached to the
                // options.
                if (settings.easing != null) {
                    BezierCurve bezier;
                    bezier = settings.easing;
                    fields |= 8;
                    ((MaplibreNativeC.mln_animation_options) options)
                            .easing(
                                    (new MaplibreNativeC.mln_unit_bezier())
                                            .x1(bezier.x1)
                                            .y1((double) (bezier.y1))
                                            .x2((double) (bezier.x2))
                                            .y2((double) 1.0F));
                }

                if (settings.transitionId != null) {
                    long longValue = settings.transitionId.longValue();
                    fields |= 16;
                    ((MaplibreNativeC.mln_animation_options) options).transition_id(longValue);
                }

                ((MaplibreNativeC.mln_animation_options) options).fields(fields);
            }
        }
    }

    @Override
    public final void close() {
        // options is null only when the spec was null, so in that case close has nothing to
        // release.
        if (options != null) {
            options.close();
        }
    }
}
