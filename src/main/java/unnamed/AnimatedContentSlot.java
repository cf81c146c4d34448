/*
 * Composable lambda that emits one layout node and then renders the stored color, text style and
 * content inside it. invoke follows the Compose changed-flags protocol. When the masked flags ask
 * for no work and the composer agrees, it skips. Otherwise it sets the node's measure policy,
 * composition context, key hash and materialized modifier, and then composes the child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedContentSlot implements Function3 {

    public final long color;

    public final TextStyle textStyle;

    public final Function2 content;

    public AnimatedContentSlot(long color, TextStyle textStyle, Function2 content) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        ModifierChain modifier = (ModifierChain) modifierArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the low two flag bits say nothing about the modifier, they are filled with 4 or 2,
        // depending on composer.h(modifier).
        if ((changed & 6) == 0) {
            changed |= ((ow2) composer).h(modifier) ? 4 : 2;
        }
        // shouldRun is false only when the masked bits equal 18, meaning bits 2 and 16 are set and
        // force bit 1 is clear; for example, changed 18 skips and 19 runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        ow2 composerImpl = (ow2) composer;
        if (composerImpl.Y(force, shouldRun)) {
            MeasureResult3 measurePolicy = CompositionHelpers.c(ComposeUiHelper.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            ComposeCompositionContext compositionContext = composerImpl.n();
            ModifierChain materializedModifier = AnimatedVector2DefaultsKt.x(composerImpl, modifier);
            ComposeCompanion.b0.getClass();
            composerImpl.k0();
            // composer.T decides whether the node is created through a factory or the current one
            // is reused.
            if (composerImpl.T) {
                composerImpl.m(s14.S);
            } else {
                composerImpl.t0();
            }
            ComposeNodeEmitter.F(composerImpl, measurePolicy, ComposeNodeSetters.n);
            ComposeNodeEmitter.F(composerImpl, compositionContext, ComposeNodeSetters.m);
            ComposeNodeEmitter.F(composerImpl, compositeKeyHash, ComposeNodeSetters.o);
            ComposeNodeEmitter.D(composerImpl);
            ComposeNodeEmitter.F(composerImpl, materializedModifier, ComposeNodeSetters.l);
            // The child is composed only after every property of the node has been set above.
            LayoutNodeBoundsKt.d(this.color, this.textStyle, this.content, composerImpl, 0);
            // Closes the node emitted above once its child has been composed.
            composerImpl.s(true);
        } else {
            // When skipped, the composer keeps the output from the previous composition.
            composerImpl.b0();
        }
        return Unit.INSTANCE;
    }
}
