/*
 * Runs a captured three-argument composable content lambda under one of four wrappers chosen by
 * kind. Two of the wrappers first check the composer's change flags and skip the group when
 * nothing needs redrawing. Two of them emit a layout node with a column measure policy and run the
 * content inside that node. One of them hands the arguments to a serializer helper.
 */
package unnamed;

import io.ktor.openapi.DoublePropertyMixinSerializer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda implements Function2 {
    /**
     * kind 0, and any value other than 1 or 2, wraps the content in a new layout node. kind 1 runs
     * the content directly. kind 2 passes $content, the first argument and a List to
     * DoublePropertyMixinSerializer.a.
     */
    public final int kind;
    public final Function3 $content;

    public ComposableContentLambda(int i, Function3 function3) {
        this.kind = i;
        this.$content = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument packs change flags, and changed is false only when its low
                // two bits are exactly 2. For example, 2 or 6 gives false, while 0, 1 or 3 gives
                // true. shouldExecute then combines this with bit 0 to decide whether to run the
                // body.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(intValue & 1, changed)) {
                    // A skipped group keeps what was emitted earlier, and the call still returns
                    // Unit.
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Emits a column node and runs the content inside it.
                ColumnLayoutHelper layoutHelper = LayoutMeasurer2.measurePolicy(Alignment.top, ComposeUiHelper.HORIZONTAL_BIAS_CENTER, composerImpl, 54);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeCompositionContext locals = composerImpl.currentCompositionContext();
                ModifierChain modifier = AnimatedVector2DefaultsKt.materializeModifier(composerImpl, ModifierCompanion.INSTANCE);
                ComposeCompanion.INSTANCE.getClass();
                // startReusableNode opens the group that end(true) closes. Inside it, a fresh node
                // is created while the composer is inserting, and the existing node is reused
                // otherwise. Its properties can only be set after that.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeNodeConstructors.layoutNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy, composition locals and key hash are set before
                // applyPendingUpdates, and the modifier is set after it. The content runs only
                // once the node is fully configured.
                ComposeNodeEmitter.set(composerImpl, layoutHelper, ComposeNodeSetters.setMeasurePolicy);
                ComposeNodeEmitter.set(composerImpl, locals, ComposeNodeSetters.setCompositionLocals);
                ComposeNodeEmitter.set(composerImpl, Integer.valueOf(hashCode), ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodeEmitter.applyPendingUpdates(composerImpl);
                ComposeNodeEmitter.set(composerImpl, modifier, ComposeNodeSetters.setModifier);
                this.$content.invoke(LayoutModifiers.INSTANCE, composerImpl, Integer.valueOf(6));
                composerImpl.end(true);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(intValue2 & 1, changed2)) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // No node is emitted here, and the content receives 0 rather than 6 as its last
                // argument.
                this.$content.invoke(LayoutModifiers.INSTANCE, composerImpl2, Integer.valueOf(0));
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj2;
                // Only the second argument is cast, and it must be a List. The first is passed
                // through as it is.
                return DoublePropertyMixinSerializer.a(this.$content, obj, list);
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean changed3 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.shouldExecute(intValue3 & 1, changed3)) {
                    composerImpl3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same node sequence as case 0. Every kind other than 0, 1 and 2, including
                // negative values, ends up here.
                ColumnLayoutHelper layoutHelper3 = LayoutMeasurer2.measurePolicy(Alignment.top, ComposeUiHelper.HORIZONTAL_BIAS_CENTER, composerImpl3, 54);
                int hashCode3 = Long.hashCode(composerImpl3.compoundKeyHash);
                ComposeCompositionContext locals3 = composerImpl3.currentCompositionContext();
                ModifierChain modifier3 = AnimatedVector2DefaultsKt.materializeModifier(composerImpl3, ModifierCompanion.INSTANCE);
                ComposeCompanion.INSTANCE.getClass();
                composerImpl3.startReusableNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(ComposeNodeConstructors.layoutNodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                ComposeNodeEmitter.set(composerImpl3, layoutHelper3, ComposeNodeSetters.setMeasurePolicy);
                ComposeNodeEmitter.set(composerImpl3, locals3, ComposeNodeSetters.setCompositionLocals);
                ComposeNodeEmitter.set(composerImpl3, Integer.valueOf(hashCode3), ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodeEmitter.applyPendingUpdates(composerImpl3);
                ComposeNodeEmitter.set(composerImpl3, modifier3, ComposeNodeSetters.setModifier);
                this.$content.invoke(LayoutModifiers.INSTANCE, composerImpl3, Integer.valueOf(6));
                composerImpl3.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
