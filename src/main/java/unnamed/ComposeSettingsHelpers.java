/*
 * Builds a rotating progress control and a sheet that overlays main content, and creates the saved
 * VisibilityController the sheet reads. drawProgressDefaults works out the default shape, track
 * colour and size holder, then calls drawProgress. drawProgress remembers a rotation angle, wraps
 * the modifier in rotation-area, pointer-input and square aspect-ratio steps, and hands off to
 * ProgressIndicator.render. settingsSheet emits an outer box that holds the main content, a scrim
 * and the sheet node, and keys its back, key, focus and semantics actions on the
 * VisibilityController. Each of the three composables starts a restart group, builds per-parameter
 * change bits, then either runs its body or calls skipToGroupEnd, and finally stores a recomposer
 * that captures its arguments.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class ComposeSettingsHelpers {
    /**
     * Built once when the class loads and shared through this static field.
     */
    public static final AnimationSpec4 cache = new AnimationSpec4(256, null, 6);

    /**
     * Renders progress in a square area that can be rotated. A non-zero slot in i is kept as the
     * caller's knowledge of that parameter, and only the empty slots are filled by asking the
     * composer.
     */
    public static final void drawProgress(SizeHolder progress, ModifierChain modifier, BoxAlignmentSpec backgroundShape, long progressColor, long trackColor, MutableAngle angle, ComposableContent2 content, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1560288494);
        // Per-parameter change bits, as tracked by the composer.
        int flags;
        // Each slot is three bits wide and starts at bit 1. A changed value stores the higher code
        // (4, 32, 256, ...) and an unchanged one the lower (2, 16, 128, ...). Slots 0 and 6 have
        // no parameter of their own, so they are filled by asking about the constants null and
        // 0.0F.
        if ((i & 6) == 0) {
            flags = (composerImpl.changed(null) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composerImpl.changed(progress) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composerImpl.changed(backgroundShape) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composerImpl.changedLong(progressColor) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            flags |= composerImpl.changedLong(trackColor) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            flags |= composerImpl.changedFloat(0.0F) ? 1048576 : 524288;
        }
        // The angle slot never queries the composer. When it is empty it takes the low code
        // 0x400000.
        if ((i & 0xc00000) == 0) {
            flags |= 0x400000;
        }
        if ((0x6000000 & i) == 0) {
            flags |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        MutableAngle rotation;
        // The mask keeps bit 0 and the low bit of every slot, and 0x2492492 is the value where
        // every slot reads unchanged and bit 0 is clear. If only progress changed, slot 1 holds 32
        // instead of 16, bit 4 is clear, the values differ, and the body is requested.
        if (composerImpl.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            composerImpl.startDefaults();
            int flags2;
            MutableAngle angleValue;
            // A set bit 0 with valid defaults keeps the caller's angle. Otherwise a
            // MutableAngleImpl(1) is created once, remembered, and returned on later runs, so the
            // rotation survives recomposition.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing bits 22–24 removes the angle slot from the flags that are forwarded
                // below.
                flags2 = flags & 0xfe3fffff;
                angleValue = angle;
            } else {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == UiComposerConstants.EMPTY) {
                    remembered = new MutableAngleImpl(1);
                    composerImpl.updateRememberedValue(remembered);
                }
                angleValue = (MutableAngle) remembered;
                flags2 = flags & 0xfe3fffff;
            }
            composerImpl.endDefaults();
            // LocalDensity converts 360 on every run, so the pointer handler and the content
            // receive the current density's value.
            float fullTurnPx = ((DensityScope2) composerImpl.consume(CompositionLocalProviders.LocalDensity)).toPx2(360.0F);
            boolean isRtl;
            // isRtl goes to both the pointer handler and the content, so both use the same
            // direction.
            if (composerImpl.consume(CompositionLocalProviders.LocalLayoutDirection) == UiLayoutDirection.Rtl) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            // Inside out: the caller's modifier gets a rotation area, then a pointer-input handler
            // built from angleValue, fullTurnPx and isRtl, then aspect ratio 1.0 so the control is
            // square.
            ModifierChain aspectRatio = SizeModifiers.aspectRatio(PointerModifiers.pointerInputHandler(SizeModifiers.rotationArea(modifier, 240.0F, 0.0F, 360.0F, 10), new ScaleAlphaAnimation(angleValue, fullTurnPx, isRtl, 1)).then(ModifierCompanion.INSTANCE), 1.0F);
            ComposableContent2 content2 = ComposableLambdas.composableLambda(-315420087, new ProgressContent(isRtl, rotation = angleValue, fullTurnPx, progress, content), composerImpl);
            // Shifting by 6 moves each slot down two places. For example, trackColor's bits 16–18
            // land on bits 10–12, which the 0x1c00 mask keeps. The modifier slot is not forwarded,
            // because render receives the new aspectRatio chain.
            int i3 = flags2 >> 6;
            ProgressIndicator.render(aspectRatio, backgroundShape, progressColor, trackColor, 0.0F, 0.0F, null, content2, composerImpl,
                    i3 & 0x70 | 0xc00000 | i3 & 0x380 | i3 & 0x1c00 | i3 & 0xe000, 96);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the recomposer stores the caller's angle, which may be null.
            rotation = angle;
        }
        RestartScopeHolder endRestartGroup = composerImpl.endRestartGroup();
        // When a holder is returned, its block replays this call with the same arguments and the
        // original i.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawProgressRecomposer(progress, modifier, backgroundShape, progressColor, trackColor, rotation, content, i);
        }
    }

    /**
     * Works out default shape, track colour and size holder and then delegates to drawProgress.
     * backgroundShape, trackColor and progress are replaced whenever the defaults branch runs.
     */
    public static final void drawProgressDefaults(ModifierChain modifier, BoxAlignmentSpec backgroundShape, long progressColor, long trackColor, SizeHolder progress, ComposableContent2 content, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1922633461);
        // Fixed bits are ORed in instead of querying the composer per parameter, so the skip test
        // depends only on these bits and on what the caller passed.
        int flags = i | 0x16410;
        SizeHolder sizeHolder;
        BoxAlignmentSpec selectFromState;
        if (composerImpl.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            composerImpl.startDefaults();
            // Bit 0 set with valid defaults keeps the caller's shape, track colour and holder.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                selectFromState = backgroundShape;
                sizeHolder = progress;
            } else {
                // The track colour is derived from progressColor. The holder wraps a
                // MaxMeasurePolicy over the view root's highlight and base roles.
                selectFromState = LayoutSpecs.selectFromState(composerImpl, 8);
                trackColor = ColorTransforms.rememberColor(progressColor, composerImpl);
                WeakHashMap registry = BundleHolder.registry;
                ColorRole colorRole = ComposeSupport.rememberViewRoot(composerImpl).highlightRole;
                ColorRole colorRole2 = ComposeSupport.rememberViewRoot(composerImpl).baseRole;
                MaxMeasurePolicy maxMeasurePolicy = new MaxMeasurePolicy(colorRole, colorRole2);
                sizeHolder = new FeedbackCallbackState(maxMeasurePolicy, 57);
            }
            composerImpl.endDefaults();
            // 0x6186186 pre-fills the slots for the unused first argument, the modifier,
            // progressColor, the 0.0F slot and the content, so only progress, backgroundShape and
            // trackColor are asked of the composer. Its bit 0 is clear, so drawProgress ignores
            // the null angle and uses its remembered one.
            drawProgress(sizeHolder, modifier, selectFromState, progressColor, trackColor, null, content, composerImpl, 102261126);
        } else {
            composerImpl.skipToGroupEnd();
            // Skipping keeps the caller's values for the recomposer.
            selectFromState = backgroundShape;
            sizeHolder = progress;
        }
        RestartScopeHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawProgressDefaultsRecomposer(modifier, selectFromState, progressColor, trackColor, sizeHolder, content, i);
        }
    }

    /**
     * Emits an outer box that is draggable along the anchorState. Its children, in order, are a
     * box with mainContent, a scrim, and a node with sheetContent measured by SheetMeasurePolicy.
     * Of all the parameters, only state is checked for changes against the composer.
     */
    public static final void settingsSheet(ComposableContent2 sheetContent, ModifierChain modifier, VisibilityController state, boolean gesturesEnabled, long scrimColor, ComposableContent2 mainContent, UiComposer composer, int i) {
        Integer six = 6;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1907430816);
        // Slots 1, 3 and 4 are forced, and slot 2 records whether state changed (256) or not
        // (128).
        int flags = i | 0x30 | (composerImpl.changed(state) ? 256 : 128) | 0x2c00;
        ModifierChain usedModifier;
        boolean usedGestures;
        if (composerImpl.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            composerImpl.startDefaults();
            ModifierChain emptyModifier = ModifierCompanion.INSTANCE;
            int flags2;
            // Unless bit 0 is set and defaults are valid, the caller's modifier, gesture flag and
            // scrim colour are replaced by the empty modifier, true and a themed colour.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the scrimColor slot (bits 13–15) before the flags are reused in the key
                // checks below.
                flags2 = flags & ~0xe000;
                usedModifier = modifier;
            } else {
                // Takes theme colour 29 at alpha 0.32.
                scrimColor = ColorAlpha.applyAlpha(0.32F, ColorTransforms.themeColor(composerImpl, 29));
                flags2 = flags & ~0xe000;
                usedModifier = emptyModifier;
                gesturesEnabled = true;
            }
            composerImpl.endDefaults();
            Object rememberedScope = composerImpl.rememberedValue();
            EmptySentinel emptyValue = UiComposerConstants.EMPTY;
            if (rememberedScope == emptyValue) {
                // The coroutine scope is created once and reused. The close, semantics and key
                // actions capture it.
                rememberedScope = ComposeContext.launchedScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            String closeLabel = ComposeNodeEmitter.stringResource(composerImpl, 2131558608);
            DensityScope2 density = (DensityScope2) composerImpl.consume(CompositionLocalProviders.LocalDensity);
            Object rememberedFlag = composerImpl.rememberedValue();
            if (rememberedFlag == emptyValue) {
                rememberedFlag = androidx.compose.runtime.c.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            MutableState2 measuredState = (MutableState2) rememberedFlag;
            boolean densityChanged = composerImpl.changed(density);
            Object rememberedOffset = composerImpl.rememberedValue();
            // Recreated at 0.0F whenever density changes, so an offset measured under the old
            // density is dropped.
            if (densityChanged || rememberedOffset == emptyValue) {
                rememberedOffset = androidx.compose.runtime.c.e(0.0F);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            FloatAnimatable animatable = (FloatAnimatable) rememberedOffset;
            Object rememberedFocus = composerImpl.rememberedValue();
            if (rememberedFocus == emptyValue) {
                rememberedFocus = new FocusRequestHandle();
                composerImpl.updateRememberedValue(rememberedFocus);
            }
            FocusRequestHandle focusHandle = (FocusRequestHandle) rememberedFocus;
            MotionSpec spring = MotionSpecs.rememberSpring(composerImpl, 0);
            MotionSpec spring2 = MotionSpecs.rememberSpring(composerImpl, 0);
            MotionSpec spring3 = MotionSpecs.rememberSpring(composerImpl, 4);
            // & binds before ^, so this is (flags2 & 0x380) ^ 0x180. With slot 128 (unchanged) it
            // gives 256, the > 256 test fails, and the state key reads false unless the slot holds
            // 256.
            int stateFlags = flags2 & 0x380 ^ 0x180;
            // The non-short-circuit | runs every changed and changedInstance call, even once one
            // of them is true.
            boolean effectChanged = (stateFlags > 256 && composerImpl.changed(state) || (flags2 & 0x180) == 256) | composerImpl.changed(density) | composerImpl.changedInstance(spring2) | composerImpl.changedInstance(spring3) | composerImpl.changedInstance(spring);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == emptyValue) {
                rememberedEffect = new FunctionHolder(state, density, spring2, spring3, spring);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The back handler effect is rebuilt when state, density or any of the three springs
            // change.
            ComposeContext.registerBackHandler((Function0) rememberedEffect, composerImpl);
            Boolean isOpen = state.isOpen();
            boolean stateChanged = stateFlags > 256 && composerImpl.changed(state) || (flags2 & 0x180) == 256;
            Object rememberedOpenEffect = composerImpl.rememberedValue();
            if (stateChanged || rememberedOpenEffect == emptyValue) {
                // Rebuilt only when state changes. It is paired with isOpen so the effect receives
                // the current open value.
                rememberedOpenEffect = new Sample(state, focusHandle, null, 16);
                composerImpl.updateRememberedValue(rememberedOpenEffect);
            }
            ComposeContext.backHandler(composerImpl, isOpen, (Function2) rememberedOpenEffect);
            boolean isRtl = composerImpl.consume(CompositionLocalProviders.LocalLayoutDirection) == UiLayoutDirection.Rtl;
            ModifierChain filled = usedModifier.then(SizeModifiers.fullSizeModifier);
            AnchorState anchorState = state.anchorState;
            DragAxis vertical = DragAxis.Vertical;
            DragAxis horizontal = DragAxis.Horizontal;
            boolean gestures;
            // Full-size box with horizontal dragging over anchorState, enabled by the gesture flag
            // and mirrored when isRtl is true.
            ModifierChain draggable = filled.then(new ScrollConfig<>(anchorState, horizontal, gestures = gesturesEnabled, isRtl, null));
            AlignmentSpec alignment = Alignments.defaultAlignment;
            NodeMeasurePolicy outerPolicy = BoxLayouts.measurePolicy(alignment, false);
            int outerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerApplier outerApplier = composerImpl.getApplier();
            ModifierChain outerModifier = ModifierMaterializer.materialize(composerImpl, draggable);
            UiNodeFactory.Companion.getClass();
            // Creates a node when the composer is inserting, otherwise reuses the existing one
            // through useNode.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeFactory = ComposeNodeConstructors.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeEmitter.set(composerImpl, outerPolicy, setMeasurePolicy);
            NodeSetter setApplier = ComposeNodeSetters.setApplier;
            ComposeNodeEmitter.set(composerImpl, outerApplier, setApplier);
            Integer outerKey = outerKeyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeEmitter.set(composerImpl, outerKey, setKeyHash);
            // Measure policy, applier and key hash are set before endNodeUpdate, and the modifier
            // after it.
            ComposeNodeEmitter.endNodeUpdate(composerImpl);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeEmitter.set(composerImpl, outerModifier, setModifier);
            // The inner box takes the empty modifier, so mainContent fills it with the outer box's
            // default alignment.
            NodeMeasurePolicy innerPolicy = BoxLayouts.measurePolicy(alignment, false);
            int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerApplier innerApplier = composerImpl.getApplier();
            ModifierChain innerModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeEmitter.set(composerImpl, innerPolicy, setMeasurePolicy);
            ComposeNodeEmitter.set(composerImpl, innerApplier, setApplier);
            KeyHashUpdater.updateCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeEmitter.set(composerImpl, innerModifier, setModifier);
            // mainContent and sheetContent both receive change flags of 6.
            mainContent.invoke(composerImpl, six);
            // Closing the inner node here makes the scrim and sheet siblings of the main-content
            // box inside the outer node.
            composerImpl.endNode(true);
            boolean closeChanged = (stateFlags > 256 && composerImpl.changed(state) || (flags2 & 0x180) == 256) | composerImpl.changedInstance(coroutineScope);
            Object rememberedClose = composerImpl.rememberedValue();
            if (!closeChanged && rememberedClose != emptyValue) {
                usedGestures = gestures;
            } else {
                // The close action captures the gesture flag current at creation and is rebuilt
                // only when state or the scope changes.
                rememberedClose = new SheetCloseAction(usedGestures = gestures, state, coroutineScope, 6);
                composerImpl.updateRememberedValue(rememberedClose);
            }
            Function0 closeAction = (Function0) rememberedClose;
            String scrimLabel = ComposeNodeEmitter.stringResource(composerImpl, 2131558439);
            // When the sheet is closed the scrim receives no click action.
            Function0 onScrimClick = !state.isOpen() ? null : closeAction;
            boolean offsetChanged = composerImpl.changed(animatable);
            boolean stateChanged2;
            if ((stateFlags <= 256 || !composerImpl.changed(state)) && (flags2 & 0x180) != 256) {
                stateChanged2 = false;
            } else {
                stateChanged2 = true;
            }
            boolean scrimChanged = offsetChanged | stateChanged2;
            Object rememberedAlpha = composerImpl.rememberedValue();
            if (scrimChanged || rememberedAlpha == emptyValue) {
                // Rebuilt when the offset animatable or state changes.
                rememberedAlpha = new IndexedAction(13, state, animatable);
                composerImpl.updateRememberedValue(rememberedAlpha);
            }
            SheetScrim.show(scrimLabel, null, onScrimClick, (Function0) rememberedAlpha, scrimColor, composerImpl, 0);
            boolean stateChanged3 = stateFlags > 256 && composerImpl.changed(state) || (flags2 & 0x180) == 256;
            Object rememberedPlacement = composerImpl.rememberedValue();
            if (stateChanged3 || rememberedPlacement == emptyValue) {
                rememberedPlacement = new CallbackRef2(29, state);
                composerImpl.updateRememberedValue(rememberedPlacement);
            }
            // Sheet modifier, inside out: attach the placement callback, then semantics with
            // closeLabel, then key handling, then the remembered focus handle.
            ModifierChain placed = ModifierHooks.attach(emptyModifier, (Function1) rememberedPlacement);
            boolean semanticsChanged = composerImpl.changed(closeLabel) | (stateFlags > 256 && composerImpl.changed(state) || (flags2 & 0x180) == 256) | composerImpl.changedInstance(coroutineScope);
            Object rememberedSemantics = composerImpl.rememberedValue();
            if (semanticsChanged || rememberedSemantics == emptyValue) {
                rememberedSemantics = new SemanticsAction(closeLabel, state, coroutineScope, 20);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            ModifierChain withSemantics = SemanticsModifier.semantics(placed, false, (Function1) rememberedSemantics);
            boolean keyChanged = (stateFlags > 256 && composerImpl.changed(state) || (flags2 & 0x180) == 256) | composerImpl.changedInstance(coroutineScope);
            Object rememberedKey = composerImpl.rememberedValue();
            if (keyChanged || rememberedKey == emptyValue) {
                rememberedKey = new KeyEventAction(8, state, coroutineScope);
                composerImpl.updateRememberedValue(rememberedKey);
            }
            ModifierChain sheetModifier = FocusModifiers.withFocusHandle(TextInputs.onKeyEvent(withSemantics, (Function1) rememberedKey), focusHandle);
            boolean stateChanged4 = stateFlags > 256 && composerImpl.changed(state) || (flags2 & 0x180) == 256;
            boolean policyChanged = composerImpl.changed(animatable) | stateChanged4;
            Object rememberedPolicy = composerImpl.rememberedValue();
            if (policyChanged || rememberedPolicy == emptyValue) {
                // Measures the sheet from state, measuredState and the offset animatable, and is
                // rebuilt when the animatable or state changes.
                rememberedPolicy = new SheetMeasurePolicy(state, measuredState, animatable);
                composerImpl.updateRememberedValue(rememberedPolicy);
            }
            NodeMeasurePolicy sheetPolicy = (NodeMeasurePolicy) rememberedPolicy;
            int sheetKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerApplier sheetApplier = composerImpl.getApplier();
            ModifierChain sheetMaterialized = ModifierMaterializer.materialize(composerImpl, sheetModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeEmitter.set(composerImpl, sheetPolicy, setMeasurePolicy);
            ComposeNodeEmitter.set(composerImpl, sheetApplier, setApplier);
            KeyHashUpdater.updateCompositeKeyHash(sheetKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeEmitter.set(composerImpl, sheetMaterialized, setModifier);
            sheetContent.invoke(composerImpl, six);
            composerImpl.endNode(true);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            // On skip the caller's modifier and gesture flag are stored. Otherwise the values
            // chosen above are stored, including defaults.
            usedGestures = gesturesEnabled;
        }
        RestartScopeHolder endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays this call with the values used in this pass and the original i.
            endRestartGroup.block = new SettingsSheetRecomposer(sheetContent, usedModifier, state, usedGestures, scrimColor, mainContent, i);
        }
    }

    /**
     * Returns a VisibilityController restored through rememberSavedWith, with a saver/restorer
     * pair and an initialiser built around one remembered function.
     */
    public static final VisibilityController rememberDrawerState(UiComposer composer) {
        PanelValue initialValue = PanelValue.Closed;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        EmptySentinel emptyValue = UiComposerConstants.EMPTY;
        if (rememberedValue == emptyValue) {
            // Created once and reused, so the saver and the initialiser wrap the same function
            // object on every run.
            rememberedValue = new ListFunction(10);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        // An empty inputs array, so the saved value is not reset by any input key.
        Object[] objArr = new Object[0];
        DispatchFunction22 restorer = new DispatchFunction22(4);
        FunctionAdapter saver = new FunctionAdapter(function1, 3);
        // Merges FunctionAdapter as the saver with DispatchFunction22 as the restorer.
        MergedFunction mergedFunction = new MergedFunction(saver, restorer);
        boolean zChanged = composerImpl.changed(function1);
        Object rememberedValue2 = composerImpl.rememberedValue();
        // The initialiser is rebuilt only if function1 changes, which the remember above keeps
        // from happening.
        if (zChanged || rememberedValue2 == emptyValue) {
            rememberedValue2 = new FunctionWrapper(function1);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        return (VisibilityController) ComposeHelpers.rememberSavedWith(objArr, mergedFunction, (Function0) rememberedValue2, composerImpl, 0);
    }
}
