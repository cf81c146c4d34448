/*
 * Composable wrapper that pairs a text label with content. Mode 0 emits one layout node whose
 * modifier carries semantics built from the label, and renders the content inside that node. Every
 * other mode delegates to ColorSpace2.render with the label and the content. The first constructor
 * always selects mode 0; the second takes the mode from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelledContentLambda implements Function2 {
    public final int mode;
    public final String label;
    public final ComposableLambda content;

    public LabelledContentLambda(String label, ComposableLambda content) {
        this.mode = 0;
        this.label = label;
        this.content = content;
    }

    public LabelledContentLambda(String label, ComposableLambda content, int unused, int mode) {
        this.mode = mode;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object w, Object p) {
        int m = mode;
        ComposableLambda content = this.content;
        String label = this.label;
        ComposeContext rowScopeInstance = (ComposeContext) w;
        Integer flags = (Integer) p;
        switch (m) {
            case 0: {
                int intRef = flags;
                // shouldExecute receives the low flag bit and whether the two low bits differ from
                // 2; flags 2, for example, give bit 0 and false.
                boolean shouldRun = (intRef & 3) != 2;
                ComposerImpl w1 = (ComposerImpl) rowScopeInstance;
                if (w1.shouldExecute(intRef & 1, shouldRun)) {
                    // The semantics callback is rebuilt only when the label changes or its slot is
                    // still empty, so an unchanged label reuses the same instance.
                    boolean z = w1.changed(label);
                    Object a = w1.rememberedValue();
                    if (z || a == ComposerDefaults.empty) {
                        a = new SemanticsCallback(label, 3);
                        w1.updateRememberedValue(a);
                    }
                    Function1 semanticsBlock = (Function1) a;
                    Modifier2 companion = SemanticsModifier.apply(ModifierDefaults.base, false, semanticsBlock);
                    LayoutPolicy measurePolicy = CompositionHelpers.policyFor(StateEqualityPolicy.defaultAlignment, false);
                    int keyHash = Long.hashCode(w1.compoundKeyHash);
                    LinearPolicy linearPolicy = w1.currentCompositionLocalMap();
                    Modifier2 materializedModifier = ColorMath.materialize(w1, companion);
                    w1.startReusableNode();
                    // Every set call below targets the node that was just created or reused, so
                    // these calls must come after createNode or useNode.
                    if (w1.inserting) {
                        w1.createNode(NodeFactories.layoutNode);
                    } else {
                        w1.useNode();
                    }
                    ComposeNodes.set(
                        w1,
                        measurePolicy,
                        NodeSetters.setPolicy
                    );
                    ComposeNodes.set(
                        w1,
                        linearPolicy,
                        NodeSetters.setLocals
                    );
                    ComposeNodes.set(
                        w1,
                        keyHash,
                        NodeSetters.setKeyHash
                    );
                    // Reconcile runs after the policy, locals and key hash are set, and the
                    // modifier is applied last.
                    ComposeNodes.reconcile(w1);
                    ComposeNodes.set(
                        w1,
                        materializedModifier,
                        NodeSetters.setModifier
                    );
                    // The content runs inside the node with flags 0, and endGroup(true) closes the
                    // node group opened above.
                    content.invoke(w1, Integer.valueOf(0));
                    w1.endGroup(true);
                } else {
                    w1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Changed flags are computed from the constant 49, not from the incoming flags.
                ColorSpace2.render(label, content, rowScopeInstance, ComposeUtils.changedFlags(49));
                return Unit.INSTANCE;
            default:
                ColorSpace2.render(label, content, rowScopeInstance, ComposeUtils.changedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
