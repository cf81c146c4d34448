/*
 * A composable body that builds the modifier chain for a bottom sheet and draws it inside a
 * surface. It takes the box scope, the composer and change flags, caps the width at 640, fills the
 * container and aligns to the bottom. It then layers semantics, a layout block, a nested-scroll
 * handler, vertical dragging and draggable anchors. Each helper lambda is cached in the composer's
 * remembered slots and rebuilt only when the inputs it checks change. The remembered values are
 * read in a fixed sequence of calls, so that order matters, and the sheet content is wrapped in a
 * composable lambda handed to SheetSurface.render.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

class FlexibleBottomSheetContent(
    val modifier: Modifier2,
    val sheetState: SheetState2,
    val isSwipeable: Boolean,
    val minHeight: Float,
    val maxHeight: Float,
    val sheetConfig: ConfigHolder5,
    val onDismiss: Function1<*, *>,
    val shape: BoxAlignmentSpec,
    val backgroundColor: Long,
    val contentColor: Long,
    val elevation: Float,
    val offsetState: MutableState2,
    val anchorState: MutableState2,
    val sheetStyle: SheetStyle,
    val peekHeight: Float,
    val contentHolder: ComposableContent2,
    val onSettle: Function0<*>,
    val scope: CoroutineScope,
    val tapHolder: ComposableContent2
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as ConstrainedScope
        val composer = p2 as UiComposer
        var flags = p3 as Int
        // When bits 1–2 are zero, the caller has not said whether the scope changed, so the
        // composer is asked: 4 marks it changed, 2 marks it unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as UiComposerImpl).changed(boxScope)) 4 else 2
        }
        // Masking with 0x13 keeps bits 0, 1 and 4; a result of 18 (bits 1 and 4 set, bit 0 clear)
        // means nothing needs recomposing. For example, flags 18 give 18, so the work is skipped,
        // while flags 20 give 16, so it runs.
        val shouldCompose = (flags and 0x13) != 18
        val impl = composer as UiComposerImpl
        // When the composer says no work is needed, the body skips to the group end and leaves the
        // previous output in place.
        if (impl.shouldExecute(flags and 1, shouldCompose)) {
            val constrained = boxScope as ConstrainedScopeImpl
            // The container's maximum height feeds the anchor spec below, so anchors follow the
            // available space.
            val containerHeight = ConstraintMath.maxHeight(constrained.constraints)
            // The width is limited to the range 0–640, then the sheet fills the full width and
            // height of that box.
            val aligned = constrained.align(
                SizeModifiers.fillHeight(SizeModifiers.fillWidth(SizeModifiers.limitWidth(modifier, 0.0f, 640.0f, 1), 1.0f), 1.0f),
                Alignments.bottom
            )
            var semanticsBlock = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            // The empty sentinel means no value is cached yet; the semantics block has no inputs,
            // so it is created only once.
            if (semanticsBlock === empty) {
                semanticsBlock = SheetSemanticsBlock(0)
                impl.updateRememberedValue(semanticsBlock)
            }
            val withSemantics = SemanticsModifiers.applySemantics(aligned, false, semanticsBlock as Function1<*, *>)
            // both checks must run so the composer records each input
            val layoutInputsChanged = impl.changed(sheetState) or impl.changedBoolean(isSwipeable)
            var layoutBlock = impl.rememberedValue()
            // The layout lambda also captures offsetState, but only sheetState and isSwipeable
            // trigger a rebuild.
            if (layoutInputsChanged || layoutBlock === empty) {
                layoutBlock = SheetLayoutLambda(sheetState, isSwipeable, offsetState, 6)
                impl.updateRememberedValue(layoutBlock)
            }
            val withLayout = ModifierBlocks.applyBlock(withSemantics, layoutBlock as Function1<*, *>)
            val stateChanged = impl.changed(sheetState)
            var scrollHandler = impl.rememberedValue()
            // The choice between the real handler and the no-op handler is read only at rebuild
            // time, so it stays fixed until sheetState itself reports a change.
            if (stateChanged || scrollHandler === empty) {
                scrollHandler = if (sheetState.nestedScrollEnabled) {
                    SheetNestedScrollHandler(OffsetLambda(24, offsetState), sheetState, onDismiss)
                } else {
                    NoOpNestedScrollHandler()
                }
                impl.updateRememberedValue(scrollHandler)
            }
            val withScroll = NestedScrollModifiers.attach(withLayout, scrollHandler as NestedScrollHandler, null)
            // Heights are converted to pixels with the composer's density before going into the
            // anchor spec.
            val minHeightPx = DensityUtil.toPx(minHeight, impl)
            val maxHeightPx = DensityUtil.toPx(maxHeight, impl)
            val currentValue = (sheetState.currentValueState as MutableStateHolder).value as SheetStyle
            val dragState = sheetState.dragState
            val allowFullExpansion = sheetState.allowFullExpansion
            val anchorFraction = (anchorState.value as Number).toFloat()
            var dragStarted = impl.rememberedValue()
            // The drag-start lambda checks no inputs, so the instance built with the first
            // offsetState is reused afterwards.
            if (dragStarted === empty) {
                dragStarted = DragStartedLambda(offsetState, null)
                impl.updateRememberedValue(dragStarted)
            }
            val onDragStarted = dragStarted as Function3<*, *, *, *>
            val dismissChanged = impl.changed(onDismiss)
            var dragStopped = impl.rememberedValue()
            // The drag-stop lambda is rebuilt whenever onDismiss changes, so a new dismiss
            // callback is used on the next drag end.
            if (dismissChanged || dragStopped === empty) {
                dragStopped = DragStoppedLambda(onDismiss, offsetState, 6)
                impl.updateRememberedValue(dragStopped)
            }
            val onDragStopped = dragStopped as Function2<*, *, *>
            // Dragging follows sheetState.dragEnabled(). The flag before the start callback is
            // true while the drag target is non-null. The stop callback is adapted into its
            // suspend form through SuspendConversionAdapter.
            val swipeable = DraggableModifiers.applyDraggable(
                withScroll,
                dragState.dragController,
                SheetOrientation.Vertical,
                sheetState.dragEnabled(),
                (dragState.targetState as MutableStateHolder).value != null,
                onDragStarted,
                SuspendConversionAdapter(
                    3, onDragStopped, Intrinsics.Kotlin::class.java, "suspendConversion0",
                    "flexibleBottomSheetSwipeable\$suspendConversion0(Lkotlin/jvm/functions/Function2;Lkotlinx/coroutines/CoroutineScope;FLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0
                ),
                136
            )
            // These four values are the only states the anchors are built for.
            val anchorValues = setOf(
                SheetExpansion.Hidden, SheetExpansion.IntermediatelyExpanded, SheetExpansion.SlightlyExpanded,
                SheetExpansion.FullyExpanded
            )
            // Bundles the allowFullExpansion flag, the pixel heights, the current style and the
            // anchor fraction, so the anchor update can place each of the four states.
            val anchorSpec = SheetAnchorSpec(allowFullExpansion, minHeightPx, containerHeight, maxHeightPx, currentValue, anchorFraction, sheetState)
            val withAnchors = swipeable.then(
                DraggableAnchorsElement(
                    AnchorStateLambda(23, dragState),
                    AnchorsUpdateLambda(28, dragState, anchorValues, sheetConfig, anchorSpec)
                )
            )
            // The sheet body is wrapped under a fixed key, so the composer recognises the same
            // content lambda between compositions.
            val content = ComposableLambdas.create(
                1788366288,
                SheetContentLambda(sheetStyle, peekHeight, sheetState, anchorState, contentHolder, onSettle, scope, tapHolder),
                impl
            )
            SheetSurface.render(withAnchors, shape, backgroundColor, contentColor, elevation, 0.0f, null, content, impl, 12582912, 96)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
