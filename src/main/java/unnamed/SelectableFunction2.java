/*
 * Two-argument composable function whose two constructors differ only in parameter order. Each
 * constructor fixes kind, which selects the target when invoked: kind 0 calls
 * FamilyComponentsKt.emptyState, and kind 1 calls HealthDeviceSelectScreenKt.deviceSelectContent.
 * Both targets receive the same four stored values plus composer and changed.
 */
package unnamed;

import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableFunction2 implements Function2 {
    public final int kind;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final int flags;

    public SelectableFunction2(Function0 onSelect, Function0 onDismiss, boolean enabled, int flags) {
        this.kind = 0;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only the constructors set kind, so it is 0 or 1, and default handles 1.
        switch (this.kind) {
            case 0: {
                d91 composer = (d91) object;
                int changed = (Integer) object2;
                return FamilyComponentsKt.emptyState(this.onSelect, this.onDismiss, this.enabled, this.flags, composer, changed);
            }
            default: {
                d91 composer = (d91) object;
                int changed = (Integer) object2;
                return HealthDeviceSelectScreenKt.deviceSelectContent(this.onSelect, this.onDismiss, this.enabled, this.flags, composer, changed);
            }
        }
    }

    /**
     * Because this constructor takes the boolean first, argument order alone decides which screen
     * function runs.
     */
    public SelectableFunction2(boolean enabled, Function0 onSelect, Function0 onDismiss, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
}
