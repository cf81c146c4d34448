/*
 * Builds a camera change from two stored doubles and dispatches it as a MapOperation of type 3 on
 * the map handle's dispatch group and lifecycle. Kind 0 turns x and y into a ScreenPoint. Any
 * other kind passes x and y as separate optional values. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ParamSetter implements Function3 {
    public final int kind;
    public final double x;
    public final double y;

    public ParamSetter(double d, double d2, int i) {
        this.kind = i;
        this.x = d;
        this.y = d2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MapHandle mapHandle;
        switch (this.kind) {
            case 0:
                SymbolStyle symbolStyle = (SymbolStyle) obj2;
                ChatActionHandler chatActionHandler = (ChatActionHandler) obj3;
                mapHandle = (MapHandle) obj;
                // The getClass calls act as null checks on the three arguments, throwing
                // NullPointerException before anything is dispatched.
                mapHandle.getClass();
                symbolStyle.getClass();
                chatActionHandler.getClass();
                DispatchGroup dispatchGroup = mapHandle.handle;
                ChatEventBus.dispatch(mapHandle, dispatchGroup, mapHandle.lifecycle, new MapOperation(3, new CameraDelta(new ScreenPoint(this.x, this.y), null, null, null, null, null, symbolStyle, chatActionHandler, 62)));
                break;
            default:
                SymbolStyle symbolStyle2 = (SymbolStyle) obj2;
                ChatActionHandler chatActionHandler2 = (ChatActionHandler) obj3;
                mapHandle = (MapHandle) obj;
                mapHandle.getClass();
                symbolStyle2.getClass();
                chatActionHandler2.getClass();
                Double d = null;
                // Zero counts as absent: x=0 and y=2.5 put null and 2.5 into the CameraDelta, so
                // only non-zero components are sent.
                Double valueOf = this.x == 0.0d ? null : Double.valueOf(this.x);
                if (this.y != 0.0d) {
                    d = Double.valueOf(this.y);
                }
                CameraDelta cameraDelta = new CameraDelta(null, null, valueOf, d, null, null, symbolStyle2, chatActionHandler2, 35);
                DispatchGroup dispatchGroup2 = mapHandle.handle;
                ChatEventBus.dispatch(mapHandle, dispatchGroup2, mapHandle.lifecycle, new MapOperation(3, cameraDelta));
                break;
        }
        return Unit.INSTANCE;
    }
}
