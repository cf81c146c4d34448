/*
 * Emits a flow-style Compose layout node. composeBlock works out which parameters changed and
 * remembers an overflow holder, a FlowLayoutPolicy, the content item list and a measure-policy
 * wrapper, rebuilding each only when its inputs change. It then creates or reuses the node, sets
 * its measure policy, composition locals, key hash and modifier, and runs the content inside it.
 * composeBlockDefaults fills omitted arguments and forwards to composeBlock. placeScaled handles
 * one child depending on whether it has a weight. Each composable ends by registering a restart
 * updater that calls it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeUtils3 {
    public static final void composeBlock(ModifierChain modifierChain, HorizontalSpacing horizontalSpacing, NestedScrollHandler nestedScrollHandler, int i, ClipHolder clipHolder, ComposableContent2 composableContent2, UiComposer composer, int i2) {
        Alignment3 horizontalBiasStart = ComposeUiHelper.HORIZONTAL_BIAS_START;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1956591841);
        int i3;
        // Each parameter has a three-bit slot in i2, starting at bit 1 and moving 3 bits per
        // parameter; a zero slot means the caller did not know, so the composer compares and
        // records 4 (changed) or 2 (same) in the matching position.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifierChain) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composerImpl.changed(horizontalSpacing) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i3 |= composerImpl.changed(nestedScrollHandler) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i3 |= composerImpl.changed(horizontalBiasStart) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            i3 |= composerImpl.changedInt(i) ? 16384 : 8192;
        }
        if ((i2 & 0x30000) == 0) {
            i3 |= composerImpl.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((i2 & 0x180000) == 0) {
            i3 |= ((i2 & 0x200000) == 0 ? composerImpl.changed(clipHolder) : composerImpl.changedInstance(clipHolder)) ? 1048576 : 524288;
        }
        int flags = (i2 & 0xc00000) == 0 ? i3 | (composerImpl.changedInstance(composableContent2) ? 8388608 : 4194304) : i3;
        // 0x492493 picks bit 0 and the "same" bit of all eight slots; the body is skipped only
        // when bit 0 is clear and every slot reads "same" (4793490), otherwise it executes.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            composerImpl.startDefaults();
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            int clipBits = (flags & 0x380000) ^ 0x180000;
            boolean clipChanged = clipBits > 1048576 && composerImpl.changed(clipHolder) || (flags & 0x180000) == 1048576;
            // rememberedValue reads slots by position, so these four remember blocks must keep
            // this order in every composition.
            Object overflowValue = composerImpl.rememberedValue();
            ArrangementType empty = ComposerEmpty.EMPTY;
            // A new overflow holder is made on first composition or when the clip holder slot
            // reads changed.
            if (clipChanged || overflowValue == empty) {
                clipHolder.getClass();
                OverflowMode overflowMode = OverflowMode.Clip;
                overflowValue = new OverflowStateHolder();
                composerImpl.updateRememberedValue(overflowValue);
            }
            OverflowStateHolder overflowState = (OverflowStateHolder) overflowValue;
            // Shifting by one slot drops the modifier, so spacing sits in bits 1–3, the scroll
            // handler in 4–6, the bias in 7–9, i in 10–12 and the maximum in 13–15.
            int i6 = ((flags >> 3) & 0xfffe) | 0x40000;
            // For each slot, a value of 4 counts as changed, 0 makes the composer compare, and 2
            // counts as unchanged; for example, spacing recorded as 2 skips the comparison and
            // adds nothing.
            boolean z = ((i6 & 0xe) ^ 6) > 4 && composerImpl.changed(horizontalSpacing) || (i6 & 6) == 4;
            boolean z1 = (((i6 & 0x70) ^ 0x30) > 32 && composerImpl.changed(nestedScrollHandler) || (i6 & 0x30) == 32) | z
                    | (((i6 & 0x380) ^ 0x180) > 256 && composerImpl.changed(horizontalBiasStart) || (i6 & 0x180) == 256)
                    | (((i6 & 0x1c00) ^ 0xc00) > 2048 && composerImpl.changedInt(i) || (i6 & 0xc00) == 2048);
            boolean z2 = (((i6 & 0xe000) ^ 0x6000) > 16384 && composerImpl.changedInt(Integer.MAX_VALUE) || (i6 & 0x6000) == 16384) | z1
                    | composerImpl.changed(overflowState);
            Object policyValue = composerImpl.rememberedValue();
            // The policy is rebuilt when spacing, scroll handler, alignment, i, the maximum or the
            // overflow holder changes, taking spacing from horizontalSpacing and the vertical
            // value from getDefaultFraction.
            if (z2 || policyValue == empty) {
                float spacing = horizontalSpacing.getSpacing();
                CrossAxisPlacement crossAxisPlacement = new CrossAxisPlacement(horizontalBiasStart);
                float verticalSpacing = nestedScrollHandler.getDefaultFraction();
                FlowLayoutPolicy created = new FlowLayoutPolicy(horizontalSpacing, nestedScrollHandler, spacing, crossAxisPlacement, verticalSpacing, i, overflowState);
                composerImpl.updateRememberedValue(created);
                policyValue = created;
            }
            FlowLayoutPolicy layoutPolicy = (FlowLayoutPolicy) policyValue;
            // The item list is rebuilt when the clip holder, the content lambda or the maximum
            // slot changes.
            boolean contentChanged = (clipBits > 1048576 && composerImpl.changed(clipHolder) || (flags & 0x180000) == 1048576)
                    | ((flags & 0x1c00000) == 8388608) | ((flags & 0x70000) == 131072);
            Object itemsValue = composerImpl.rememberedValue();
            if (contentChanged || itemsValue == empty) {
                ArrayList items = new ArrayList<>();
                itemsValue = items;
                ContentLambda contentLambda = new ContentLambda(composableContent2, 4);
                items.add(new ComposableContent2(-1192950673, true, contentLambda));
                clipHolder.getClass();
                OverflowMode overflowMode = OverflowMode.Clip;
                composerImpl.updateRememberedValue(itemsValue);
            }
            List items = (List) itemsValue;
            LambdaDispatcher dispatcher = new LambdaDispatcher(29, items);
            ComposableContent2 content = new ComposableContent2(1271844412, true, dispatcher);
            boolean policyChanged = composerImpl.changed(layoutPolicy);
            Object nodePolicyValue = composerImpl.rememberedValue();
            if (policyChanged || nodePolicyValue == empty) {
                nodePolicyValue = new MeasurePolicyWrapper(layoutPolicy);
                composerImpl.updateRememberedValue(nodePolicyValue);
            }
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) nodePolicyValue;
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeCompositionContext localMap = composerImpl.currentCompositionLocalMap();
            ModifierChain chainModifier = AnimatedVector2DefaultsKt.materialize(composerImpl, modifierChain);
            ComposeCompanion.INSTANCE.getClass();
            // On first insertion a node is created from the constructor; on later compositions the
            // existing node is reused, and the setters then update its properties.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeNodeConstructors.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeEmitter.set(composerImpl, intrinsicMeasurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeNodeEmitter.set(composerImpl, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
            ComposeNodeEmitter.set(composerImpl, hashCode, ComposeNodeSetters.SET_KEY_HASH);
            ComposeNodeEmitter.applyKeyHash(composerImpl);
            ComposeNodeEmitter.set(composerImpl, chainModifier, ComposeNodeSetters.SET_MODIFIER);
            content.invoke(composerImpl, Integer.valueOf(0));
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater keeps the original arguments, so a restart runs composeBlock again with
            // the same inputs and flags.
            scope.updater = new FlowLayoutRestarter(modifierChain, horizontalSpacing, nestedScrollHandler, i, clipHolder, composableContent2, i2);
        }
    }

    /**
     * Bits in i4 mark omitted arguments: bit 0 uses ModifierCompanion.INSTANCE, bit 2 uses
     * ArrangementDefaults.DEFAULT_VERTICAL, and bit 4 sets i to Integer.MAX_VALUE. The horizontal
     * argument is never passed on; HORIZONTAL_BIAS_START is always used.
     */
    public static final void composeBlockDefaults(ModifierChain modifierChain, HorizontalSpacing horizontalSpacing, NestedScrollHandler nestedScrollHandler, Alignment3 horizontal, int i, int i2, ComposableContent2 composableContent2, UiComposer composer, int i3, int i4) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1303174015);
        int modifierDefault = i4 & 1;
        int i5;
        // Defaulted parameters are marked 6 in their slot, so they are never compared; the
        // alignment and second-integer slots are always marked this way.
        if (modifierDefault != 0) {
            i5 = i3 | 6;
        } else if ((i3 & 6) == 0) {
            i5 = (composerImpl.changed(modifierChain) ? 4 : 2) | i3;
        } else {
            i5 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i5 |= composerImpl.changed(horizontalSpacing) ? 32 : 16;
        }
        int verticalDefault = i4 & 4;
        if (verticalDefault != 0) {
            i5 |= 0x180;
        } else if ((i3 & 0x180) == 0) {
            i5 |= composerImpl.changed(nestedScrollHandler) ? 256 : 128;
        }
        int i6 = i5 | 0xc00;
        int maxDefault = i4 & 0x10;
        if (maxDefault != 0) {
            i6 = i5 | 0x6c00;
        } else if ((i3 & 0x6000) == 0) {
            i6 |= composerImpl.changedInt(i) ? 16384 : 8192;
        }
        int i8 = i6 | 0x30000;
        if ((i3 & 0x180000) == 0) {
            i8 |= composerImpl.changedInstance(composableContent2) ? 1048576 : 524288;
        }
        Alignment3 alignment;
        ModifierChain modifier;
        NestedScrollHandler alignment2;
        // 0x92493 picks bit 0 and the "same" bit of all seven slots; the body runs unless every
        // slot reads "same" (599186) and bit 0 is clear.
        if (composerImpl.shouldExecute(i8 & 1, (i8 & 0x92493) != 599186)) {
            modifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : modifierChain;
            alignment2 = verticalDefault != 0 ? ArrangementDefaults.DEFAULT_VERTICAL : nestedScrollHandler;
            alignment = ComposeUiHelper.HORIZONTAL_BIAS_START;
            if (maxDefault != 0) {
                i = Integer.MAX_VALUE;
            }
            // composeBlock has an extra clip slot before content, so the content slot is shifted
            // up 3 bits into 0x1c00000, and the rest keeps bits 1–18. The clip slot is left at
            // zero, so composeBlock compares clipHolder itself.
            composeBlock(modifier, horizontalSpacing, alignment2, i, ClipHolder.CLIP, composableContent2, composerImpl, ((i8 << 3) & 0x1c00000) | (i8 & 0x7fffe));
            i2 = Integer.MAX_VALUE;
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifierChain;
            alignment2 = nestedScrollHandler;
            alignment = horizontal;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updater = new ComposableInvoker4(modifier, horizontalSpacing, alignment2, alignment, i, i2, composableContent2, i3, i4);
        }
    }

    /**
     * A child whose parent-data weight is exactly 0 is measured with constraints j and handed to
     * function1; any other child only has its measured start read with Integer.MAX_VALUE and
     * passed to getOffset.
     */
    public static final void placeScaled(ScalarSource scalarSource, FlowLayoutPolicy layoutPolicy, long j, Function1 function1) {
        if (WeightUtils.weight(WeightUtils.parentData(scalarSource)) == 0.0f) {
            WeightUtils.parentData(scalarSource);
            PlacedItem placed = scalarSource.convertRange(j);
            function1.invoke(placed);
            layoutPolicy.getClass();
            placed.mainAxisSize();
            placed.crossAxisSize();
            return;
        }
        layoutPolicy.getClass();
        scalarSource.getOffset(scalarSource.measureStart(Integer.MAX_VALUE));
    }
}
