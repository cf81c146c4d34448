/*
 * Holds one of two argument sets in shared generic fields and picks a layout path by kind. Kind 0
 * emits three nested layout nodes. The outer box fills the available space. The column inside it
 * takes its size from config, reports its size through a remembered callback that captures the
 * height state, and adds a gesture modifier when the sheet allows it. The inner box carries a
 * remembered nested-scroll handler and hosts content. columnContent runs inside the column. Any
 * other kind casts the fields back and forwards them to PanelLayout.render. Each constructor fixes
 * kind, so the casts in each branch match its own argument order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Composable body with two variants chosen by kind: 0 lays out the sheet content,
// any other value forwards the arguments to PanelLayout.render.
class ComposableContent private constructor(
    val kind: Int,
    val content: ComposableContent2,
    val configOrModifier: Any?,
    val columnContent: ComposableContent2,
    val sheetOrContent: Any?,
    val dimension: Float,
    val stateOrStyle: Any?,
    val actionOrStyle: Any?,
    val scopeOrStyle: Any?,
) : Function2<UiComposer, Int, Unit> {
    /**
     * Sets kind 1 and stores modifier, trailingContent, style, actionHandler and scale in the
     * generic slots; the trailing Int parameter is not stored anywhere.
     */
    constructor(
        content: ComposableContent2,
        modifier: UiModifier,
        columnContent: ComposableContent2,
        trailingContent: ComposableContent2,
        dimension: Float,
        style: PanelStyle,
        actionHandler: ActionHandler,
        scale: ScaleProvider,
        unused: Int,
    ) : this(1, content, modifier, columnContent, trailingContent, dimension, style, actionHandler, scale)

    /**
     * Sets kind 0 and stores config, sheetState, heightState, onAction and scope in the slots in
     * the same order that invokeContent casts them back.
     */
    constructor(
        config: ConfigHolder5,
        dimension: Float,
        sheetState: SheetState2,
        heightState: MutableState2,
        content: ComposableContent2,
        onAction: () -> Unit,
        scope: CoroutineScope,
        columnContent: ComposableContent2,
    ) : this(0, content, config, columnContent, sheetState, dimension, heightState, onAction, scope)

    /**
     * Only the kind 0 path reads flags; the panel path builds its own changed value.
     */
    override fun invoke(composer: UiComposer, flags: Int) {
        when (kind) {
            0 -> invokeContent(composer, flags)
            else -> invokePanel(composer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeContent(composer: UiComposer, flags: Int) {
        // These casts hold because only the sheet constructor produces kind 0, so each slot has
        // the type assigned there.
        val config = configOrModifier as ConfigHolder5
        val heightHolder = sheetOrContent as SheetState2
        val header = stateOrStyle as MutableState2
        val onAction = actionOrStyle as () -> Unit
        val scope = scopeOrStyle as CoroutineScope
        val composerImpl = composer as UiComposerImpl
        // Passes bit 0 of flags and whether the low two bits differ from 2, so flags 3 gives (1,
        // true) and flags 2 gives (0, false); when this is false the whole group is skipped.
        if (composerImpl.shouldExecute(flags and 0x1, (flags and 0x3) != 2)) {
            // Outer box filling the available space.
            val fullSize = SizeModifiers.fullSize
            val boxPolicy = CompositionHelpers.boxPolicy(ComposeUiHelper.boxAlignment, false)
            // The compound key hash is narrowed to an Int and kept as a remembered value, so
            // applyKeyHash runs only on insert or when the hash changes.
            val hashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val locals = composerImpl.currentLocals()
            val boxModifier = ComposeSupport.materialize(composerImpl, fullSize)
            // Each node follows the same order: start, create or reuse depending on inserting,
            // then set the measure policy, locals, key hash and modifier. The node is closed later
            // by end(true) in reverse nesting order.
            composerImpl.startNode()
            val nodeFactory = NodeFactories.layoutNode
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.measurePolicy
            ComposeNodeEmitter.update(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.locals
            ComposeNodeEmitter.update(composerImpl, locals, setLocals)
            val setKeyHash = ComposeNodeSetters.keyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                composerImpl.updateRememberedValue(hashCode)
                composerImpl.applyKeyHash(hashCode, setKeyHash)
            }
            val setModifier = ComposeNodeSetters.modifier
            ComposeNodeEmitter.update(composerImpl, boxModifier, setModifier)

            // Column with the width, layout, size callback and optional sheet modifiers.
            val empty = ModifierDefaults.empty
            val application = SizeModifiers.fillWidth(empty, 1.0f)
            // An active config lays the column out with dimension truncated toward zero, so 120.7f
            // becomes 120; otherwise the default layout block is used.
            val layoutModifier: UiModifier = if (config.isActive()) {
                val heightValue = dimension.toInt()
                LayoutModifiers.layout(empty, SizedLayoutBlock(heightValue, 2))
            } else {
                LayoutModifiers.layout(empty, DefaultLayoutBlock(19))
            }
            val combined = application.then(layoutModifier)
            // The size callback is created once, when the slot still holds the empty marker, and
            // the same instance is reused on later recompositions.
            var sizeCallback = composerImpl.rememberedValue()
            val emptyMarker = ComposerEmpty.marker
            if (sizeCallback === emptyMarker) {
                sizeCallback = StateSetterCallback(25, header)
                composerImpl.updateRememberedValue(sizeCallback)
            }
            val observed = ComposeSupport.observe(combined, sizeCallback as Function1<*, *>)
            // The sheet modifier is added only while gestures are enabled; otherwise empty leaves
            // the chain unchanged.
            val sheetModifier = if (heightHolder.gestureEnabled) {
                ComposeSupport.decorate(empty, SheetModifierBlock(8, heightHolder))
            } else {
                empty
            }
            val combined2 = observed.then(sheetModifier)

            val columnMeasure = ComposeStateHolder.columnPolicy(
                ArrangementValues.column,
                ComposeUiHelper.columnAlignment,
                composerImpl,
                0
            )
            val columnHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val columnLocals = composerImpl.currentLocals()
            val columnModifier = ComposeSupport.materialize(composerImpl, combined2)
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeEmitter.update(composerImpl, columnMeasure, setMeasurePolicy)
            ComposeNodeEmitter.update(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                composerImpl.updateRememberedValue(columnHash)
                composerImpl.applyKeyHash(columnHash, setKeyHash)
            }
            ComposeNodeEmitter.update(composerImpl, columnModifier, setModifier)
            // Opens a replace group around the inner box; end(false) closes it before
            // columnContent runs.
            composerImpl.startReplaceGroup(-1440087355)

            // Inner box carrying the action handler.
            val base = AlignmentModifier(ComposeUiHelper.scrollAlignment)
            // Uses the non-short-circuit or, so all three change checks run and record their slots
            // on every pass.
            val keysChanged = composerImpl.changed(heightHolder) or
                composerImpl.changed(onAction) or
                composerImpl.changedInstance(scope)
            var actionHandler = composerImpl.rememberedValue()
            // The handler is rebuilt when the sheet state, callback or scope changed, or when
            // nothing is remembered yet.
            if (keysChanged || actionHandler === emptyMarker) {
                actionHandler = NestedScrollHandler(heightHolder, onAction, scope)
                composerImpl.updateRememberedValue(actionHandler)
            }
            val innerModifier = ModifierDefaults2.withProperties(base, true, actionHandler as Function1<*, *>)
            val innerPolicy = CompositionHelpers.boxPolicy(ComposeUiHelper.innerAlignment, false)
            val innerHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val innerLocals = composerImpl.currentLocals()
            val innerMaterialized = ComposeSupport.materialize(composerImpl, innerModifier)
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeEmitter.update(composerImpl, innerPolicy, setMeasurePolicy)
            ComposeNodeEmitter.update(composerImpl, innerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                composerImpl.updateRememberedValue(innerHash)
                composerImpl.applyKeyHash(innerHash, setKeyHash)
            }
            ComposeNodeEmitter.update(composerImpl, innerMaterialized, setModifier)
            content.invoke(composerImpl, 0)
            // Closes the inner box node, then the replace group; the last two end(true) calls
            // close the column and the outer box.
            composerImpl.end(true)
            composerImpl.end(false)
            // Runs columnContent with ColumnScopeObject as its receiver, inside the column and
            // after the inner box.
            columnContent.invoke(ColumnScopeObject, composerImpl, 6)
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            // Leaves the previously emitted nodes in place when execution is not required.
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Ignores the caller's flags and derives changed from a fixed constant before delegating.
     */
    private fun invokePanel(composer: UiComposer) {
        val modifier = configOrModifier as UiModifier
        val trailingContent = sheetOrContent as ComposableContent2
        val style = stateOrStyle as PanelStyle
        val actionHandler = actionOrStyle as ActionHandler
        val scale = scopeOrStyle as ScaleProvider
        val changed = ChangedFlags.update(3463)
        PanelLayout.render(
            content,
            modifier,
            columnContent,
            trailingContent,
            dimension,
            style,
            actionHandler,
            scale,
            composer,
            changed
        )
    }
}
