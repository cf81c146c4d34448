/*
 * Zero-argument callback whose behaviour is chosen by kind. Kinds 0 and 1 come from the
 * four-argument constructor; they read a Function1 from a MutableState2 and, when $isUrlAvailable
 * is set, call it with the negation of $isForceUpdate. Kind 2 comes from the three-argument
 * constructor and delegates to handleDismiss with both flags and the stored Function0.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.UpdateVersionDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogCallbackInvoker implements Function0 {
    public final int kind;
    public final boolean $isForceUpdate;
    public final boolean $isUrlAvailable;
    /**
     * Holds a MutableState2 for kinds 0 and 1 and a Function0 for kind 2; invoke casts it
     * according to kind.
     */
    public final Object $onDismiss;

    public DialogCallbackInvoker(boolean z, boolean z2, Function0 function0) {
        this.kind = 2;
        this.$isForceUpdate = z;
        this.$isUrlAvailable = z2;
        this.$onDismiss = function0;
    }

    public DialogCallbackInvoker(boolean z, MutableState2 mutableState2, boolean z2, int i) {
        this.kind = i;
        this.$isForceUpdate = z;
        this.$onDismiss = mutableState2;
        this.$isUrlAvailable = z2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 value = (Function1) ((MutableState2) this.$onDismiss).getValue();
                // When $isUrlAvailable is false the stored function is read but not called.
                // Example: $isForceUpdate true with $isUrlAvailable true calls it with false.
                Function1 it = this.$isUrlAvailable ? value : null;
                if (it != null) {
                    it.invoke(Boolean.valueOf(!this.$isForceUpdate));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 value = (Function1) ((MutableState2) this.$onDismiss).getValue();
                Function1 it = this.$isUrlAvailable ? value : null;
                if (it != null) {
                    it.invoke(Boolean.valueOf(!this.$isForceUpdate));
                }
                return Unit.INSTANCE;
            }
            default:
                return UpdateVersionDialogKt.handleDismiss(this.$isForceUpdate, this.$isUrlAvailable, (Function0) this.$onDismiss);
        }
    }
}
