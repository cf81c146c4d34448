/*
 * Implements a two-argument function whose behaviour is fixed by a mode set in the constructor.
 * The first constructor (mode 0) renders one item of an animated content transition, and the
 * second (mode 1) forwards ten strings and callbacks to renderCrashContent. Both modes share the
 * same untyped fields, so each field's real type depends on which constructor filled it, and
 * invoke casts to match. In mode 0 the composer calls invoke with (composer, changed flags). It
 * remembers an enter spec, an exit spec, a state element and two lambdas for the selected value,
 * then hands them to EnterExitContent.render.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sollavik.ancode.renderCrashContent

@Suppress("UNCHECKED_CAST")
class SegmentedButtonLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 means the transition constructor ran and 1 means the string constructor ran; invoke treats
     * any value other than 0 as mode 1.
     */
    val mode: Int
    val selectedValue: Any?
    val state: Any?
    val colors: Any?
    val options: Any?
    val pendingSelection: Any?
    val transform: Function<*>?
    val defaultAction: Any?
    val valueToKey: Any?
    val previousValue: Any?
    val extraInfo: Any?

    constructor(
        selectedValue: Any?,
        state: StateTransition?,
        colors: DisposeBlocks?,
        options: SnapshotStateList<*>?,
        pendingSelection: ScopedTransitionScope?,
        transform: Function1<*, *>?,
        defaultAction: RootTransitionScope?,
        valueToKey: Function1<*, *>?,
        previousValue: Any?,
        extraInfo: ContentRenderer?,
    ) {
        mode = 0
        this.selectedValue = selectedValue
        this.state = state
        this.colors = colors
        this.options = options
        this.pendingSelection = pendingSelection
        this.transform = transform
        this.defaultAction = defaultAction
        this.valueToKey = valueToKey
        this.previousValue = previousValue
        this.extraInfo = extraInfo
    }

    constructor(
        selectedValue: String?,
        previousValue: String?,
        state: String?,
        colors: String?,
        options: Function0<*>?,
        pendingSelection: Function0<*>?,
        transform: Function0<*>?,
        valueToKey: String?,
        defaultAction: String?,
        extraInfo: String?,
    ) {
        // In this mode options, pendingSelection and transform hold callbacks, and the other
        // fields hold strings.
        mode = 1
        this.selectedValue = selectedValue
        this.previousValue = previousValue
        this.state = state
        this.colors = colors
        this.options = options
        this.pendingSelection = pendingSelection
        this.transform = transform
        this.valueToKey = valueToKey
        this.defaultAction = defaultAction
        this.extraInfo = extraInfo
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (mode) {
            0 -> {
                val transition = state as StateTransition
                val overrides = colors as DisposeBlocks?
                val list = options as SnapshotStateList<*>
                val scopedScope = pendingSelection as ScopedTransitionScope?
                val specFactory = transform as Function1<Any?, Any?>
                val rootScope = defaultAction as RootTransitionScope
                val keyOf = valueToKey as Function1<Any?, Any?>
                val body = extraInfo as ContentRenderer
                val changed = arg2 as Int
                // For example, changed = 2 gives shouldRun false, while changed = 0 or 3 gives
                // true. The low bit is passed to shouldExecute separately.
                val shouldRun = (changed and 3) != 2
                val composer = arg1 as CompositionComposer
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val targetHolder = transition.targetValueState
                    val currentHolder = transition.currentValueState
                    val targetState = targetHolder as SnapshotValueState
                    val selected = selectedValue
                    // Keyed on whether this item equals the live target, so the enter spec is
                    // recomputed when the item becomes the target or stops being it.
                    val targetChanged = composer.changedFlag(selected == targetState.value)
                    var enterValue = composer.rememberedValue()
                    val empty = ComposerSentinel.EMPTY
                    if (targetChanged || enterValue === empty) {
                        // The enter spec comes from one of three scopes. When the item is the
                        // target and a scoped scope exists, that scope is used. When the item is
                        // neither end of the current segment, a new scope running from the
                        // segment's initial value to the item is used. Otherwise the root scope is
                        // used.
                        enterValue = if (selected == targetState.value && scopedScope != null) {
                            specFactory.invoke(scopedScope) as TransitionSpecResult
                        } else if (selected != transition.segment().initialValue() &&
                            selected != transition.segment().targetValue()
                        ) {
                            specFactory.invoke(
                                ScopedTransitionScope(rootScope, transition.segment().initialValue(), selected)
                            ) as TransitionSpecResult
                        } else {
                            specFactory.invoke(rootScope) as TransitionSpecResult
                        }
                        composer.updateRememberedValue(enterValue)
                    }
                    val spec = enterValue as TransitionSpecResult

                    val targetIsSelected = transition.segment().targetValue() == selected
                    val selectedIsTarget = selected == targetState.value
                    // Both flags go through the non-short-circuit `or`, so both changedFlag slots
                    // are consumed on every pass.
                    val exitChanged = composer.changedFlag(targetIsSelected) or composer.changedFlag(selectedIsTarget)
                    var exitValue = composer.rememberedValue()
                    if (exitChanged || exitValue === empty) {
                        // A real exit spec is computed unless the item is the segment's target, or
                        // is the live target and a scoped scope was given; those cases get
                        // ExitSpec.NONE. For an item at neither end of the segment, the scope runs
                        // from the item back to the initial value, the reverse of the enter scope.
                        exitValue = if (transition.segment().targetValue() != selected &&
                            (selected != targetState.value || scopedScope == null)
                        ) {
                            if (selected != transition.segment().initialValue() &&
                                selected != transition.segment().targetValue()
                            ) {
                                (specFactory.invoke(
                                    ScopedTransitionScope(rootScope, selected, transition.segment().initialValue())
                                ) as TransitionSpecResult).exit
                            } else {
                                (specFactory.invoke(rootScope) as TransitionSpecResult).exit
                            }
                        } else {
                            ExitSpec.NONE
                        }
                        composer.updateRememberedValue(exitValue)
                    }
                    val exit = exitValue as ExitSpec

                    // Created once with whether the item was current at that moment; both of its
                    // flags are rewritten on every pass below.
                    var elementValue = composer.rememberedValue()
                    if (elementValue === empty) {
                        elementValue = ContentStateElement(selected == (currentHolder as SnapshotValueState).value)
                        composer.updateRememberedValue(elementValue)
                    }
                    val stateElement = elementValue as ContentStateElement
                    val enter = spec.enter
                    // Combines the float read from the spec's zIndexState with the selected value.
                    val zIndexModifier = ZIndexModifier((spec.zIndexState as FloatValueState).readFloat(), selected)
                    val currentState = currentHolder as SnapshotValueState
                    val isCurrent = selected == currentState.value
                    (stateElement.matchesCurrent as SnapshotValueState).value = isCurrent

                    // Marks content that shares its key with the previous value but not with the live states.
                    val key = keyOf.invoke(selected)
                    // For example, suppose keyOf maps a1 and a2 to key A, selected is a1,
                    // previousValue is a2, and both current values have key B; then sharesKey is
                    // true. A null previousValue always gives false.
                    val sharesKey = previousValue != null && key == keyOf.invoke(previousValue) &&
                        key != keyOf.invoke(currentState.value) &&
                        key != keyOf.invoke(transition.currentValue())
                    (stateElement.sharesKey as SnapshotValueState).value = sharesKey
                    val modifier = zIndexModifier.then(stateElement)

                    // The dispose block depends on the item's role: forTarget when it is the live
                    // target, forCurrent when it is the current value, and null otherwise or when
                    // no overrides were given.
                    val disposeBlock = if (overrides != null) {
                        if (selected == targetState.value) {
                            overrides.forTarget
                        } else if (selected == currentState.value) {
                            overrides.forCurrent
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // The matcher lambda is rebuilt only when the selected instance changes.
                    val instanceChanged = composer.changedInstance(selected)
                    var matcher = composer.rememberedValue()
                    if (instanceChanged || matcher === empty) {
                        matcher = StateMatchLambda(0, selected)
                        composer.updateRememberedValue(matcher)
                    }
                    val visibleCheck = matcher as Function1<Any?, Any?>

                    // The exit lambda is rebuilt whenever the exit spec compares as changed.
                    val exitSpecChanged = composer.changedValue(exit)
                    var exitLambda = composer.rememberedValue()
                    if (exitSpecChanged || exitLambda === empty) {
                        exitLambda = SpecLambda(4, exit)
                        composer.updateRememberedValue(exitLambda)
                    }
                    // The item's content is wrapped as a composable lambda that captures the
                    // selected value, the list, the root scope and the body renderer.
                    EnterExitContent.render(
                        transition, visibleCheck, modifier, enter, exit,
                        exitLambda as Function2<Any?, Any?, Any?>, disposeBlock, false,
                        ComposableLambdas.wrap(-519005224, ItemContentLambda(2, selected, list, rootScope, body), composer),
                        composer, 822083584, 64
                    )
                } else {
                    // When shouldExecute returns false, the group is skipped and nothing is
                    // remembered or rendered.
                    composer.skipToGroupEnd()
                }
                // Mode 0 returns Unit; its output goes through the composer rather than the return
                // value.
                return Unit
            }
            else -> return renderCrashContent(
                selectedValue as String,
                previousValue as String,
                state as String,
                colors as String,
                options as Function0<Unit>,
                pendingSelection as Function0<Unit>,
                transform as Function0<Unit>,
                valueToKey as String,
                defaultAction as String,
                extraInfo as String,
                arg1 as CompositionApi,
                arg2 as Int
            )
        }
    }
}
