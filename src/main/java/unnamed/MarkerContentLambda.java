/*
 * Composable lambda with two behaviours, chosen by classId, which each constructor fixes. The same
 * fields carry different values per variant, so go by the constructor, not the field names.
 * Variant 0 forwards a TimelineState, float, long, list and StyleSpec to ArcDrawer.draw. Variant 1
 * emits a layout node with semantics and surface modifiers and runs the content lambda inside it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkerContentLambda implements Function2 {
    /**
     * In variant 0, block holds a StyleSpec, cluster a TimelineState and markers a List. In
     * variant 1 they hold the content Function2, an OutlineShape and a StrokeSpec. Both variants
     * pass items, state and largeCluster on.
     */
    public final Object block;
    public final Object cluster;
    public final int classId;
    public final float items;
    public final ModifierChain largeCluster;
    public final Object markers;
    public final long state;

    public MarkerContentLambda(ModifierChain modifierChain, OutlineShape outlineShape, long j, StrokeSpec strokeSpec, float f, Function2 function2) {
        this.classId = 1;
        this.largeCluster = modifierChain;
        this.cluster = outlineShape;
        this.state = j;
        this.markers = strokeSpec;
        this.items = f;
        this.block = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ((Integer) obj2).intValue();
                ArcDrawer.draw((TimelineState) this.cluster, this.items, this.state, (List) this.markers, (StyleSpec) this.block, this.largeCluster, (UiComposer) obj, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                OutlineShape shape = (OutlineShape) this.cluster;
                StrokeSpec stroke = (StrokeSpec) this.markers;
                Function2 content = (Function2) this.block;
                UiComposer composer = (UiComposer) obj;
                int i = ((Integer) obj2).intValue();
                // The int argument is split into two values for shouldExecute. i=2 gives changed
                // false and flags 0, while i=3 gives changed true and flags 1.
                boolean changed = (i & 3) != 2;
                int flags = i & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(flags, changed)) {
                    // The semantics lambda is created once, when the remembered slot still holds
                    // the empty marker, and is reused on later passes.
                    Object screens = composerImpl.rememberedValue();
                    if (screens == ComposerEmpty.value) {
                        screens = new PropertyBlock(1);
                        composerImpl.updateRememberedValue(screens);
                    }
                    // The semantics modifier wraps the incoming chain before surface applies the
                    // shape, long, stroke and float.
                    ModifierChain largeCluster = SurfaceModifiers.surface(SemanticsModifiers.semantics(this.largeCluster, false, (Function1) screens), shape, this.state, stroke, this.items);
                    LayoutPolicy timeScaleRange = CompositionHelpers.getStyle(ComposeUiHelper.TOP_START, true);
                    int pageOffset = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeCompositionContext rowSpacer = composerImpl.currentLocals();
                    ModifierChain result4 = LayoutUtils.materializeModifier(composerImpl, largeCluster);
                    UiNode.companion.getClass();
                    composerImpl.startNode();
                    // When the composer is inserting, a new layout node is created; otherwise the
                    // existing node at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals and key hash are set, then finishUpdates runs,
                    // and only after that is the materialized modifier set.
                    ComposeNodeEmitter.set(composerImpl, timeScaleRange, NodeSetters.measurePolicy);
                    ComposeNodeEmitter.set(composerImpl, rowSpacer, NodeSetters.locals);
                    ComposeNodeEmitter.set(composerImpl, pageOffset, NodeSetters.keyHash);
                    ComposeNodeEmitter.finishUpdates(composerImpl);
                    ComposeNodeEmitter.set(composerImpl, result4, NodeSetters.modifier);
                    HashUtils.invokeAndEnd(0, content, composerImpl, true);
                } else {
                    // When shouldExecute is false, the group is skipped and no node or content is
                    // emitted.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public MarkerContentLambda(TimelineState timelineState, float f, long j, List list, StyleSpec styleSpec, ModifierChain modifierChain, int i) {
        this.classId = 0;
        this.cluster = timelineState;
        this.items = f;
        this.state = j;
        this.markers = list;
        this.block = styleSpec;
        this.largeCluster = modifierChain;
    }
}
