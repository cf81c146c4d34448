/*
 * Turns a Long argument into a call on one of two BgEffectNode$startAnimation$1 helpers, so one
 * Kotlin Function1 class serves both animation callbacks. The kind set at construction picks the
 * helper.
 */
package com.sollavik.ancode.common.ui_components.effect;

import kotlin.jvm.functions.Function1;

public final class BgEffectAnimationFunction implements Function1 {
    public final int kind;

    public BgEffectAnimationFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Long l = (Long) obj;
        // Only 0 selects invokeInternal$lambda$2; every other kind, including negatives, falls to
        // invokeInternal$lambda$3.
        if (i == 0) {
            return BgEffectNode$startAnimation$1.invokeInternal$lambda$2(l);
        }
        return BgEffectNode$startAnimation$1.invokeInternal$lambda$3(l);
    }
}
