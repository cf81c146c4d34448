/*
 * Accepts a Long, passes it to noopEpochCallback and returns that routine's result; holds no
 * state.
 */
package com.sollavik.ancode.screen.family;

import kotlin.jvm.functions.Function1;

public final class PosterCaptureLongFunction implements Function1 {

    @Override
    public final Object invoke(Object value) {
        return FamilyInviteScreenKt$FamilyInviteContent$capturePoster$1$1$2.noopEpochCallback((Long) value);
    }
}
