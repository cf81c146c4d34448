/*
 * Runs one deferred action, chosen by classId, when invoke() is called, after casting target to
 * the type that branch needs. Branches 0, 2 and 6 act only when flag is true. Branch 3 switches a
 * map render session's active state. Branch 4 sets a dismissable state, and branch 5 hands the
 * negated flag to a callback. Branch 1 and every id outside 0–6 delegate to a view-model helper.
 * The two constructors differ only in the order of target and flag.
 */
package unnamed;

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel;
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengOperationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

// Function0 实现: 按编号执行带布尔参数的延迟操作
public final class DeferredAction4 implements Function0 {
    /**
     * Values 0–6 have their own branches and any other value falls through to the YuCheng branch,
     * so target must match the type that branch casts to or invoke() throws ClassCastException.
     */
    public final int classId;
    public final Object target;
    public final boolean flag;

    public DeferredAction4(Object target, boolean flag, int classId) {
        this.classId = classId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        if (i == 0) {
            boolean z = this.flag;
            MutableSharedFlow mutableSharedFlow = (MutableSharedFlow) this.target;
            if (z) {
                // tryEmit does not suspend and its boolean result is ignored, so an emission the
                // flow cannot take at once is dropped.
                mutableSharedFlow.tryEmit(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        if (i == 1) {
            return BleOperationViewModel.onStopConnectedSession((BleOperationViewModel) this.target, this.flag);
        }
        if (i == 2) {
            boolean z2 = this.flag;
            ImageLoadHolder imageLoadHolder = (ImageLoadHolder) this.target;
            if (z2) {
                // A null flow means nothing is emitted and Unit is still returned.
                MutableSharedFlow mutableSharedFlowJ = ((ImageResultHolder) imageLoadHolder).getSharedFlow();
                if (mutableSharedFlowJ != null) {
                    mutableSharedFlowJ.tryEmit(Unit.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        }
        if (i == 3) {
            MapRenderSession mapRenderSession = (MapRenderSession) this.target;
            boolean z3 = this.flag;
            mapRenderSession.checkState();
            Unit unitInstance = Unit.INSTANCE;
            // Acts only when the session is neither closed nor failed and the flag changes active;
            // repeating the current flag returns Unit with no side effects.
            if (!mapRenderSession.closed && !mapRenderSession.failed && mapRenderSession.active != z3) {
                mapRenderSession.active = z3;
                mapRenderSession.onActiveChanged();
                try {
                    // Registration depends on a surface being present, and the attached flag keeps
                    // register and unregister paired: true, true registers once, and a later false
                    // unregisters once.
                    if (mapRenderSession.surface != null) {
                        boolean z4 = mapRenderSession.attached;
                        if (z3) {
                            if (!z4) {
                                mapRenderSession.attached = true;
                                ((SurfaceRegistry) mapRenderSession.owner).register(mapRenderSession);
                            }
                        } else if (z4) {
                            mapRenderSession.attached = false;
                            ((SurfaceRegistry) mapRenderSession.owner).unregister(mapRenderSession);
                        }
                    }
                    if (z3) {
                        mapRenderSession.refresh();
                    }
                    unitInstance = Unit.INSTANCE;
                } catch (Throwable e) {
                    mapRenderSession.reportError("Failed to change the Android map surface activity", e);
                    unitInstance = Unit.INSTANCE;
                }
            }
            return unitInstance;
        }
        if (i == 4) {
            Dismissable dismissable = (Dismissable) this.target;
            boolean z5 = this.flag;
            try {
                // An IllegalStateException from setDismissable is swallowed, so this branch never
                // fails for that reason.
                dismissable.setDismissable(z5);
            } catch (IllegalStateException unused) {
            }
            return Unit.INSTANCE;
        }
        if (i == 5) {
            ((BooleanCallback) this.target).invoke(!this.flag);
            return Unit.INSTANCE;
        }
        if (i == 6) {
            boolean z7 = this.flag;
            ValueState mutableState2 = (MutableState2) this.target;
            if (z7) {
                // The stored Function0 is read at invoke time, so whatever callback the state
                // holds then is the one that runs, and null is skipped.
                Function0 callback = (Function0) mutableState2.getValue();
                if (callback != null) {
                    callback.invoke();
                }
            }
            return Unit.INSTANCE;
        }
        return YuChengOperationViewModel.describeSessionStop((YuChengOperationViewModel) this.target, this.flag);
    }

    /**
     * Fills the same fields as the first constructor, with flag and target swapped in the
     * parameter list.
     */
    public DeferredAction4(boolean flag, Object target, int classId) {
        this.classId = classId;
        this.flag = flag;
        this.target = target;
    }
}
