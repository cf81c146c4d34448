/*
 * A composable content lambda with two modes, chosen by the constructor that built it. Mode 0
 * emits a padded row with three children in order: a start box holding an animated-visibility
 * slot, a weighted inner row that runs the supplied content, and an end box holding a mirrored
 * animated-visibility slot. Mode 1 casts its stored arguments back and forwards them to the family
 * member detail builder. The Object fields are shared by both modes and cast on use, so the real
 * type of each field depends on kind.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyMemberDetailScreenKt;
import com.sollavik.ancode.vm.family.FamilyMemberViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ScreenContentLambda23 implements Function2 {
    /**
     * The padding constructor sets 0 and the view-model constructor sets 1. For 1, the switch in
     * invoke takes the default branch.
     */
    public final int kind;
    /**
     * The padding spec in mode 0 and the view model in mode 1.
     */
    public final Object model;
    /**
     * The row spacing in mode 0 and the back callback in mode 1.
     */
    public final Object callback;
    /**
     * In mode 0, the motion spec for the expand part of both enter transitions. In mode 1, a state
     * object.
     */
    public final Object startWeight;
    /**
     * In mode 0, the fade-in spec of both enter transitions. In mode 1, a nullable Long.
     */
    public final Object startFraction;
    /**
     * In mode 0, the shrink spec of both exit transitions. In mode 1, a four-argument function.
     */
    public final Object endWeight;
    /**
     * In mode 0, the fade-out spec of both exit transitions. In mode 1, a one-argument function.
     */
    public final Object endFraction;
    /**
     * In mode 0, the value handed to the start slot's content lambda. In mode 1, the first long
     * passed to the builder.
     */
    public final long startId;
    /**
     * In mode 0, the value handed to the end slot's content lambda. In mode 1, the second long
     * passed to the builder.
     */
    public final long endId;
    /**
     * In mode 0, the lambda run inside the weighted middle row. In mode 1, a String tag.
     */
    public final Object content;

    /**
     * Builds mode 0. The parameter order is not the field order: content comes before endId.
     */
    public ScreenContentLambda23(PaddingSpec padding, RowSpacing spacing, MotionSpec startWeight, MotionSpec startFraction, MotionSpec endWeight, MotionSpec endFraction, long startId, ContentLambda content, long endId) {
        this.kind = 0;
        this.model = padding;
        this.callback = spacing;
        this.startWeight = startWeight;
        this.startFraction = startFraction;
        this.endWeight = endWeight;
        this.endFraction = endFraction;
        this.startId = startId;
        this.content = content;
        this.endId = endId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PaddingSpec model = (PaddingSpec) this.model;
                RowSpacing callback = (RowSpacing) this.callback;
                MotionSpec startWeight = (MotionSpec) this.startWeight;
                MotionSpec startFraction = (MotionSpec) this.startFraction;
                MotionSpec endWeight = (MotionSpec) this.endWeight;
                MotionSpec endFraction = (MotionSpec) this.endFraction;
                ContentLambda content = (ContentLambda) this.content;
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Mode 0 casts its fields back and takes the flags from the second argument. z is
                // false only when the low two bits equal 2. For example, flags 2 give z false, so
                // shouldExecute may allow a skip, while flags 0 or 3 give z true.
                boolean z = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBit, z)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The outer modifier applies, in call order, a size range of 0 to 1000, then a
                    // minimum of 32, then the stored padding.
                    UiModifier paddedModifier = ModifierExtensions2.padding(SizeModifiers.sizeAtLeast(SizeModifiers.sizeRange(modifier, 0.0f, 1000.0f, 1), 32.0f, 1), model);
                    RowAlignment rowCenter = ComposeUiHelper.rowCenter;
                    // The outer row uses the stored spacing and the centred row alignment.
                    ColumnLayoutHelper rowPolicy = LayoutMeasurer2.rowPolicy(callback, rowCenter, composerImpl, 48);
                    // The key hash and the local map are read before the node starts, then written
                    // into it after creation.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeCompositionContext localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = RuntimeSupport.materialize(composerImpl, paddedModifier);
                    UiNodeTypes.defaults.getClass();
                    // Every node below follows the same steps: start a reusable node, create it
                    // when inserting or reuse it otherwise, then set the measure policy, locals,
                    // key hash and modifier. Changing this order would desynchronise the node from
                    // its slot.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    ProviderFactory2 nodeFactory = ComposeNodeConstructors.nodeFactory;
                    // inserting is true when this position has no node yet, so a new one is built.
                    // Otherwise the existing node is reused.
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlotLambda setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeEmitter.set(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposeSlotLambda setLocals = ComposeNodeSetters.setLocals;
                    ComposeNodeEmitter.set(composerImpl, localMap, setLocals);
                    Integer keyHash = hashCode;
                    ComposeSlotLambda setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    ComposeNodeEmitter.set(composerImpl, keyHash, setKeyHash);
                    ComposeNodeEmitter.applyKeyHash(composerImpl);
                    ComposeSlotLambda setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeEmitter.set(composerImpl, materialized, setModifier);
                    BoxAlignment boxTopStart = ComposeUiHelper.boxTopStart;
                    // First child: a top-start box with no modifier beyond the companion.
                    LayoutPolicy boxPolicy = CompositionHelpers.boxPolicy(boxTopStart, false);
                    int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeCompositionContext localMap1 = composerImpl.currentLocalMap();
                    UiModifier materialized1 = RuntimeSupport.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeEmitter.set(composerImpl, boxPolicy, setMeasurePolicy);
                    ComposeNodeEmitter.set(composerImpl, localMap1, setLocals);
                    CompositeKeyHelper.updateKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeEmitter.set(composerImpl, materialized1, setModifier);
                    EdgeAlignment startAlignment = ComposeUiHelper.horizontalStart;
                    // Start slot: to enter, it expands from the start edge combined with a
                    // fade-in; to exit, it shrinks toward the start combined with a fade-out. Its
                    // content lambda gets startId.
                    ModifierExtensions2.animatedVisibility(false, null, BrushHolder.expandIn(startWeight, startAlignment, 12).combine(BrushHolder.fadeIn(startFraction, 0.0f, 2)), BrushHolder.shrinkOut(endWeight, startAlignment, 12).combine(BrushHolder.fadeOut(endFraction, 0.0f, 2)), null, ComposableLambdas.composableLambda(-181659180, new LambdaDispatcher2(this.startId, 9), composerImpl), composerImpl, 1572870, 18);
                    // A zero-width spacer sits in its own replace group after the slot. end(false)
                    // closes that group, and end(true) closes the start box node.
                    composerImpl.startReplaceGroup(-37113233);
                    CommonComposables.spacer(composerImpl, SizeModifiers.fixedSize(modifier, 0.0f));
                    composerImpl.end(false);
                    composerImpl.end(true);
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    // Middle child: weight 1, capped at Float.MAX_VALUE and not filled.
                    LayoutWeightImpl layoutWeight = new LayoutWeightImpl(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), false);
                    // The inner row uses default spacing and the same centred alignment.
                    ColumnLayoutHelper rowPolicy2 = LayoutMeasurer2.rowPolicy(RowSpacings.defaultSpacing, rowCenter, composerImpl, 54);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeCompositionContext localMap2 = composerImpl.currentLocalMap();
                    UiModifier materialized2 = RuntimeSupport.materialize(composerImpl, layoutWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeEmitter.set(composerImpl, rowPolicy2, setMeasurePolicy);
                    ComposeNodeEmitter.set(composerImpl, localMap2, setLocals);
                    CompositeKeyHelper.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeEmitter.set(composerImpl, materialized2, setModifier);
                    // Runs the caller's content inside the weighted row with flags 0, then closes
                    // that row.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.end(true);
                    // Last child: a top-start box that mirrors the first one, with transitions
                    // anchored to the end edge and a content lambda that gets endId.
                    LayoutPolicy boxPolicy2 = CompositionHelpers.boxPolicy(boxTopStart, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeCompositionContext localMap3 = composerImpl.currentLocalMap();
                    UiModifier materialized3 = RuntimeSupport.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeEmitter.set(composerImpl, boxPolicy2, setMeasurePolicy);
                    ComposeNodeEmitter.set(composerImpl, localMap3, setLocals);
                    CompositeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeEmitter.set(composerImpl, materialized3, setModifier);
                    EdgeAlignment endAlignment = ComposeUiHelper.horizontalEnd;
                    ModifierExtensions2.animatedVisibility(false, null, BrushHolder.expandIn(startWeight, endAlignment, 12).combine(BrushHolder.fadeIn(startFraction, 0.0f, 2)), BrushHolder.shrinkOut(endWeight, endAlignment, 12).combine(BrushHolder.fadeOut(endFraction, 0.0f, 2)), null, ComposableLambdas.composableLambda(-1090690805, new LambdaDispatcher2(this.endId, 10), composerImpl), composerImpl, 1572870, 18);
                    composerImpl.startReplaceGroup(-1514776840);
                    CommonComposables.spacer(composerImpl, SizeModifiers.fixedSize(modifier, 0.0f));
                    // Closes the end box's spacer group and every node still open, ending back at
                    // the level where this group began.
                    TextUtils2.closeGroups(composerImpl, false, true, true);
                } else {
                    // When the flags show no change and the composer allows it, the whole group is
                    // skipped and nothing is emitted.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Mode 1 casts each generic field back to the type that the second constructor
                // stored in it.
                FamilyMemberViewModel viewModel = (FamilyMemberViewModel) this.model;
                Function0 onBack2 = (Function0) this.callback;
                dw7 state = (dw7) this.startWeight;
                Long l = (Long) this.startFraction;
                Function4 block = (Function4) this.endWeight;
                Function1 withHaptics2 = (Function1) this.endFraction;
                String tag = (String) this.content;
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // startId and endId carry the two long arguments, and tag carries the string.
                return FamilyMemberDetailScreenKt.buildDetailLoadState(viewModel, onBack2, state, l, block, withHaptics2, this.startId, this.endId, tag, composer2, intValue2);
        }
    }

    /**
     * Builds mode 1. Arguments land in the generic fields by position; for example, the Function4
     * goes to endWeight and the string goes to content.
     */
    public ScreenContentLambda23(FamilyMemberViewModel viewModel, Function0 onBack, MutableState2 starts, Long ends, Function4 startFraction, Function1 withHaptics, long labelLength, long text, String string) {
        this.kind = 1;
        this.model = viewModel;
        this.callback = onBack;
        this.startWeight = starts;
        this.startFraction = ends;
        this.endWeight = startFraction;
        this.endFraction = withHaptics;
        this.startId = labelLength;
        this.endId = text;
        this.content = string;
    }
}
