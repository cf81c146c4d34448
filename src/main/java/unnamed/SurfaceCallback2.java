/*
 * Three-argument callback whose behaviour depends on kind. Kinds 0 and 1 take a surface with its
 * new width and height and resize the map view using the stored factor, running at once when the
 * view is ready and otherwise queuing the task with zero delay. Kind 2, set only by the offset
 * constructor, builds a CameraDelta from the factor and an optional offset and dispatches it as a
 * map command.
 */
package unnamed;

import android.view.Surface;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.time.Duration;

public final class SurfaceCallback2 implements Function3 {
    public final double factor;
    public final Object target;
    public final int kind;

    public SurfaceCallback2(double factor, ky1 offset) {
        this.kind = 2;
        this.factor = factor;
        this.target = offset;
    }

    /**
     * i should be 0 or 1; any other value reaches the default branch, which casts the target to
     * ky1.
     */
    public SurfaceCallback2(AndroidMapView androidMapView, double d, int i) {
        this.kind = i;
        this.target = androidMapView;
        this.factor = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AndroidMapView androidMapView = (AndroidMapView) this.target;
                Surface surface = (Surface) obj;
                int intValue = (Integer) obj2;
                int intValue2 = (Integer) obj3;
                androidMapView.getClass();
                MapResizeTask topHeaderTask = new MapResizeTask(androidMapView, intValue, intValue2, this.factor);
                // When the view is not ready, runAfter queues the resize instead of dropping it,
                // so the new width and height are applied later.
                if (androidMapView.isReady()) {
                    topHeaderTask.invoke();
                } else {
                    androidMapView.runAfter(Duration.Companion.getZERO_UwyO8pc(), topHeaderTask);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidMapView androidMapView2 = (AndroidMapView) this.target;
                Surface surface = (Surface) obj;
                int intValue3 = (Integer) obj2;
                int intValue4 = (Integer) obj3;
                androidMapView2.getClass();
                MapResizeTask mapResizeTask = new MapResizeTask(androidMapView2, intValue3, intValue4, this.factor);
                if (androidMapView2.isReady()) {
                    mapResizeTask.invoke();
                } else {
                    androidMapView2.runAfter(Duration.Companion.getZERO_UwyO8pc(), mapResizeTask);
                }
                return Unit.INSTANCE;
            }
            default: {
                ky1 offset = (ky1) this.target;
                MapHandle mapHandle = (MapHandle) obj;
                SymbolOptions symbolOptions = (SymbolOptions) obj2;
                ChatActionHandler chatActionHandler = (ChatActionHandler) obj3;
                // These getClass calls throw NullPointerException on a null argument before
                // anything is dispatched.
                mapHandle.getClass();
                symbolOptions.getClass();
                chatActionHandler.getClass();
                // A null offset leaves that CameraDelta argument null; otherwise the offset's
                // packed value is unpacked to an integer offset.
                CameraDelta cameraDelta = new CameraDelta(null, this.factor, null, null, offset != null ? CommonUtilsKt.unpackToIntOffset(offset.a) : null, null, symbolOptions, chatActionHandler, 45);
                ChatEventBus.dispatch(mapHandle, mapHandle.handle, mapHandle.lifecycle, new MapCommandFunction(3, cameraDelta));
                return Unit.INSTANCE;
            }
        }
    }
}
