/*
 * Shows content in an overlay panel that hides itself and calls onDismissRequest once a display
 * duration has passed. Each call works out which arguments changed, then either skips or fills
 * unset arguments with the OverlayDefaults values. It keeps one SettleState per call site and
 * holds the latest duration and dismiss callback in states. A timing block runs through
 * TextFieldDialogEffect.c, and the content is drawn through ModifierExtensions2.b with the chosen
 * transitions. Finally it registers a restart lambda that calls the function again with the
 * resolved values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class OverlayHost {
    public static final void showOverlayPanel(Function0 content, Function0 onDismissRequest, ModifierChain modifierChain,
            OverlayStyle overlayStyle, long j, long j2, float f, float f2, TextStyle textStyle, Alignment2 alignment2,
            long j3, EnterTransition enterTransition, ExitTransition exitTransition, Composer composer, int i) {
        // Both callbacks are required; a null one throws NullPointerException before any
        // composition work starts.
        content.getClass();
        onDismissRequest.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a group under a fixed key so this call's slot data lines up from one composition
        // to the next.
        composerImpl.i0(-1208997905);
        // Adds to the incoming flags a changed-or-unchanged bit for each of the first three
        // parameters, for example 4 when content changed and 2 when it did not, plus a fixed
        // constant.
        int i2 = i | (composerImpl.j(content) ? 4 : 2) | (composerImpl.j(onDismissRequest) ? 32 : 16)
                | (composerImpl.h(modifierChain) ? 256 : 128) | 0x32492400;
        OverlayStyle overlayStyleState;
        TextStyle textStyleState;
        Alignment2 alignment2State;
        EnterTransition enterTransitionState;
        ExitTransition exitTransitionState;
        // The body runs when Y returns true; otherwise the else branch keeps the incoming values
        // and composes nothing.
        if (composerImpl.Y(i2 & 1, (0x12492493 & i2) != 306783378)) {
            composerImpl.d0();
            int i3;
            // When bit 1 of i is set and D() is false, the caller's values are kept; otherwise
            // every optional argument except modifierChain is replaced, whatever the caller
            // passed.
            if ((i & 1) != 0 && !composerImpl.D()) {
                composerImpl.b0();
                i3 = i2 & 0xf00003ff;
                overlayStyleState = overlayStyle;
                textStyleState = textStyle;
                alignment2State = alignment2;
                enterTransitionState = enterTransition;
                exitTransitionState = exitTransition;
            } else {
                // Defaults: overlay style, sizes, 3 second display time and fade transitions.
                overlayStyleState = OverlayDefaults.a(composerImpl);
                j = OverlayDefaults.a;
                j2 = OverlayDefaults.b;
                f = OverlayDefaults.d;
                f2 = OverlayDefaults.e;
                textStyleState = OverlayDefaults.c;
                i3 = i2 & 0xf00003ff;
                alignment2State = Alignments.n;
                Duration.Companion companion = Duration.Companion;
                j3 = DurationKt.toDuration(3, DurationUnit.SECONDS);
                enterTransitionState = EnterExitTransitions.e(null, 0.0F, 3);
                exitTransitionState = EnterExitTransitions.f(null, 0.0F, 3);
            }
            composerImpl.t();
            // On first composition the slot holds the empty marker, so a SettleState starting at
            // true is created and stored; later compositions read the same object back.
            Object objT = composerImpl.T();
            EmptySlot emptySlot = ComposerEmpty.a;
            if (objT == emptySlot) {
                objT = new SettleState(Boolean.TRUE);
                composerImpl.q0(objT);
            }
            SettleState settleState = (SettleState) objT;
            // Keeps the display duration and the dismiss callback in states bound to the composer,
            // so the block built below can read their current values.
            MutableState2 mutableStateJ = androidx.compose.runtime.c.j(Duration.box_impl(j3), composerImpl);
            int i5 = i3 >> 3;
            MutableState2 mutableStateJ2 = androidx.compose.runtime.c.j(onDismissRequest, composerImpl);
            Unit unit = Unit.INSTANCE;
            // The block is rebuilt only on first composition or when one of the three objects it
            // captures differs from last time.
            boolean zH = composerImpl.h(mutableStateJ2) | composerImpl.j(settleState) | composerImpl.h(mutableStateJ);
            Object objT2 = composerImpl.T();
            if (zH || objT2 == emptySlot) {
                // Hides the overlay and calls the dismiss callback once the display time has passed.
                objT2 = new OperationSuspendLambda(mutableStateJ2, settleState, mutableStateJ, null, 24);
                composerImpl.q0(objT2);
            }
            // Passes Unit as the key, so the key itself never changes between compositions.
            TextFieldDialogEffect.c(composerImpl, unit, (Function2) objT2);
            // OverlayContent receives the resolved style, sizes, text style and alignment. The
            // SettleState, modifier and chosen transitions go to ModifierExtensions2.b.
            ModifierExtensions2.b(settleState, modifierChain, enterTransitionState, exitTransitionState, null,
                    ComposableLambdas.J(1659228183, new OverlayContent(content, overlayStyleState, j, j2, f, f2,
                            textStyleState, alignment2State), composerImpl),
                    composerImpl, i5 & 0x70 | 0x30d80, 16);
        } else {
            // Skip path: the incoming values are kept, so the restart lambda below receives them
            // unchanged.
            composerImpl.b0();
            overlayStyleState = overlayStyle;
            textStyleState = textStyle;
            alignment2State = alignment2;
            enterTransitionState = enterTransition;
            exitTransitionState = exitTransition;
        }
        RecomposeScope recomposeScopeW = composerImpl.w();
        // w() may return null, and then no restart lambda is registered.
        if (recomposeScopeW != null) {
            recomposeScopeW.d = new OverlayHostRecompose(content, onDismissRequest, modifierChain, overlayStyleState, j,
                    j2, f, f2, textStyleState, alignment2State, j3, enterTransitionState, exitTransitionState, i);
        }
    }
}
