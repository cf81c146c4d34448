/*
 * Adapts captured booleans, an action and an int into a (Composer, Int) composable lambda for
 * three screens. Kind 0 renders the find-device button content and kind 1 the empty family archive
 * card, both casting action to Function0. Any other kind renders the location share switch and
 * casts action to Function1. compact, expanded and value reach each target in the same positions.
 */
package unnamed;

import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyArchiveScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final boolean compact;
    public final boolean expanded;
    /**
     * Typed as the common Function supertype because the branches need different arities; an
     * action whose arity does not match the kind fails with ClassCastException on invoke.
     */
    public final Function action;
    public final int value;

    public ScreenContentLambda(boolean compact, boolean expanded, Function action, int value, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.expanded = expanded;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Function0 lambda = (Function0) this.action;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return DeviceDetailKt.renderFindDeviceButtonContent(this.compact, this.expanded, lambda, this.value, composer, changed);
            case 1:
                Function0 netState = (Function0) this.action;
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                return FamilyArchiveScreenKt.emptyCardRetained(this.compact, this.expanded, netState, this.value, composer2, changed2);
            default:
                Function1 actionState = (Function1) this.action;
                Composer composer3 = (Composer) p1;
                int changed3 = (Integer) p2;
                return FamilyComponentsKt.locationShareSwitch(this.compact, this.expanded, actionState, this.value, composer3, changed3);
        }
    }
}
