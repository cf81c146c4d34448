/*
 * Composable state holder that, while either enabledFlag or visibleFlag reads true, launches a
 * remembered PollingFlowLambda as an effect keyed on this instance, and otherwise composes an
 * empty group. Both flags are snapshot states, so flipping one recomposes Content, which starts or
 * drops the effect. The lambda also receives a remembered state slot that starts as null and
 * survives recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityState {
    public final MutableNodeVector items = new MutableNodeVector(new SliderFloatState[16], 0);
    public final MutableState2 visibleFlag = androidx.compose.runtime.c.i(Boolean.FALSE);
    public long startTime = Long.MIN_VALUE;
    public final MutableState2 enabledFlag = androidx.compose.runtime.c.i(Boolean.TRUE);

    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.i0(-318043801);
        // Bit 4 marks this instance as changed since the last composition and 2 as unchanged; the
        // caller's changed bits are merged in.
        int dirty = (composerImpl.j(this) ? 4 : 2) | changed;
        // The body runs unless the low two bits equal 2, meaning nothing changed, and the composer
        // allows skipping.
        if (composerImpl.Y(dirty & 1, (dirty & 3) != 2)) {
            Object stored = composerImpl.T();
            ArrangementType arrangementType = ComposerEmpty.EMPTY;
            if (stored == arrangementType) {
                stored = androidx.compose.runtime.c.i(null);
                composerImpl.q0(stored);
            }
            MutableState2 mutableState2 = (MutableState2) stored;
            if (!((Boolean) ((ParcelableSnapshotMutableState) this.enabledFlag).getValue()).booleanValue()
                    && !((Boolean) ((ParcelableSnapshotMutableState) this.visibleFlag).getValue()).booleanValue()) {
                composerImpl.h0(-143455237);
                composerImpl.s(false);
            } else {
                composerImpl.h0(-144841960);
                boolean instanceChanged = composerImpl.j(this);
                Object effect = composerImpl.T();
                // Recreated when this instance changes, so the effect always captures the current
                // owner.
                if (instanceChanged || effect == arrangementType) {
                    effect = new PollingFlowLambda(mutableState2, this, null);
                    composerImpl.q0(effect);
                }
                TextFieldDialogEffect.launch(composerImpl, this, (Function2) effect);
                composerImpl.s(false);
            }
        } else {
            composerImpl.b0();
        }
        RecomposeScope recomposeScope = composerImpl.w();
        if (recomposeScope != null) {
            // The restart lambda re-invokes Content with the original changed bits.
            recomposeScope.d = new LambdaDispatcher(this, changed, 27);
        }
    }
}
