/*
 * Two-argument function that builds a CameraDelta from the stored scale and optional offset plus
 * the given handler, and dispatches it to the map handle wrapped in a MapCommandFunction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaintRequestFunction implements Function2 {
    public final double scale;
    public final DpOffset styleParams;

    public PaintRequestFunction(double scale, DpOffset styleParams) {
        this.scale = scale;
        this.styleParams = styleParams;
    }

    @Override
    public final Object invoke(Object scope, Object actionHandler) {
        MapHandle mapHandle = (MapHandle) scope;
        ChatActionHandler handler = (ChatActionHandler) actionHandler;
        // These calls throw NullPointerException on a null argument before any work is done.
        mapHandle.getClass();
        handler.getClass();
        DpOffset dpOffset;
        CameraDelta delta = new CameraDelta(
                null,
                scale,
                null,
                null,
                (dpOffset = styleParams) != null ? CommonUtilsKt.unpackToIntOffset(dpOffset.packedValue) : null,
                null,
                null,
                handler,
                109
        );
        ChatEventBus.dispatch(mapHandle, mapHandle.mapView, mapHandle.scope, new MapCommandFunction(3, delta));
        return Unit.INSTANCE;
    }
}
