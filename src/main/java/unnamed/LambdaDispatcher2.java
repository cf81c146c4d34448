/*
 * Packs many three-argument callbacks into one Function3 class. The id fixed at construction picks
 * the branch of the switch that each invoke runs, so every instance acts as a single lambda. Most
 * branches take a Composer as the second argument and a changed-flags Integer as the third, decide
 * whether to run, and then either emit UI nodes or skip to the end of their group. The rest
 * measure a padded layout, build animation specs, format chart values, or pass their arguments to
 * screen content functions. Arguments are cast without checks, so a caller must pass the types its
 * id expects.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sollavik.ancode.common.ui_components.cards.ComposableSingletons$CardKt;
import com.sollavik.ancode.feature.auth.screen.ComposableSingletons$ArchiveEditScreenKt;
import com.sollavik.ancode.feature.chat.ComposableSingletons$ChatScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$AboutScreenKt;
import com.sollavik.ancode.screen.ComposableSingletons$CustomerSupportScreenKt;
import com.sollavik.ancode.screen.device.ComposableSingletons$DeviceDetailKt;
import com.sollavik.ancode.screen.healthreport.component.BloodPressureLineChartKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * invoke switches on id; any id outside 0–28, negative ones included, falls to the default branch.
 */
public final class LambdaDispatcher2 implements Function3 {
    /**
     * Set once in either constructor and never changed, so an instance always runs the same
     * branch.
     */
    public final int id;

    public LambdaDispatcher2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int id = this.id;
        // These locals are read on every call, whatever the id, even when the chosen branch does
        // not use them.
        ProviderFactory2 nodeFactory = ComposeNodeConstructors.nodeFactory;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Value ORed into a changed mask when a parameter instance differs; 2 is ORed when it is
        // the same.
        int changedBit = 4;
        // Marker that rememberedValue returns when nothing has been stored yet, so each remember
        // step below compares against it before building a value.
        ArrangementType empty = ComposerEmpty.EMPTY;
        // These two flags only feed the shouldRun ternaries in later cases, and each of those
        // ternaries gives the same result as its plain comparison.
        boolean alwaysTrue = true;
        boolean alwaysFalse = false;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // shouldRun is false only when bit 4 is set and bit 0 is clear. With changed =
                    // 16 the mask gives 16 and the body may be skipped, while changed = 0 or 17
                    // gives true and it runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    // When bit 0 is set, shouldRun is already true; the bit is still passed to
                    // shouldExecute as its own argument.
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        Unit key = Unit.INSTANCE;
                        // The handler is stored once and reused on later passes; with the constant
                        // Unit key, the inputs to pointerInput stay the same from one pass to the
                        // next.
                        Object handler = composerImpl.rememberedValue();
                        if (handler == empty) {
                            handler = PointerHandlers.overlayTouchBlocker;
                            composerImpl.updateRememberedValue(handler);
                        }
                        // The box gets fillMaxSize and the remembered pointer handler, and this
                        // branch adds nothing else to it.
                        CompositionHelpers.emptyBox(PointerInputModifiers.pointerInput(fill, key, (PointerInputEventHandler) handler), composerImpl, 0);
                    } else {
                        // When skipped, the group is not re-run, so the previously emitted box is
                        // left as it was.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        Unit key = Unit.INSTANCE;
                        Object handler = composerImpl.rememberedValue();
                        if (handler == empty) {
                            handler = PointerHandlers.backgroundTouchBlocker;
                            composerImpl.updateRememberedValue(handler);
                        }
                        // This branch differs from cases 0 and 2 by adding a background. Its color
                        // comes from the palette consumed through ColorSchemes.shapes.
                        CompositionHelpers.emptyBox(ComposeUtils2.background(PointerInputModifiers.pointerInput(fill, key, (PointerInputEventHandler) handler),
                                ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).backgroundColor(), ComposeUtils2.defaultStrategy), composerImpl,
                                0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        FillModifier fill = SizeModifiers.fillMaxSize;
                        Unit key = Unit.INSTANCE;
                        Object handler = composerImpl.rememberedValue();
                        if (handler == empty) {
                            // Case 2 differs from case 0 only in which handler is remembered.
                            handler = PointerHandlers.panelTouchBlocker;
                            composerImpl.updateRememberedValue(handler);
                        }
                        CompositionHelpers.emptyBox(PointerInputModifiers.pointerInput(fill, key, (PointerInputEventHandler) handler), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SizedLayoutFactory scope = (SizedLayoutFactory) first;
                    ScalarSource measurable = (ScalarSource) second;
                    ConstraintsKt constraints = (ConstraintsKt) third;
                    // The padding is 10 converted to whole pixels by the scope; doublePadding
                    // covers both sides.
                    int padding = scope.roundToPx(10.0F);
                    long constraintsValue = constraints.value;
                    int doublePadding = padding * 2;
                    // The child is measured with constraints offset by doublePadding on the first
                    // axis argument only; case 4 puts it on the second argument instead.
                    Placeable placeable = measurable.convertRange(ConstraintsFactory.offset(doublePadding, 0, constraintsValue));
                    // The child's height is reported as it is; only the width is adjusted.
                    int height = placeable.height;
                    // The width drops by doublePadding. If roundToPx returns 25, a 300-wide child
                    // gives a 250-wide layout, and the placement action gets 25, 0 and the
                    // placeable.
                    return SizedLayoutFactory.createSizedDefault(scope, placeable.width - doublePadding, height, new CanvasTransformAction(padding, 0, placeable));
                }
            case 4:
                {
                    SizedLayoutFactory scope = (SizedLayoutFactory) first;
                    ScalarSource measurable = (ScalarSource) second;
                    ConstraintsKt constraints = (ConstraintsKt) third;
                    int padding = scope.roundToPx(10.0F);
                    long constraintsValue = constraints.value;
                    int doublePadding = padding * 2;
                    // This mirrors case 3 on the other axis. The offset goes on the second
                    // argument, and the height, not the width, loses doublePadding.
                    Placeable placeable = measurable.convertRange(ConstraintsFactory.offset(0, doublePadding, constraintsValue));
                    // With padding 25, a 120-high child reports a height of 70; the width stays
                    // the child's own.
                    int height = placeable.height - doublePadding;
                    // The placement action gets 1 as its second argument here, where case 3 passes
                    // 0.
                    return SizedLayoutFactory.createSizedDefault(scope, placeable.width, height, new CanvasTransformAction(padding, 1, placeable));
                }
            case 5:
                // Formatter branch: the arguments are cast and passed straight through, so a
                // second or third argument that is neither a Double nor null throws
                // ClassCastException.
                return BloodPressureLineChartKt.formatBloodPressureValue((ContentKey) first, (Double) second, (Double) third);
            case 6:
                {
                    ContentKey context = (ContentKey) first;
                    // Unboxing to a primitive means a null second argument throws
                    // NullPointerException.
                    double value = (Double) second;
                    return AnimatedVector2DefaultsKt.formatAxisValue(context, value);
                }
            case 7:
                {
                    PairMatcher segment = (PairMatcher) first;
                    Composer composer = (Composer) second;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The outer group wraps both branches and is closed at the end. Each branch
                    // opens its own replace group under a different key, which keeps the slots
                    // remembered by one branch apart from the other's.
                    composerImpl.startReplaceGroup(-1516577553);
                    Object spec;
                    // Any target state other than Off gets the tween; only Off builds keyframes.
                    if (segment.targetState() != ToggleState.Off) {
                        // This branch remembers nothing, so its group is opened and closed at once
                        // before the tween is built.
                        composerImpl.startReplaceGroup(-1600838470);
                        composerImpl.end(false);
                        spec = LocalsUtil.tween(200, 2, Easings.standard);
                    } else {
                        composerImpl.startReplaceGroup(-1600742835);
                        // The block object is stored once, so every pass that takes this branch
                        // hands the same instance to keyframes.
                        Object keyframesBlock = composerImpl.rememberedValue();
                        if (keyframesBlock == empty) {
                            keyframesBlock = new ChatFunctionRouter(15);
                            composerImpl.updateRememberedValue(keyframesBlock);
                        }
                        spec = LocalsUtil.keyframes((Function1) keyframesBlock);
                        // The inner group closes only after the spec is built, because the
                        // remembered block belongs to it.
                        composerImpl.end(false);
                    }
                    // Closes the outer group in both paths, so opens and closes stay balanced.
                    composerImpl.end(false);
                    return spec;
                }
            case 8:
                {
                    PairMatcher segment = (PairMatcher) first;
                    Composer composer = (Composer) second;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-476267800);
                    KeyframesSpec spec;
                    // Both states produce keyframes. They differ only in the remembered block (id
                    // 16 for a state other than Off, 17 for Off) and in their group keys.
                    if (segment.targetState() != ToggleState.Off) {
                        composerImpl.startReplaceGroup(2077976605);
                        Object keyframesBlock = composerImpl.rememberedValue();
                        if (keyframesBlock == empty) {
                            keyframesBlock = new ChatFunctionRouter(16);
                            composerImpl.updateRememberedValue(keyframesBlock);
                        }
                        spec = LocalsUtil.keyframes((Function1) keyframesBlock);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(2078199092);
                        Object keyframesBlock = composerImpl.rememberedValue();
                        if (keyframesBlock == empty) {
                            keyframesBlock = new ChatFunctionRouter(17);
                            composerImpl.updateRememberedValue(keyframesBlock);
                        }
                        spec = LocalsUtil.keyframes((Function1) keyframesBlock);
                        composerImpl.end(false);
                    }
                    composerImpl.end(false);
                    return spec;
                }
            case 9:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Cases 9 and 10 emit one layout node whose content is a function read from a
                    // remembered holder; they differ only in their group keys.
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // An empty group is opened and closed before the remembered holder is
                        // read.
                        composerImpl.startReplaceGroup(1575598419);
                        composerImpl.end(false);
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            // On the first pass, the object returned by
                            // androidx.compose.runtime.c.i(null) is stored. Later passes get back
                            // that same object, which is then cast to MutableValueState.
                            remembered = androidx.compose.runtime.c.i(null);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ValueState contentState = (MutableValueState) remembered;
                        // A box measure policy with top-start alignment is set on the node below,
                        // together with the current local map, key hash and materialized modifier.
                        IntrinsicMeasurePolicy measurePolicy = CompositionHelpers.boxMeasurePolicy(ComposeUiHelper.topStart, false);
                        // The composer's long compound key hash is folded to an int before it is
                        // passed to the node.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeCompositionContext localMap = composerImpl.currentLocalMap();
                        ModifierChain materialized = AnimatedVector2DefaultsKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        // On first insertion a node is created from nodeFactory. Otherwise the
                        // existing node is reused, and only the updates below touch it.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each update passes a value and its setter for the node. Cases 9, 10 and
                        // 16 use the same order: measure policy, locals, key hash, then modifier.
                        ComposeNodeEmitter.update(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposeNodeEmitter.update(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                        ComposeNodeEmitter.update(composerImpl, keyHash, ComposeNodeSetters.setKeyHash);
                        ComposeNodeEmitter.updateKeyHash(composerImpl);
                        ComposeNodeEmitter.update(composerImpl, materialized, ComposeNodeSetters.setModifier);
                        // While the stored value is null, nothing is invoked inside the node. An
                        // empty group under its own key keeps the null and non-null outcomes in
                        // separate groups.
                        Function2 content = (Function2) contentState.getValue();
                        if (content == null) {
                            composerImpl.startReplaceGroup(2094511935);
                        } else {
                            composerImpl.startReplaceGroup(1037396226);
                            // The content is called with changed 0, so it gets no information
                            // about its parameters from this caller.
                            content.invoke(composerImpl, 0);
                        }
                        composerImpl.end(false);
                        // end(false) closes the content group and end(true) closes the node
                        // started by startReusableNode; this order matches how they were opened.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        composerImpl.startReplaceGroup(-1218883371);
                        composerImpl.end(false);
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = androidx.compose.runtime.c.i(null);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ValueState contentState = (MutableValueState) remembered;
                        IntrinsicMeasurePolicy measurePolicy = CompositionHelpers.boxMeasurePolicy(ComposeUiHelper.topStart, false);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeCompositionContext localMap = composerImpl.currentLocalMap();
                        ModifierChain materialized = AnimatedVector2DefaultsKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeEmitter.update(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposeNodeEmitter.update(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                        ComposeNodeEmitter.update(composerImpl, keyHash, ComposeNodeSetters.setKeyHash);
                        ComposeNodeEmitter.updateKeyHash(composerImpl);
                        ComposeNodeEmitter.update(composerImpl, materialized, ComposeNodeSetters.setModifier);
                        Function2 content = (Function2) contentState.getValue();
                        if (content == null) {
                            composerImpl.startReplaceGroup(-657207800);
                        } else {
                            composerImpl.startReplaceGroup(671536409);
                            content.invoke(composerImpl, 0);
                        }
                        composerImpl.end(false);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                // Forwarding branch: the first argument must be a BoxScope, and the result is
                // whatever the screen function returns.
                return ComposableSingletons$AboutScreenKt.aboutBoxContent((BoxScope) first, (Composer) second, (Integer) third);
            case 12:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Cases 12, 13, 15, 22, 25 and 26 emit nothing. When the body should run it
                    // has no code, and otherwise the composer skips to the group end.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : alwaysFalse;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : alwaysFalse;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                return ComposableSingletons$ArchiveEditScreenKt.archiveEditBoxContent((BoxScope) first, (Composer) second, (Integer) third);
            case 15:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : alwaysFalse;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Function0 onClick = (Function0) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 1 and 2 are both clear, the caller gave no information about
                    // onClick, so it is compared here: 4 if the instance differs, 2 if it is the
                    // same.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changedInstance(onClick) ? 2 : changedBit;
                    }
                    // Skipping needs bit 4 set, bit 0 clear and onClick reported as unchanged.
                    // With changed = 16 and the same onClick, the mask becomes 18 and masks to 18,
                    // so the body skips. A new onClick makes it 20, which masks to 16, so the body
                    // runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // The clickable area is a 40-size box clipped with 50 percent corners,
                        // with onClick as its action.
                        ModifierChain clickableModifier = ButtonHelper.clickable(ModifierExtensions2.clip(SizeModifiers.size(modifier, 40.0F), CornerSize2.percent(50)), false, null, new ItemSpec(0), null, onClick, 11);
                        IntrinsicMeasurePolicy measurePolicy = CompositionHelpers.boxMeasurePolicy(ComposeUiHelper.topStart, false);
                        // The node is built the same way as in cases 9 and 10, but the
                        // materialized modifier is the clickable chain rather than the bare
                        // companion.
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeCompositionContext localMap = composerImpl.currentLocalMap();
                        ModifierChain materialized = AnimatedVector2DefaultsKt.materializeModifier(composerImpl, clickableModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeEmitter.update(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposeNodeEmitter.update(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                        ComposeNodeEmitter.update(composerImpl, keyHash, ComposeNodeSetters.setKeyHash);
                        ComposeNodeEmitter.updateKeyHash(composerImpl);
                        ComposeNodeEmitter.update(composerImpl, materialized, ComposeNodeSetters.setModifier);
                        // Inside the node sits a 24-size image. Its painter and description are
                        // resolved from resources on each run, and it is tinted with
                        // TextDefaults.tint.
                        Painter painter = PainterResources.painterResource((ResourceSource) IconResources.actionIcon.getValue(), composerImpl);
                        String description = BindingsFactory.stringResource((StringResource) Typography.actionLabel.getValue(), composerImpl);
                        ModifierChain iconModifier = SizeModifiers.size(modifier, 24.0F);
                        PackedFloatOp contentFit = ComposeUiHelper.contentFit;
                        long tint = TextDefaults.tint;
                        ContentRenderer2.image(painter, description, iconModifier, null, contentFit, 0.0F, new ColorTintFilter(tint, 5), composerImpl, 1597832, 40);
                        // Closes the box node, which makes the image emitted above its child.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Function2 content = (Function2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Only the first parameter's bits are filled in here; any other bits come from
                    // the caller as they are.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changedInstance(content) ? 2 : changedBit;
                    }
                    // The ternary gives the same result as (changed & 0x13) != 18: the body is
                    // skipped only when content is the same, bit 4 is set and bit 0 is clear.
                    boolean shouldRun = (changed & 0x13) == 18 ? false : alwaysTrue;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // changed & 0xe keeps bits 1–3, the first parameter's state, and forwards
                        // them; for example, changed = 20 forwards 4.
                        content.invoke(composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Function2 content = (Function2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // Case 18 is identical to case 17.
                        changed |= !((ComposerImpl) composer).changedInstance(content) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : alwaysTrue;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        content.invoke(composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                // Cases 19–21 pass their arguments to card content functions; case 21 expects a
                // ScaleProvider first instead of a BoxScope.
                return ComposableSingletons$CardKt.cardBoxContent((BoxScope) first, (Composer) second, (Integer) third);
            case 20:
                return ComposableSingletons$CardKt.cardBoxTrailing((BoxScope) first, (Composer) second, (Integer) third);
            case 21:
                return ComposableSingletons$CardKt.cardRowContent((ScaleProvider) first, (Composer) second, (Integer) third);
            case 22:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : alwaysFalse;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                return ComposableSingletons$ChatScreenKt.chatBoxContent((BoxScope) first, (Composer) second, (Integer) third);
            case 24:
                return ComposableSingletons$ChatScreenKt.chatBoxOverlay((BoxScope) first, (Composer) second, (Integer) third);
            case 25:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : alwaysFalse;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : alwaysFalse;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ContextMenuColors colors = (ContextMenuColors) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        // Unlike cases 16–18, colors is compared with changed rather than
                        // changedInstance.
                        changed |= !((ComposerImpl) composer).changed(colors) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                        // The box takes the full width at fraction 1.0 and the height
                        // DividerDefaults.thickness. It is padded using
                        // DividerDefaults.verticalPadding, filled with colors.color, and has no
                        // children.
                        CompositionHelpers.emptyBox(ComposeUtils2.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierExtensions2.padding(modifier, 0.0F, DividerDefaults.verticalPadding, 1), 1.0F), DividerDefaults.thickness), colors.color, ComposeUtils2.defaultStrategy), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                return ComposableSingletons$CustomerSupportScreenKt.customerSupportBoxContent((BoxScope) first, (Composer) second, (Integer) third);
            // Every id not matched above lands here, including negative ones and any above 28.
            default:
                return ComposableSingletons$DeviceDetailKt.deviceDetailBoxContent((BoxScope) first, (Composer) second, (Integer) third);
        }
    }

    // The long argument is not used.
    public LambdaDispatcher2(long ignored, int id) {
        this.id = id;
    }
}
