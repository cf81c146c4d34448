/*
 * Callback that, given a NativeMap, shifts it by the fixed dx and dy through the MapLibre native C
 * binding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MoveByCallback implements Function1 {
    public final double dx;
    public final double dy;

    public MoveByCallback(double d, double d2) {
        this.dx = d;
        this.dy = d2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NativeMap map = (NativeMap) obj;
        // Calling getClass on a null map throws NullPointerException before any native call is
        // made.
        map.getClass();
        // The guard runs before the handle reaches native code, and the native return value is
        // passed to NativeResult.check.
        MainThreadGuard.ensure();
        NativeResult.check(MaplibreNativeC.mln_map_move_by(map.getHandle(), this.dx, dy));
        return Unit.INSTANCE;
    }
}
