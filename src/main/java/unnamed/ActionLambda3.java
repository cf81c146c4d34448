/*
 * Captures a boolean flag and a payload object and, when invoked with one argument, runs one of
 * eight behaviours chosen by the integer mode fixed at construction. Some modes pass flag, payload
 * and argument to a static helper and return its result. Others write semantics properties on the
 * argument, or toggle a bound target and return a ScopedCallbackWrapper holding the argument scope
 * and the payload. Any mode outside 0 to 6 takes the default branch.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.pipe.FrameMetadata;

import com.sollavik.ancode.data.enums.ArchiveHabit;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.auth.screen.EditUiState;
import com.sollavik.ancode.feature.auth.screen.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda3 implements Function1 {
    public final int mode;
    public final Object payload;
    public final boolean flag;

    public ActionLambda3(Object obj, boolean z, int i) {
        this.mode = i;
        this.payload = obj;
        this.flag = z;
    }

    /**
     * Sets the same three fields as the other constructor; only the parameter order differs, so
     * the resulting object is identical.
     */
    public ActionLambda3(boolean z, Object obj, int i) {
        this.mode = i;
        this.flag = z;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        Object obj2 = this.payload;
        switch (this.mode) {
            case 0:
                return ArchiveEditScreenKt.updateHabit(z, (ArchiveHabit) obj2, (EditUiState) obj);
            case 1:
                // Mode 1 first pushes the flag to the pair's first element, then reports it to the
                // second, and returns a wrapper tagged 0 that is tied to the DisposableEffect
                // scope.
                BindingPair binding = (ControllerBinding) obj2;
                ScopeHolder $this$DisposableEffect = (ScopeHolder) obj;
                ((ToggleTarget) binding.first).setEnabled(z);
                ((ToggleListener) binding.second).onEnabledChanged(z);
                return new ScopedCallbackWrapper($this$DisposableEffect, binding, 0);
            case 2:
                return CameraControlAdapter.c((CameraControlAdapter) obj2, z, (Void) obj);
            case 3:
                return CapturePipelineImpl.d((CapturePipelineImpl) obj2, z, (FrameMetadata) obj);
            case 4:
                PropertyValue propertyValue = (PropertyValue) obj2;
                EventDispatcher $this$dispatch = (EventDispatcher) obj;
                // getClass() acts as a null check, so a null dispatcher fails before any property
                // is written.
                $this$dispatch.getClass();
                PropertyTable.setRole($this$dispatch, 1);
                PropertyTable.setValue($this$dispatch, propertyValue);
                // Without the flag the node is also marked disabled; with it, only role and value
                // are set.
                if (!z) {
                    PropertyTable.disabled($this$dispatch);
                }
                return Unit.INSTANCE;
            case 5:
                IdProvider idProvider = (IdProvider) obj2;
                EventDispatcher $this$dispatch2 = (EventDispatcher) obj;
                $this$dispatch2.getClass();
                PropertyTable.setDescription((String) idProvider.label, $this$dispatch2);
                // The flag picks checkedText when true and uncheckedText when false, so false
                // dispatches the unchecked text.
                $this$dispatch2.dispatch(SemanticsActionsKt.description, z ? (String) idProvider.checkedText : (String) idProvider.uncheckedText);
                return Unit.INSTANCE;
            case 6:
                return LoginScreenKt.medicalTopAiBackgroundDraw(z, (AngleState) obj2, (AuthScreenState) obj);
            // Covers mode 7 and any unexpected mode: sets the binder's active state to the flag
            // and returns a wrapper tagged 1.
            default:
                ScopeBinder binder = (ScopeBinder) obj2;
                ScopeHolder $this$DisposableEffect2 = (ScopeHolder) obj;
                binder.setActive(z);
                return new ScopedCallbackWrapper($this$DisposableEffect2, binder, 1);
        }
    }
}
