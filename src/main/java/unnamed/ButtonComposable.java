/*
 * Holds three near-identical composable bodies, selected by kind, that each provide a value for
 * ButtonLocals.local around some slot content. Each body either skips its group or remembers a
 * StateLambda built from the shared state. It then provides that lambda while composing a
 * ContentLambda that wraps the content. The kinds differ only in the StateLambda tag, the
 * ContentLambda tag and the composableLambda key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final int kind;
    public final ComposeState state;
    public final SlotContent content;

    public ButtonComposable(ComposeState state, SlotContent content, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeValue, Object intValueArg) {
        int kind = this.kind;
        Combiner empty = ComposeEmpty.EMPTY;
        boolean falseValue = false;
        SlotContent content = this.content;
        ComposeState state = this.state;
        ComposeScope scope = (ComposeScope) scopeValue;
        int intValue = (Integer) intValueArg;
        switch (kind) {
            case 0: {
                // shouldExecute receives bit 0 of the incoming int and whether its two low bits
                // differ from 2. For example, an argument of 2 gives 0 and false, while an
                // argument of 3 gives 1 and true.
                boolean needsRecompose = (intValue & 3) != 2 ? true : falseValue;
                int defaultBits = intValue & 1;
                ComposeComposer composer = (ComposeComposer) scope;
                if (composer.shouldExecute(defaultBits, needsRecompose)) {
                    LocalProvider provided = ButtonLocals.local;
                    boolean changedState = composer.changed(state);
                    Object cached = composer.rememberedValue();
                    // The remembered lambda is reused across recompositions. It is rebuilt only
                    // when the state object changed or when the slot still holds the EMPTY marker,
                    // meaning nothing was remembered yet.
                    if (changedState || cached == empty) {
                        cached = new StateLambda(15, state);
                        composer.updateRememberedValue(cached);
                    }
                    // Each kind uses its own fixed key, which identifies this content lambda to
                    // the composer.
                    LocalScopes.provide(provided.provides((Function0) cached), ChannelUtils.composableLambda(-1590220916, new ContentLambda(content, 13),
                            composer), composer, 56);
                } else {
                    // When shouldExecute declines, the whole group is skipped and its earlier
                    // output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean needsRecompose = (intValue & 3) != 2 ? true : falseValue;
                int defaultBits = intValue & 1;
                ComposeComposer composer = (ComposeComposer) scope;
                if (composer.shouldExecute(defaultBits, needsRecompose)) {
                    LocalProvider provided = ButtonLocals.local;
                    boolean changedState = composer.changed(state);
                    Object cached = composer.rememberedValue();
                    if (changedState || cached == empty) {
                        // Same flow as kind 0, with StateLambda tag 16 and ContentLambda tag 14.
                        cached = new StateLambda(16, state);
                        composer.updateRememberedValue(cached);
                    }
                    LocalScopes.provide(provided.provides((Function0) cached), ChannelUtils.composableLambda(1262479853, new ContentLambda(content, 14),
                            composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean needsRecompose = (intValue & 3) != 2 ? true : falseValue;
                int defaultBits = intValue & 1;
                ComposeComposer composer = (ComposeComposer) scope;
                if (composer.shouldExecute(defaultBits, needsRecompose)) {
                    LocalProvider provided = ButtonLocals.local;
                    boolean changedState = composer.changed(state);
                    Object cached = composer.rememberedValue();
                    if (changedState || cached == empty) {
                        // Same flow as kind 0, with StateLambda tag 20 and ContentLambda tag 15.
                        cached = new StateLambda(20, state);
                        composer.updateRememberedValue(cached);
                    }
                    LocalScopes.provide(provided.provides((Function0) cached), ChannelUtils.composableLambda(-668284586, new ContentLambda(content, 15),
                            composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
