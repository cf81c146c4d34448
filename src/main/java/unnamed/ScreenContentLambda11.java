/*
 * A composable body taking a composer and change flags, with three variants over one modifier and
 * one content lambda. Variant 0 emits a layout node inline: the modifier is limited by sizeIn and
 * given semantics built from a string resource, and the content is composed inside the node.
 * Variant 1 hands modifier and content to ContextAccess.screenContent, and any other variant hands
 * them to UiHelpers3.ContentHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda11 implements Function2 {
    public final int variant;
    public final ModifierChain modifier;
    public final ComposableContent2 content;

    /**
     * Always builds variant 0.
     */
    public ScreenContentLambda11(ModifierChain modifierChain, ComposableContent2 composableContent2) {
        this.variant = 0;
        this.modifier = modifierChain;
        this.content = composableContent2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposableContent2 content = this.content;
        ModifierChain modifier = this.modifier;
        UiComposer composer = (UiComposer) p0;
        Integer changed = (Integer) p1;
        switch (this.variant) {
            case 0: {
                int flags = changed;
                // False only when the low two bits equal 2: flags 2 give false, while flags 0, 1
                // or 3 give true.
                boolean shouldRun = (flags & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, shouldRun)) {
                    String title = ComposeNodeEmitter.stringResource(composerImpl, 2131558556);
                    ModifierChain sized = SizeModifiers.sizeIn(modifier, 280.0F, 0.0F, 560.0F, 10);
                    // The semantics lambda is remembered in the next composer slot. It is rebuilt
                    // only when the title differs from last time or the slot is still empty;
                    // otherwise the stored ActionDispatcher is reused, so the modifier keeps the
                    // same instance across recompositions.
                    boolean titleChanged = composerImpl.changed(title);
                    Object remembered = composerImpl.nextSlot();
                    if (titleChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActionDispatcher(title, 0);
                        composerImpl.updateValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    ModifierChain withSemantics = sized.then(SemanticsModifier.semantics(ModifierCompanion.companion, false, semanticsBlock));
                    LayoutPolicy policy = BoxLayouts.policyFor(ComposeUiHelper.TOP_START, true);
                    // The node's composite key hash comes from the hash of the composer's
                    // contextId.
                    int keyHash = Long.hashCode(composerImpl.contextId);
                    LocalValueMap locals = composerImpl.getCompositionContext();
                    ModifierChain materialized = AnimatedVector2DefaultsKt.materialize(composerImpl, withSemantics);
                    // Emit the layout node, reusing the current one when not inserting.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeFactories.layoutNode);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, local values and key hash are written onto the node before
                    // endNode, and the modifier after it. Content is then composed with flags 0
                    // and the restart group is closed.
                    ComposeNodeEmitter.set(composerImpl, policy, ComposeNodeSetters.measurePolicy);
                    ComposeNodeEmitter.set(composerImpl, locals, ComposeNodeSetters.localMap);
                    ComposeNodeEmitter.set(composerImpl, keyHash, ComposeNodeSetters.compositeKeyHash);
                    ComposeNodeEmitter.endNode(composerImpl);
                    ComposeNodeEmitter.set(composerImpl, materialized, ComposeNodeSetters.modifier);
                    content.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endRestartGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                ContextAccess.screenContent(modifier, content, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                UiHelpers3.ContentHolder(modifier, content, composer, ComposeSupport.interleaveBits(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant from its last argument; the third argument is not stored.
     */
    public ScreenContentLambda11(ModifierChain modifierChain, ComposableContent2 composableContent2, int i, int variant) {
        this.variant = variant;
        this.modifier = modifierChain;
        this.content = composableContent2;
    }
}
