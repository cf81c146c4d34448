/*
 * Carries one boolean into a StateUpdate. Kind 0 applies it as the track records loading flag, and
 * other kinds apply it as the feedback quiet loading flag.
 */
package com.sollavik.ancode.screen;

import kotlin.jvm.functions.Function1;

import unnamed.StateUpdate;

public final class RefreshFlagHandler implements Function1 {
    public final int kind;
    public final boolean flag;

    /**
     * flag is fixed at construction, so an instance applies the same value every time it runs.
     */
    public RefreshFlagHandler(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MapTrackRecordsViewModel$refresh$1.applyLoadingFlag(this.flag, (StateUpdate) obj);
            default:
                return MyFeedbackViewModel$refresh$1.setQuietLoading(this.flag, (StateUpdate) obj);
        }
    }
}
