/*
 * Zero-argument action that captures an index, a mode and a callback. On invoke it dispatches on
 * mode: 0 selects a step in the compact stepper, 1 hands the index straight to the callback, and
 * any other value goes to the sleep segment tab handler.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.stepper.CompactHorizontalStepperKt;
import com.sollavik.ancode.screen.component.SleepSegmentSummaryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallbackAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final int index;

    public DeferredCallbackAction(int index, int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        int index = this.index;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                return CompactHorizontalStepperKt.selectStep(index, callback);
            case 1:
                // Mode 1 tolerates a null callback and still returns Unit.
                if (callback != null) {
                    callback.invoke(Integer.valueOf(index));
                }
                return Unit.INSTANCE;
            default:
                return SleepSegmentSummaryKt.onSleepSegmentTabSelected(index, callback);
        }
    }
}
