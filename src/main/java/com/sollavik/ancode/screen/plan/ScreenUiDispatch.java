/*
 * Routes a two-argument call to one of four back-navigation content functions, chosen by kind.
 * Each one gets the captured action, the first argument cast to d91 and the second unboxed to an
 * int.
 */
package com.sollavik.ancode.screen.plan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.d91;

/** Lambda bridge for the plan screens' back-navigation content, selected by {@code kind}. */
public final class ScreenUiDispatch implements Function2 {
    public final int kind;
    /**
     * Handed unchanged to whichever content function kind selects.
     */
    public final Function0 action;

    public ScreenUiDispatch(
            int kind,
            Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                // Unboxing the second argument throws NullPointerException if it is null, and
                // ClassCastException if it is not an Integer.
                return PayScreenKt$PayScreenUI$6.backNavigationIconContent(action, (d91) p0, ((Integer) p1).intValue());
            case 1:
                return PlanOrderRecordsScreenKt$PlanOrderRecordsScreenUI$7.backNavigationIconContent(action, (d91) p0, ((Integer) p1).intValue());
            case 2:
                return PlanScreenKt$PlanScreenUI$6.backNavigationIconContent(action, (d91) p0, ((Integer) p1).intValue());
            // Kind 3, and any other value, reaches UsageBillsScreenKt.
            default:
                return UsageBillsScreenKt$UsageBillsScreenUI$3.BackNavigationContent(action, (d91) p0, ((Integer) p1).intValue());
        }
    }
}
