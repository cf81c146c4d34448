/*
 * Moves sourceState's amount toward targetValue, returning at once when the two already match.
 * When fastFlow is false it calls animateTo. Otherwise it hands FloatAnimator.animate a FlowValue
 * chosen from the current amount, together with target2. Mode sets what target holds: a
 * SpringSpec, an AnimatedFloatValues or a ComposeState box. The box mode uses the box's stored
 * value as the FlowValue and then saves target2 into it, so each call passes on what the one
 * before it left.
 */
package unnamed

class SyncStateLambda(
    val sourceState: ExecutionScope,
    val targetValue: Float,
    val fastFlow: Boolean,
    val target: Any,
    val target2: FlowValue,
    val mode: Int,
) {
    /**
     * Builds the box mode (2), storing the box in target.
     */
    constructor(
        sourceState: ExecutionScope,
        targetValue: Float,
        fastFlow: Boolean,
        target2: FlowValue,
        box: ComposeState,
    ) : this(sourceState, targetValue, fastFlow, box, target2, 2)

    suspend operator fun invoke() {
        when (mode) {
            0 -> syncRest(target as SpringSpec)
            1 -> syncAnimated(target as AnimatedFloatValues)
            else -> syncBox(target as ComposeState)
        }
    }

    private suspend fun syncRest(spec: SpringSpec) {
        // A match returns before any animation, so nothing changes.
        if (DimensionValue.areEqual(sourceState.stateBox.value.amount, targetValue)) return
        if (!fastFlow) {
            sourceState.animateTo(DimensionValue(targetValue))
            return
        }
        val current = sourceState.stateBox.value.amount
        val duration: FlowValue? =
            when {
                // A current amount of 0 gives ResetEvent(0L); a current amount equal to the spec's
                // threshold gives SignalEvent; other amounts pass null.
                DimensionValue.areEqual(current, 0f) -> ResetEvent(0L)
                DimensionValue.areEqual(current, spec.threshold) -> SignalEvent()
                DimensionValue.areEqual(current, 0f) -> ToggleEvent()
                else -> null
            }
        FloatAnimator.animate(sourceState, targetValue, duration, target2)
    }

    private suspend fun syncAnimated(values: AnimatedFloatValues) {
        if (DimensionValue.areEqual(sourceState.stateBox.value.amount, targetValue)) return
        if (!fastFlow) {
            sourceState.animateTo(DimensionValue(targetValue))
            return
        }
        val current = sourceState.stateBox.value.amount
        val duration: FlowValue? =
            when {
                DimensionValue.areEqual(current, 0f) -> ResetEvent(0L)
                // The order of checks decides ties: a current amount of 0 gives ResetEvent even if
                // activeValue is also 0.
                DimensionValue.areEqual(current, values.activeValue) -> SignalEvent()
                DimensionValue.areEqual(current, 0f) -> ToggleEvent()
                DimensionValue.areEqual(current, values.focusedValue) -> ShapeEvent()
                else -> null
            }
        FloatAnimator.animate(sourceState, targetValue, duration, target2)
    }

    private suspend fun syncBox(box: ComposeState) {
        if (DimensionValue.areEqual(sourceState.stateBox.value.amount, targetValue)) return
        if (!fastFlow) {
            sourceState.animateTo(DimensionValue(targetValue))
        } else {
            FloatAnimator.animate(sourceState, targetValue, box.value as FlowValue?, target2)
        }
        // This runs once either animation call returns, so the next call in this mode passes
        // target2 to FloatAnimator as its FlowValue.
        box.value = target2
    }
}
