/*
 * Bundles an integer kind with up to three captured values into one Function2, so a single class
 * stands in for many different two-argument callbacks. invoke switches on kind, casts the captured
 * values to the types that branch expects, and reads the two call arguments as a Composer and an
 * Integer of change flags, except kind 3, which reads a draw scope and a Float width. Most kinds
 * forward straight to a screen or helper function. Kinds 0, 4, 9 and 28 build their UI inline,
 * first asking the composer whether to run or skip to the group end, and kind 3 strokes a shape
 * inside a rectangle.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.sollavik.ancode.api_contract.FamilyNotice;
import com.sollavik.ancode.api_contract.vo.SportTrackVO;
import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.screen.MapTrackRecordsScreenKt;
import com.sollavik.ancode.screen.MapTrackRecordsViewModel;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.device.DeviceDetailKt;
import com.sollavik.ancode.screen.family.FamilyArchiveEditScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.family.FamilyCreateScreenKt;
import com.sollavik.ancode.screen.family.FamilyGroupEditScreenKt;
import com.sollavik.ancode.screen.family.FamilyInviteScreenKt;
import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberReportsScreenKt;
import com.sollavik.ancode.screen.family.FamilyScaffoldKt;
import com.sollavik.ancode.screen.family.MapNavigationActions;
import com.sollavik.ancode.vm.DeviceDetailViewModel;
import com.sollavik.ancode.vm.DeviceViewModel;
import com.sollavik.ancode.vm.HealthDeviceSelectState;
import com.sollavik.ancode.vm.ManagedDeviceState;
import com.sollavik.ancode.vm.MapTrackViewModel;
import com.sollavik.ancode.vm.family.FamilyArchiveEditViewModel;
import com.sollavik.ancode.vm.family.FamilyCreateViewModel;
import com.sollavik.ancode.vm.family.FamilyGroupEditViewModel;
import com.sollavik.ancode.vm.family.FamilyInviteViewModel;
import com.sollavik.ancode.vm.family.FamilyMemberReportsViewModel;
import com.sollavik.ancode.vm.family.FamilySubmitBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Chooses the branch of invoke and is fixed at construction, so one instance takes the same
     * branch on every call. Values 0 to 28 each have their own case; any other value, negative
     * ones included, falls to the default case.
     */
    public final int kind;

    /**
     * Builds a kind 9 instance: painter becomes arg1, statePair arg2 and content arg3, matching
     * the casts in case 9.
     */
    public ComposeContentLambda2(StrokePainter painter, StatePair2 statePair, ComposableContent2 content) {
        this.kind = 9;
        this.arg1 = painter;
        this.arg2 = statePair;
        this.arg3 = content;
    }

    /**
     * Builds a kind 2 instance. The values are stored out of order (content into arg3, modifier
     * into arg1, content2 into arg2), and case 2 passes arg3, arg1, arg2 in that order, so the
     * target receives them in the constructor's order.
     */
    public ComposeContentLambda2(ComposableContent2 content, ModifierChain modifier, ComposableContent2 content2, int unused) {
        this.kind = 2;
        this.arg3 = content;
        this.arg1 = modifier;
        this.arg2 = content2;
    }

    /**
     * Builds a kind 3 instance from the rectangle to draw in, the holder whose color field case 3
     * reads, and the value case 3 uses as the shape to draw.
     */
    public ComposeContentLambda2(ConfigBundle config, FloatRect bounds, ColorHolder colorHolder, SolidColorBrush brush) {
        this.kind = 3;
        this.arg1 = bounds;
        this.arg2 = colorHolder;
        this.arg3 = brush;
    }


    /**
     * Lets the caller choose any kind, storing the three values as given.
     */
    public ComposeContentLambda2(int unused, int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Same as the five-argument form, with the kind last and no leading int.
     */
    public ComposeContentLambda2(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
    /**
     * Captured values whose meaning depends on kind. Their types are checked only by the casts in
     * invoke, so pairing a kind with the wrong values fails with ClassCastException when the
     * function is called, not when it is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Inline branches return Unit.INSTANCE; forwarding kinds return whatever their target returns.
     * input and changed must suit the branch: every case except 3 casts input to Composer and
     * changed to Integer, and cases 0, 4, 9 and 28 further cast the Composer to ComposerImpl.
     */
    @Override
    public final Object invoke(Object input, Object changed) {
        int kind = this.kind;
        // Read once up front: nodeFactory builds the layout nodes in cases 0 and 4, and companion
        // is the starting modifier that cases 0 and 28 build on.
        ProviderFactory2 nodeFactory = ComposeNodeConstructors.NODE_FACTORY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        
        switch (kind) {
            // Case 0 lays out two nested boxes, the outer one filling the available size, shares
            // one remembered state initialised to FloatRect.ZERO between the modifiers of both
            // boxes, and places content inside the inner box.
            case 0:
                View view = (View) arg1;
                LongCombiner style = (LongCombiner) arg2;
                ComposableContent2 content = (ComposableContent2) arg3;
                Composer composer = (Composer) input;
                int intValue = (Integer) changed;
                
                // needsExecution is false only when the low two bits of the flags equal 2;
                // shouldExecute weighs it together with bit 0 to decide between running the body
                // and skipToGroupEnd. For example flags 6 (binary 110) give low bits 2 with bit 0
                // clear, while flags 7 give low bits 3 with bit 0 set. Cases 4, 9 and 28 use the
                // same test.
                boolean needsExecution = (intValue & 3) != 2;
                int groupBits = intValue & 1;
                
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(groupBits, needsExecution)) {
                    // The View seen through the composition local, which may differ from the
                    // captured view; both are handed to the callback below.
                    View currentView = (View) composerImpl.consume(ConfigurationKeys.LOCAL_VIEW);
                    
                    // rememberedValue returns ComposerEmpty.EMPTY on the first composition, so the
                    // state is created once and then reused on every recomposition at this
                    // position.
                    Object cached = composerImpl.rememberedValue();
                    ArrangementType emptyMarker = ComposerEmpty.EMPTY;
                    if (cached == emptyMarker) {
                        cached = androidx.compose.runtime.c.i(FloatRect.ZERO);
                        composerImpl.updateRememberedValue(cached);
                    }
                    MutableState2 state = (MutableState2) cached;
                    
                    ModifierChain baseModifier = SizeModifiers.FILL_MAX_SIZE;
                    
                    // The non-short-circuit | makes both changed calls run every time, so each
                    // compares and records its value and the remembered slots that follow keep
                    // their positions. The callback is rebuilt when either view changes or on
                    // first composition.
                    boolean changedAny = composerImpl.changed(view) | composerImpl.changed(currentView);
                    Object callback = composerImpl.rememberedValue();
                    if (changedAny || callback == emptyMarker) {
                        callback = new LambdaDispatch2(view, currentView, state, 27);
                        composerImpl.updateRememberedValue(callback);
                    }
                    Function1 function = (Function1) callback;
                    ComposeLambdaAdapter adapter = new ComposeLambdaAdapter(function, 9);
                    ModifierChain positionedModifier = baseModifier.then(new TripleArgBlockHolder(adapter));
                    
                    // Keyed on the constant 0L, which never differs from the recorded value after
                    // the first composition, so from then on the same IndexedLambda is reused.
                    boolean keyChanged = composerImpl.changed(0L);
                    Object onPointer = composerImpl.rememberedValue();
                    if (keyChanged || onPointer == emptyMarker) {
                        onPointer = new IndexedLambda(4);
                        composerImpl.updateRememberedValue(onPointer);
                    }
                    ModifierChain decoratedModifier = CardHelper.decorate(positionedModifier, (Function1) onPointer);
                    
                    // The outer box's measure policy comes from the captured style; the inner box
                    // below uses TOP_START instead.
                    IntrinsicMeasurePolicy boxPolicy = CompositionHelpers.getStyle(style, false);
                    // The key hash, the current composition locals and the resolved modifier are
                    // read before startNode, since they describe the node about to be emitted.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeCompositionContext localScope = composerImpl.currentCompositionLocalScope();
                    ModifierChain resolvedModifier = AnimatedVector2DefaultsKt.resolveModifier(composerImpl, decoratedModifier);
                    
                    ComposeCompanion.INSTANCE.getClass();
                    // On the first composition inserting is true and a new node is made with
                    // nodeFactory; on recomposition the existing node at this position is reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    
                    // These setters write policy, locals, key hash and modifier into the node;
                    // each is kept in a local because the inner box reuses the same four.
                    ComposeSlotLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeEmitter.set(composerImpl, boxPolicy, setMeasurePolicy);
                    ComposeSlotLambda setCompositionContext = ComposeNodeSetters.SET_COMPOSITION_CONTEXT;
                    ComposeNodeEmitter.set(composerImpl, localScope, setCompositionContext);
                    Integer compoundKeyHash = hashCode;
                    ComposeSlotLambda setCompoundKeyHash = ComposeNodeSetters.SET_COMPOUND_KEY_HASH;
                    ComposeNodeEmitter.set(composerImpl, compoundKeyHash, setCompoundKeyHash);
                    ComposeNodeEmitter.endNode(composerImpl);
                    ComposeSlotLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeEmitter.set(composerImpl, resolvedModifier, setModifier);
                    
                    // The updater also captures state, so the inner box's modifier and the outer
                    // box's callback hold the same remembered rectangle. Nothing here is passed to
                    // changed, so it is created only once.
                    Object updater = composerImpl.rememberedValue();
                    if (updater == emptyMarker) {
                        updater = new StateUpdateLambda(12, state);
                        composerImpl.updateRememberedValue(updater);
                    }
                    ModifierChain innerModifier = AnimatableFactory.wrapModifier(companion, (Function1) updater);
                    
                    // The inner box repeats the outer sequence: policy, composition locals, key
                    // hash and modifier, on a node created or reused the same way.
                    IntrinsicMeasurePolicy innerBoxPolicy = CompositionHelpers.getStyle(ComposeUiHelper.TOP_START, false);
                    int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeCompositionContext innerLocalScope = composerImpl.currentCompositionLocalScope();
                    ModifierChain resolvedInnerModifier = AnimatedVector2DefaultsKt.resolveModifier(composerImpl, innerModifier);
                    
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    
                    ComposeNodeEmitter.set(composerImpl, innerBoxPolicy, setMeasurePolicy);
                    ComposeNodeEmitter.set(composerImpl, innerLocalScope, setCompositionContext);
                    // configureTwo receives the key hash and its setter, taking the place of the
                    // direct set call used for the outer box.
                    ResourceUtils.configureTwo(hashCode1, composerImpl, setCompoundKeyHash, composerImpl);
                    ComposeNodeEmitter.set(composerImpl, resolvedInnerModifier, setModifier);
                    
                    // content runs inside the inner box with change flags 0.
                    content.invoke(composerImpl, Integer.valueOf(0));
                    
                    // One endGroup per opened node: the inner box closes first, then the outer
                    // one; dropping either would leave the composer's groups unbalanced.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(true);
                } else {
                    // When the composer allows skipping, the whole body, content included, is
                    // skipped and the previous output stays.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
            // Kinds 1, 2, 5, 6, 10, 23 and 27 and the default ignore the caller's flag value and
            // pass a fixed word from ComposeSupport.interleaveBits instead.
            case 1:
                Function1 function1 = (Function1) arg1;
                ModifierChain modifier1 = (ModifierChain) arg2;
                Function1 function2 = (Function1) arg3;
                Composer composer1 = (Composer) input;
                Integer intValue1 = (Integer) changed;
                
                // Dereferencing the boxed flags makes a null changed argument throw
                // NullPointerException here, even though the value is not used afterwards; the
                // other forwarding cases do the same.
                intValue1.getClass();
                CardHelper.renderCard(function1, modifier1, function2, composer1, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
                
            case 2:
                ComposableContent2 arg3Content = (ComposableContent2) arg3;
                ModifierChain modifier = (ModifierChain) arg1;
                ComposableContent2 arg2Content = (ComposableContent2) arg2;
                Composer artifactComposable = (Composer) input;
                Integer intValue3 = (Integer) changed;
                
                intValue3.getClass();
                ComposableLambdas.invokeLambda(
                        arg3Content,
                        modifier,
                        arg2Content,
                        artifactComposable,
                        ComposeSupport.interleaveBits(391)
                );
                return Unit.INSTANCE;
                
            // Case 3 draws a border of width w, the Float argument, along the inside of bounds
            // using shapeDrawer; empty bounds draw nothing.
            case 3:
                FloatRect bounds = (FloatRect) arg1;
                ColorHolder strokePaint = (ColorHolder) arg2;
                ShapeDrawer shapeDrawer = (ShapeDrawer) arg3;
                DrawScope3 drawScope = (DrawScope3) input;
                float floatValue = (Float) changed;
                
                if (bounds.isEmpty()) {
                    return Unit.INSTANCE;
                }
                
                float rectBottom = bounds.bottom;
                float rectRight = bounds.right;
                float rectTop = bounds.top;
                float rectLeft = bounds.left;
                
                // The width is clamped to zero or more, rounded up, and capped at half the smaller
                // side rounded up. Example: bounds 100 by 50 and w = 3.2 give ceil(3.2) = 4
                // against ceil(25) = 25, so the width is 4 and halfStroke is 2; a negative w gives
                // 0.
                float coerceAtLeast = RangesKt.coerceAtLeast(
                        Math.min(
                                (float) Math.ceil(RangesKt.coerceAtLeast(floatValue, 0.0f)),
                                (float) Math.ceil(bounds.minDimension() / 2.0f)
                        ),
                        0.0f
                );
                float halfStroke = coerceAtLeast / 2.0f;
                
                // Packed pairs: x in the high 32 bits, y in the low 32 bits
                long insetLeftBits = Float.floatToRawIntBits(rectLeft + halfStroke);
                // Insetting by half the width keeps a centred stroke inside bounds: with width 4
                // and left at 0 the path runs at x = 2 and the stroke covers 0 to 4, while the
                // size shrinks by the full width, 100 by 50 becoming 96 by 46.
                long insetTopLeft = Float.floatToRawIntBits(rectTop + halfStroke) & 0xffffffffL | insetLeftBits << 32;
                long insetSize = (long) Float.floatToRawIntBits(rectRight - rectLeft - coerceAtLeast) << 32
                        | Float.floatToRawIntBits(rectBottom - rectTop - coerceAtLeast) & 0xffffffffL;
                
                // Because the cap is rounded up, twice the width can exceed the smaller side.
                // Example: a side of 5 caps the width at ceil(2.5) = 3, and 6 > 5, so the shape is
                // filled whole instead of stroked.
                boolean fullyCovered = coerceAtLeast * 2.0f > bounds.minDimension();
                long color = strokePaint.color;
                
                // Stroke with the clamped width and a miter value of 4; only the last branch uses
                // it.
                Stroke stroke = new Stroke(coerceAtLeast, 4.0f, 0, 0, null);
                
                if (fullyCovered) {
                    DrawScope3.drawShape(drawScope, shapeDrawer, bounds.packedTopLeft(), bounds.packedSize(), color, null, 240);
                } else if (Float.intBitsToFloat((int)(color >> 32)) < halfStroke) {
                    
                    // Reached when the float in the high 32 bits of color is below halfStroke: the
                    // shape is filled over the full bounds, clipped against the rectangle inset by
                    // the whole width with clip op 0.
                    float innerLeft = rectLeft + coerceAtLeast;
                    float innerTop = rectTop + coerceAtLeast;
                    float innerRight = rectRight - coerceAtLeast;
                    float innerBottom = rectBottom - coerceAtLeast;
                    
                    DrawContextWrapper drawContext = drawScope.getDrawContext();
                    long savedSize = drawContext.getSize();
                    // The canvas is saved before clipping, and restore in finally runs even when
                    // drawShape throws, so the clip and the saved size do not outlast this draw.
                    drawContext.getCanvas().save();
                    try {
                        drawContext.getTransform().clipRect(innerLeft, innerTop, innerRight, innerBottom, 0);
                        DrawScope3.drawShape(drawScope, shapeDrawer, bounds.packedTopLeft(), bounds.packedSize(), color, null, 240);
                    } finally {
                        DrawContextHelpers.restore(drawContext, savedSize);
                    }
                } else {
                    // Common case: the shape is stroked along the half-width inset rectangle
                    // computed above, with a value derived from halfStroke and color by
                    // PackedFloats.shrink.
                    DrawScope3.drawShape(drawScope, shapeDrawer, insetTopLeft, insetSize,
                            PackedFloats.shrink(halfStroke, color),
                            stroke, 208);
                }
                return Unit.INSTANCE;
                
            // Case 4 emits one node whose measure policy comes from rememberSizeState with TOP and
            // VERTICAL_BIAS_START, its modifier adjusted by scaleProvider, then calls content with
            // ContentSlotLambda.INSTANCE as first argument and flags 6; one node means one
            // endGroup closes it.
            case 4:
                ModifierChain modifier2 = (ModifierChain) arg1;
                ScaleProvider scaleProvider = (ScaleProvider) arg2;
                ComposableContent2 arg3Content1 = (ComposableContent2) arg3;
                Composer changedInput = (Composer) input;
                int intValue4 = (Integer) changed;
                
                boolean needsExecution2 = (intValue4 & 3) != 2;
                int groupBits2 = intValue4 & 1;
                
                ComposerImpl composerImpl2 = (ComposerImpl) changedInput;
                if (composerImpl2.shouldExecute(groupBits2, needsExecution2)) {
                    ModifierChain appliedInsets = ModifierExtensions2.applyInsets(modifier2, scaleProvider);
                    ColumnMeasurePolicy measurePolicy = ComposeStateHolder.rememberSizeState(
                            Alignment.TOP, ComposeUiHelper.VERTICAL_BIAS_START, composerImpl2, 0);
                    int hashCode2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    ComposeCompositionContext compositionContext = composerImpl2.currentCompositionLocalScope();
                    ModifierChain finalModifier = AnimatedVector2DefaultsKt.resolveModifier(composerImpl2, appliedInsets);
                    
                    ComposeCompanion.INSTANCE.getClass();
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    
                    ComposeNodeEmitter.set(composerImpl2, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeEmitter.set(composerImpl2, compositionContext, ComposeNodeSetters.SET_COMPOSITION_CONTEXT);
                    ComposeNodeEmitter.set(composerImpl2, hashCode2, ComposeNodeSetters.SET_COMPOUND_KEY_HASH);
                    ComposeNodeEmitter.endNode(composerImpl2);
                    ComposeNodeEmitter.set(composerImpl2, finalModifier, ComposeNodeSetters.SET_MODIFIER);
                    
                    Integer flagsVal = 6;
                    arg3Content1.invoke(ContentSlotLambda.INSTANCE, composerImpl2, flagsVal);
                    
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
            case 5:
                ComposeHost host = (ComposeHost) arg1;
                AndroidComposeView androidComposeView = (AndroidComposeView) arg2;
                ComposableContent2 arg3Content2 = (ComposableContent2) arg3;
                Composer artifactComposable2 = (Composer) input;
                Integer intValue5 = (Integer) changed;
                
                intValue5.getClass();
                host.setContent(androidComposeView, arg3Content2, artifactComposable2, ComposeSupport.interleaveBits(521));
                return Unit.INSTANCE;
                
            case 6:
                ModifierChain modifier3 = (ModifierChain) arg1;
                Handle handle = (Handle) arg2;
                ComposableContent2 arg3Content3 = (ComposableContent2) arg3;
                Composer artifactComposable3 = (Composer) input;
                Integer intValue6 = (Integer) changed;
                
                intValue6.getClass();
                ContextAccess.invokeContext(
                        modifier3,
                        handle,
                        arg3Content3,
                        artifactComposable3,
                        ComposeSupport.interleaveBits(449)
                );
                return Unit.INSTANCE;
                
            // Kinds 7, 8, 11 to 22, 24, 25 and 26 cast the captured values and pass them, the
            // Composer and the caller's own flags straight to one screen function, returning its
            // result unchanged.
            case 7:
                return DeviceDetailKt.renderUnbindDialogContent(
                        (AngleState) arg1,
                        (DeviceDetailViewModel) arg2,
                        (MutableState2) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 8:
                return DeviceManageScreenKt.disconnectConfirmDialog(
                        (ManagedDeviceState) arg1,
                        (DeviceViewModel) arg2,
                        (MutableState2) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            // Case 9 shows an overlay. Each float edge is cast to int, which truncates toward
            // zero: 10.7 becomes 10 and -0.5 becomes 0. The progress value is animated with the
            // theme's motion, and content is wrapped with strokePainter in a composable lambda
            // under a fixed key.
            case 9:
                StrokePainter strokePainter = (StrokePainter) arg1;
                StatePair2 statePair = (StatePair2) arg2;
                ComposableContent2 arg3Content4 = (ComposableContent2) arg3;
                Composer changedInput2 = (Composer) input;
                int intValue9 = (Integer) changed;
                
                boolean needsExecution3 = (intValue9 & 3) != 2;
                int groupBits3 = intValue9 & 1;
                
                ComposerImpl composerImpl3 = (ComposerImpl) changedInput2;
                if (composerImpl3.shouldExecute(groupBits3, needsExecution3)) {
                    FloatRect overlayBounds = strokePainter.style.bounds;
                    AppContextHolder.renderOverlay(
                            new IntRect(
                                    (int) overlayBounds.left,
                                    (int) overlayBounds.top,
                                    (int) overlayBounds.right,
                                    (int) overlayBounds.bottom
                            ),
                            statePair,
                            ModifierExtensions2.animateFloat(
                                    ThemeHolder.INSTANCE.getMotion(),
                                    ((Number) strokePainter.progress.getValue()).floatValue()
                            ),
                            ComposableLambdas.composableLambda(1268622568, new RouteContentRenderer(16, arg3Content4, strokePainter), composerImpl3),
                            composerImpl3,
                            3120
                    );
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
            case 10:
                // Case 10 calls render on the captured StrokePainter itself, with the modifier and
                // content.
                StrokePainter primaryBackground = (StrokePainter) arg1;
                ModifierChain modifier4 = (ModifierChain) arg2;
                ComposableContent2 subtitle = (ComposableContent2) arg3;
                Composer snapshotModifierNode = (Composer) input;
                Integer intValue10 = (Integer) changed;
                
                intValue10.getClass();
                primaryBackground.render(modifier4, subtitle, snapshotModifierNode, ComposeSupport.interleaveBits(7));
                return Unit.INSTANCE;
                
            case 11:
                return FamilyArchiveEditScreenKt.renderErrorContent(
                        (FamilyArchiveEditViewModel) arg1,
                        (Function0) arg2,
                        (AngleState) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 12:
                return FamilyComponentsKt.noticeDialog(
                        (FamilyNotice) arg1,
                        (MutableState2) arg2,
                        (Function1) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 13:
                return FamilyComponentsKt.renderFamilyListRowWithId(
                        (Long) arg1,
                        (String) arg2,
                        (String) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 14:
                return FamilyComponentsKt.listRowContent(
                        (String) arg1,
                        (String) arg2,
                        (String) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 15:
                return FamilyCreateScreenKt.renderPrimaryAction(
                        (FamilySubmitBlock) arg1,
                        (FamilyCreateViewModel) arg2,
                        (AngleState) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 16:
                return FamilyCreateScreenKt.renderFamilyContent(
                        (FamilyCreateViewModel) arg1,
                        (Function0) arg2,
                        (AngleState) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 17:
                return FamilyGroupEditScreenKt.familyGroupEditBody(
                        (FamilyGroupEditViewModel) arg1,
                        (Function0) arg2,
                        (AngleState) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 18:
                return FamilyInviteScreenKt.renderScreenBody(
                        (FamilyInviteViewModel) arg1,
                        (AngleState) arg2,
                        (AngleState) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 19:
                return FamilyLocationsScreenKt.navigationAppSheet(
                        (MutableState2) arg1,
                        (MapNavigationActions) arg2,
                        (Function2) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 20:
                return FamilyMemberReportsScreenKt.renderScreenContent(
                        (Function1) arg1,
                        (FamilyMemberReportsViewModel) arg2,
                        (AngleState) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 21:
                return FamilyScaffoldKt.invokeScaffoldTopBar(
                        (String) arg1,
                        (Function3) arg2,
                        (Function0) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 22:
                return HealthDeviceSelectScreenKt.renderBottomBarForState(
                        (HealthDeviceSelectState) arg1,
                        (Function0) arg2,
                        (Function1) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 23:
                // Case 23 passes arg1 on without a cast; only the owner and observer are typed.
                Object lifecycle = arg1;
                LifecycleOwner owner = (LifecycleOwner) arg2;
                Function1 observer = (Function1) arg3;
                Composer lifecycleComposer = (Composer) input;
                Integer intValue23 = (Integer) changed;
                
                intValue23.getClass();
                LifecycleEffects.LifecycleEventEffect(lifecycle, owner, observer, lifecycleComposer, ComposeSupport.interleaveBits(7));
                return Unit.INSTANCE;
                
            case 24:
                return MapTrackRecordsScreenKt.showDeleteConfirmDialog(
                        (MapTrackRecordsViewModel) arg1,
                        (SportTrackVO) arg2,
                        (MutableState2) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 25:
                return MapTrackScreenKt.recordingOverlayEffect(
                        (CoroutineScope) arg1,
                        (SheetState2) arg2,
                        (String) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 26:
                return MapTrackScreenKt.trackDetailOverlay(
                        (SportTrackVO) arg1,
                        (MapTrackViewModel) arg2,
                        (Function0) arg3,
                        (Composer) input,
                        (Integer) changed
                );
                
            case 27:
                String eventName = (String) arg1;
                TreeNode nextViewController = (TreeNode) arg2;
                TextStyle incomingController = (TextStyle) arg3;
                Composer controller = (Composer) input;
                Integer intValue27 = (Integer) changed;
                
                intValue27.getClass();
                ChatEventBus.publish(eventName, nextViewController, incomingController, controller, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
                
            case 28:
                // Case 28 renders text: the modifier starts from companion, adds a remembered
                // paint value, then applies scaleProvider, and every other style argument to
                // renderText is zero or false.
                String text1 = (String) arg1;
                TextStyle textStyle1 = (TextStyle) arg2;
                ScaleProvider scaleProvider1 = (ScaleProvider) arg3;
                Composer changedInput3 = (Composer) input;
                int intValue28 = (Integer) changed;
                
                boolean needsExecution4 = (intValue28 & 3) != 2;
                int groupBits4 = intValue28 & 1;
                
                ComposerImpl composerImpl4 = (ComposerImpl) changedInput3;
                if (composerImpl4.shouldExecute(groupBits4, needsExecution4)) {
                    ModifierChain textModifier = ModifierExtensions2.applyInsets(
                            PaintFactory.withModifier(companion, PaintFactory.rememberPaint(composerImpl4), false),
                            scaleProvider1
                    );
                    ScaffoldKt2.renderText(
                            text1, textStyle1, textModifier,
                            0L, 0L, 0L, 0L, 0, false, 0, 0,
                            composerImpl4, 0, 131064
                    );
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
            default:
                // Any kind outside 0 to 28 lands here and is treated as a themed surface with arg1
                // as colors, arg2 as typography and arg3 as content.
                MaterialThemeColors colors = (MaterialThemeColors) arg1;
                MaterialThemeTypography typography = (MaterialThemeTypography) arg2;
                ComposableContent2 arg3Content5 = (ComposableContent2) arg3;
                Composer materialTheme = (Composer) input;
                Integer intValue29 = (Integer) changed;
                
                intValue29.getClass();
                ComposeUtils.ThemedSurface(colors, typography, arg3Content5, materialTheme, ComposeSupport.interleaveBits(385));
                return Unit.INSTANCE;
        }
    }
}
