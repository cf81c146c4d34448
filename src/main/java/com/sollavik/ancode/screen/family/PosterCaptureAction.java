/*
 * Packages one of two poster-flow outcome reports as a no-argument Function0 that, when run,
 * notifies the held callback.
 */
package com.sollavik.ancode.screen.family;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PosterCaptureAction implements Function0 {

    // Selects which result is reported to the callback.
    public final int actionKind;
    public final Function1 callback;

    public PosterCaptureAction(Function1 callback, int actionKind) {
        this.actionKind = actionKind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reports a share failure; every other value reports that the poster was saved, so
        // an unexpected kind is reported as saved.
        switch (this.actionKind) {
            case 0:
                return FamilyInviteScreenKt$FamilyInviteContent$capturePoster$1$1$2.reportShareFailed(this.callback);
            default:
                return FamilyInviteScreenKt$FamilyInviteContent$capturePoster$1$1$2.reportPosterSaved(this.callback);
        }
    }
}
