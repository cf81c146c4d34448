/*
 * Runs one of two native map calls, chosen by the selector, and routes each native status through
 * checkStatus. Selector 0 takes a map handle as a Long and passes it, with the stored double and
 * the stored double array, to the meters-per-pixel-at-latitude call. Any other selector scales the
 * given NativeMap by the stored factor around an optional focus point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapScaleAction implements Function1 {

    /**
     * Selector 0 runs the meters-per-pixel call, and every other value runs the scale call.
     */
    public final int selector;
    public final double $scale;
    /**
     * Holds a double array for selector 0 and a nullable DpOffset for any other selector.
     */
    public final Object $focusPoint;

    public MapScaleAction(final double $scale, final Object $focusPoint, final int selector) {
        this.selector = selector;
        this.$scale = $scale;
        this.$focusPoint = $focusPoint;
    }

    @Override
    public final Object invoke(final Object map) {
        switch(selector) {
            case 0: {
                final double $scale = this.$scale;
                final long mapHandle = ((Long) map).longValue();
                final double[] meterPerPixel = (double[]) $focusPoint;
                NetworkStatusUtils.checkStatus(MaplibreNativeC.mln_map_projection_meters_per_pixel_at_latitude(mapHandle, $scale, meterPerPixel));
                return Unit.INSTANCE;
            }
            default: {
                final DpOffset $focusPoint = (DpOffset) this.$focusPoint;
                final double $scale = this.$scale;
                final NativeMap nativeMap = (NativeMap) map;
                nativeMap.getClass();
                final GeoPoint2 point;
                // The packed offset is turned into a point, and a null offset hands a null point
                // to the holder.
                if ($focusPoint != null) {
                    point = CacheResult.toPoint($focusPoint.packedValue);
                } else {
                    point = null;
                }
                NetworkStatusGuard.ensureReady();
                final ScreenPointHolder nativePoint = new ScreenPointHolder(point);
                try {
                    NetworkStatusUtils.checkStatus(MaplibreNativeC.mln_map_scale_by(nativeMap.requireHandle(), $scale, nativePoint.nativePoint));
                } catch (final Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        AutoCloseableKt.closeFinally(nativePoint, throwable);
                    }
                }
                // On success the holder is closed exactly once, with no cause.
                AutoCloseableKt.closeFinally(nativePoint, null);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
