/*
 * One-argument function whose behaviour is chosen by kind, each kind combining the two captured
 * strings with the invoke argument. Kinds 0 and 1 report sync progress, 2 through 6 issue native
 * map style calls on a MapFrameHandle, 7 launches a kind-6 function through ChatEventBus, 8 adds
 * validation rules, 9 formats a duration text, and 10 and every other value build sync completion
 * or failure actions for a Context.
 */
package unnamed;

import android.content.Context;

import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator;
import com.sollavik.ancode.notification.SyncFeedback;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.maplibre.nativeffi.internal.bindings.C;

public final class MapCommandFunction2 implements Function1 {
    public final int kind;
    public final String firstArg;
    public final String secondArg;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String secondArg = this.secondArg;
        String firstArg = this.firstArg;
        switch (kind) {
            case 0:
                return DeviceConnectionCoordinator.reportSyncProgressHead(firstArg, secondArg, (Float) obj);
            case 1:
                return DeviceConnectionCoordinator.reportSyncProgressTail(firstArg, secondArg, (Float) obj);
            case 2:
                // Each native call follows the same pattern: both strings are converted with
                // toNative and passed along with the handle, the handle's flags and a fresh status
                // object; checkStatus then inspects the result, and the function returns Unit.
                MapFrameHandle mapRenderer3 = (MapFrameHandle) obj;
                mapRenderer3.getClass();
                MapFrameHandle.checkStatus(C.mln_map_set_global_state_property(mapRenderer3.handle, mapRenderer3.toNative(firstArg), mapRenderer3.toNative(secondArg), mapRenderer3.flags, MapFrameHandle.newStatus()));
                return Unit.INSTANCE;
            case 3:
                MapFrameHandle mapRenderer2 = (MapFrameHandle) obj;
                mapRenderer2.getClass();
                MapFrameHandle.checkStatus(C.mln_map_set_geo_json_source_data(mapRenderer2.handle, mapRenderer2.toNative(firstArg), mapRenderer2.toNative(secondArg), mapRenderer2.flags, MapFrameHandle.newStatus()));
                return Unit.INSTANCE;
            case 4:
                MapFrameHandle mapRenderer = (MapFrameHandle) obj;
                mapRenderer.getClass();
                MapFrameHandle.checkStatus(C.mln_map_add_style_source_json(mapRenderer.handle, mapRenderer.toNative(firstArg), mapRenderer.toNative(secondArg), mapRenderer.flags, MapFrameHandle.newStatus()));
                return Unit.INSTANCE;
            case 5:
                MapFrameHandle mapRenderer4 = (MapFrameHandle) obj;
                mapRenderer4.getClass();
                MapFrameHandle.checkStatus(C.mln_map_add_style_layer_json(mapRenderer4.handle, mapRenderer4.toNative(firstArg), mapRenderer4.toNative(secondArg), mapRenderer4.flags, MapFrameHandle.newStatus()));
                return Unit.INSTANCE;
            case 6:
                MapFrameHandle mapRenderer5 = (MapFrameHandle) obj;
                mapRenderer5.getClass();
                MapFrameHandle.checkStatus(C.mln_map_move_style_layer(mapRenderer5.handle, mapRenderer5.toNative(firstArg), mapRenderer5.toNative(secondArg), mapRenderer5.flags, MapFrameHandle.newStatus()));
                return Unit.INSTANCE;
            case 7:
                MapHandle mapRenderer6 = (MapHandle) obj;
                mapRenderer6.getClass();
                // Only this branch null-checks firstArg before use. It does not call the map
                // itself; it hands ChatEventBus.launch the map handle and a new kind-6 function
                // built from the same two strings, so the layer move is performed by that function
                // rather than here.
                firstArg.getClass();
                return ChatEventBus.launch(mapRenderer6, mapRenderer6.handle, null, new MapCommandFunction2(firstArg, secondArg, 6));
            case 8:
                return ReportDailyDataPreviewKt.addValidationRules(firstArg, secondArg, (ObserverSet) obj);
            case 9:
                return SleepDurationStackedChartKt.formatDurationText(firstArg, secondArg, (Float) obj);
            case 10:
                // Kind 10 builds the completed action; any value not matched above, negatives
                // included, builds the failed action.
                return SyncFeedback.completedAction((Context) obj, firstArg, secondArg);
            default:
                return SyncFeedback.failedAction((Context) obj, firstArg, secondArg);
        }
    }

    /**
     * The two strings come first and kind last.
     */
    public MapCommandFunction2(String str, String str2, int i) {
        this.kind = i;
        this.firstArg = str;
        this.secondArg = str2;
    }
}
