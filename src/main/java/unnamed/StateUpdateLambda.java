/*
 * Packs many small UI callbacks into one Function1 class: the kind chosen at construction decides
 * what invoke does with its argument and the MutableState2 it holds. Most kinds cast the argument
 * and store it, or a value derived from layout coordinates, into the state. Others read a
 * callback, launcher or CameraControl out of the state and forward the argument to it, and the
 * rest delegate to screen-level helper functions that receive the state. invoke returns Unit
 * except where a branch returns a helper's or callback's result.
 */
package unnamed;

import androidx.camera.core.CameraControl;

import com.sollavik.ancode.common.ui_components.SecureTextFieldKt;
import com.sollavik.ancode.common.ui_components.chart.sleep.SleepStageTimelineChartKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepCalendarScreenKt;
import com.sollavik.ancode.screen.component.SleepStructureView;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;
import com.sollavik.ancode.vm.HealthReportRecord;
import com.sollavik.ancode.vm.StepRange;
import com.sollavik.ancode.vm.TrackHealthMetric;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; most kinds write into {@code state}.
 */
public final class StateUpdateLambda implements Function1 {
    /**
     * Storing kinds write to this state, while forwarding kinds read it as a callback or
     * controller, so its value must match the type the kind expects.
     */
    public final MutableState2 state;

    /**
     * Builds a kind 8 instance, which stores each incoming GridInfo into state.
     */
    public StateUpdateLambda(MutableState2 state, long unused) {
        this.kind = 8;
        this.state = state;
    }

    /**
     * Casts bridge to the type its kind expects; an argument of another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object bridge) {
        int kind = this.kind;
        MutableState2 state = this.state;
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException on a null context; the branch stores the
                // point returned by toLocalPoint(0L) as an Offset.
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                long rootPoint = context.toLocalPoint(0L);
                state.setValue(new Offset(rootPoint));
                return Unit.INSTANCE;
            }
            case 1: {
                // Converts the packed value with ContentRenderer2.toPackedSize before wrapping it,
                // so state holds a PackedSize rather than the IndexedValue2 itself.
                long size = ContentRenderer2.toPackedSize(((IndexedValue2) bridge).packedValue);
                state.setValue(new PackedSize(size));
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean enabled = (Boolean) bridge;
                enabled.getClass();
                ResultLauncher launcher = (ResultLauncher) state.getValue();
                // While no launcher is stored, the boolean is dropped without error.
                if (launcher != null) {
                    launcher.onResult.invoke(enabled);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                state.setValue(context);
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 4, 5, 13, 14 and 22 to 26 return whatever their screen helper returns.
                return MapTrackScreenKt.setToggleState(state, (Boolean) bridge);
            }
            case 5: {
                return MapTrackScreenKt.selectHealthMetric(state, (TrackHealthMetric) bridge);
            }
            case 6: {
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                // A detached context leaves state untouched, and so does one with no parent, so
                // the previous size stays.
                if (!context.isAttached()) {
                    return Unit.INSTANCE;
                }
                GestureContext current = context.getParent();
                if (current != null) {
                    long size = ContentRenderer2.toPackedSize(current.getSize());
                    state.setValue(new PackedSize(size));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                // Same guard and update as kind 6.
                if (!context.isAttached()) {
                    return Unit.INSTANCE;
                }
                GestureContext current = context.getParent();
                if (current != null) {
                    long size = ContentRenderer2.toPackedSize(current.getSize());
                    state.setValue(new PackedSize(size));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                GridInfo gridInfo = (GridInfo) bridge;
                gridInfo.getClass();
                state.setValue(gridInfo);
                return Unit.INSTANCE;
            }
            case 9: {
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                // Kind 9 repeats the kind 6 guard and update unchanged.
                if (!context.isAttached()) {
                    return Unit.INSTANCE;
                }
                GestureContext current = context.getParent();
                if (current != null) {
                    long size = ContentRenderer2.toPackedSize(current.getSize());
                    state.setValue(new PackedSize(size));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                IndexedValue2 range = (IndexedValue2) bridge;
                long window = range.packedValue;
                // Stores the IndexedValue2 as it is, unlike kind 1, which converts its packed
                // value first.
                state.setValue(range);
                return Unit.INSTANCE;
            }
            case 11: {
                // Unlike kinds 3 and 28, no null check runs here, so a null argument is stored as
                // null.
                state.setValue((GestureContext) bridge);
                return Unit.INSTANCE;
            }
            case 12: {
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                // Combines the root position of the local origin with the context's size into one
                // value via ComposeNodeEmitter.fromOffsetAndSize.
                long grid = context.localToRoot(0L);
                long size = ContentRenderer2.toPackedSize(context.getSize());
                state.setValue(ComposeNodeEmitter.fromOffsetAndSize(grid, size));
                return Unit.INSTANCE;
            }
            case 13: {
                return ProvisioningScreenKt.onWifiSsidInput(state, (String) bridge);
            }
            case 14: {
                return ReportManagerScreenKt.selectRecord(state, (HealthReportRecord) bridge);
            }
            case 15: {
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                long localPoint = context.toLocalPoint(0L);
                long rootPoint = context.localToRoot(0L);
                // Stores the point from toLocalPoint(0L) minus the one from localToRoot(0L),
                // subtracted in that order.
                long delta = Offset.minus(localPoint, rootPoint);
                state.setValue(new Offset(delta));
                return Unit.INSTANCE;
            }
            case 16: {
                Barcode barcode = (Barcode) bridge;
                barcode.getClass();
                // State must hold a Function1 predicate here; its Boolean result is returned to
                // the caller, and a null result throws NullPointerException at getClass.
                Boolean result = (Boolean) ((Function1) state.getValue()).invoke(barcode);
                result.getClass();
                return result;
            }
            case 17: {
                boolean torchEnabled = (Boolean) bridge;
                CameraControl control = (CameraControl) state.getValue();
                // Torch requests are ignored until a CameraControl is stored.
                if (control != null) {
                    control.enableTorch(torchEnabled);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                float zoomRatio = (Float) bridge;
                CameraControl control = (CameraControl) state.getValue();
                // Zoom requests are likewise dropped while no CameraControl is stored.
                if (control != null) {
                    control.setZoomRatio(zoomRatio);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // The error is wrapped in a fresh Exception and then in ScanFailure before it
                // reaches the callback held in state.
                Exception e = (Exception) bridge;
                e.getClass();
                ((Function1) state.getValue()).invoke(new ScanFailure(new Exception(e)));
                return Unit.INSTANCE;
            }
            case 20: {
                // The offset is not passed on; state holds a no-argument function that is simply
                // called.
                Offset offset = (Offset) bridge;
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                Float zoom = (Float) bridge;
                zoom.getClass();
                // The callback in state maps the zoom to a Number, whose float value becomes the
                // result; a null zoom throws first at getClass.
                return ((Number) ((Function1) state.getValue()).invoke(zoom)).floatValue();
            }
            case 22: {
                return SecureTextFieldKt.updateValue(state, (String) bridge);
            }
            case 23: {
                return SleepDetailScreenKt.updateSelectedSegment((Integer) bridge, state);
            }
            case 24: {
                return SleepDetailScreenKt.updateStructureView(state, (SleepStructureView) bridge);
            }
            case 25: {
                return SleepStageTimelineChartKt.updateOffsetState(state, (IndexedValue2) bridge);
            }
            case 26: {
                return StepCalendarScreenKt.setRangeState(state, (StepRange) bridge);
            }
            case 27: {
                // Forwards the offset to the Function1 held in state and returns Unit, not the
                // callback's result.
                Offset offset = (Offset) bridge;
                ((Function1) state.getValue()).invoke(offset);
                return Unit.INSTANCE;
            }
            case 28: {
                GestureContext context = (GestureContext) bridge;
                context.getClass();
                state.setValue(context);
                return Unit.INSTANCE;
            }
            // Every kind above 28 lands here and stores the argument as a GestureContext without a
            // null check.
            default: {
                state.setValue((GestureContext) bridge);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; kind is not range-checked, and any value above 28 uses the default
     * branch.
     */
    public StateUpdateLambda(int kind, MutableState2 state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Chooses the branch in invoke and is set once by a constructor.
     */
    public final int kind;
}
