/*
 * Computes the meters-per-dp value at zoom 0 once, when the class loads. It then sets that value
 * as the default of a global state created under the given key.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class MapScaleConstants {
    public static final int ZERO_INDEX = 0;
    public static final double METERS_PER_DP_AT_ZOOM_ZERO;

    static {
        METERS_PER_DP_AT_ZOOM_ZERO = ComposeHelpers.groundResolution(0.0, 0.0);
        MutableStateHolder state = UiUtils.createGlobalState("maplibre-compose:meters-per-dp-at-zoom-0");
        double meters = METERS_PER_DP_AT_ZOOM_ZERO;
        // A latitude of 0 stays 0 after clamping to ±89.999999 degrees, and its cosine is 1.0. The
        // default stored is therefore the zoom-0 value unchanged, narrowed to float.
        double cosLat = Math.cos(RangesKt.coerceIn(0.0, -89.999999, 89.999999) * Math.PI / 180.0);
        KeyedMapping mapping = MappingDefaults.shared;
        FloatUtils.setDefault(state, AnimatableFactory.create((float) (meters * cosLat)));
    }
}
