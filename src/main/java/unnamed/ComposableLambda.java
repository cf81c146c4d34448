/*
 * Holds the captured arguments of one of two composable bodies and runs the body chosen by mode
 * when called with a scope and a changed-flags integer. The two-argument constructor form sets
 * mode 0 and forwards everything to ComposeLayout.measureLayout. The other form sets mode 1 and
 * emits a surface node directly on the composer. Because the shared fields are typed Object, each
 * branch casts them back to the types its own constructor stored.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final ComposeModifier content;
    public final Object layoutState;
    public final float fraction;
    public final long timeNanos;
    public final Object paintTarget;
    public final Object slot;
    public final int mode;

    /**
     * Mode 1 form: layoutState must be a ComposeState2, paintTarget a PaintTarget and slot a
     * Function2, since the default branch of invoke casts them that way.
     */
    public ComposableLambda(ComposeModifier content, ComposeState2 layoutState, long timeNanos, PaintTarget paintTarget, float fraction, Function2 slot) {
        this.mode = 1;
        this.content = content;
        this.layoutState = layoutState;
        this.timeNanos = timeNanos;
        this.paintTarget = paintTarget;
        this.fraction = fraction;
        this.slot = slot;
    }

    /**
     * Mode 0 form: here paintTarget holds a List and slot a ComposeSlot; the trailing int is not
     * stored.
     */
    public ComposableLambda(ComposeMeasure layoutState, float fraction, long timeNanos, List paintTarget, ComposeSlot slot, ComposeModifier content, int unused) {
        this.mode = 0;
        this.layoutState = layoutState;
        this.fraction = fraction;
        this.timeNanos = timeNanos;
        this.paintTarget = paintTarget;
        this.slot = slot;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                ComposeScope scope = (ComposeScope) p1;
                ((Integer) p2).getClass();
                // The incoming flags are not forwarded; measureLayout always gets the value
                // derived from 1.
                int flags = ChangedFlagsKt.changedFlags(1);
                ComposeLayout.measureLayout((ComposeMeasure) this.layoutState, this.fraction, this.timeNanos, (List) this.paintTarget, (ComposeSlot) this.slot, this.content, scope, flags);
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope scope2 = (ComposeScope) p1;
                int flags = (Integer) p2;
                // The two low bits decide whether work can be skipped; for example, flags 2 gives
                // changed false and scopeBit 0, while flags 3 gives changed true and scopeBit 1.
                boolean changed = (flags & 3) != 2;
                int scopeBit = flags & 1;
                ComposeComposer composer = (ComposeComposer) scope2;
                // When the composer declines to execute, the whole group is skipped and none of
                // the node setters below run.
                if (!composer.shouldExecute(scopeBit, changed)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object remembered = composer.rememberedValue();
                // The EMPTY sentinel means nothing is remembered yet, so the cache is created and
                // stored once and reused on later recompositions of this group.
                if (remembered == ComposeEmpty.EMPTY) {
                    remembered = new ComposeCache(1);
                    composer.updateRememberedValue(remembered);
                }
                ComposeModifier modifier = NetworkStatusUtils.createSurfaceModifier(
                    ComposeFocus.createFocusModifier(this.content, false, (Function1) remembered),
                    (ComposeState2) this.layoutState,
                    this.timeNanos,
                    (PaintTarget) this.paintTarget,
                    this.fraction
                );
                ComposeBrush brush = ComposeColor.brushFor(ComposeColorScheme.DEFAULT, true);
                int hash = Long.hashCode(composer.compositionKey);
                ComposeKey key = composer.compositeKey();
                ComposeModifier m = ComposeHost.resolveModifier(composer, modifier);
                ComposeTheme.defaults.getClass();
                composer.startDefaults();
                // A new node is built only while inserting; on recomposition the existing node is
                // reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(ComposeNode.Constructor);
                } else {
                    composer.useNode();
                }
                // Brush, key and hash are set before endUpdate and the modifier after it, so this
                // order of setter calls is kept.
                ComposeUpdater.set(composer, brush, ComposeSetter.SET_BRUSH);
                ComposeUpdater.set(composer, key, ComposeSetter.SET_KEY);
                ComposeUpdater.set(composer, hash, ComposeSetter.SET_HASH);
                ComposeUpdater.endUpdate(composer);
                ComposeUpdater.set(composer, m, ComposeSetter.SET_MODIFIER);
                ComposeSurface.invokeContent(0, (Function2) this.slot, composer, true);
                return Unit.INSTANCE;
            }
        }
    }
}
