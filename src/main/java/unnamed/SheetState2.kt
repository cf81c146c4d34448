/*
 * Holds the state of a bottom sheet with hidden, slightly, intermediately and fully expanded
 * positions. Construction rejects an initial value that a skip flag forbids, then builds a
 * FlingAnimator from which the current and target values are read. The expand and hide methods
 * refuse a position whose skip flag is set, and every move goes through animateTo, which passes
 * the work to the animator.
 */
package unnamed

public class SheetState2(
    public val skipHiddenState: Boolean,
    public val skipIntermediatelyExpanded: Boolean,
    public val skipSlightlyExpanded: Boolean,
    confirmValueChange: ConfigHolder5,
    public val dismissable: Boolean,
    public val draggable: Boolean,
    public val skipPartiallyExpanded: Boolean,
    public val animationSpec: AnimationHolder,
    initialValue: SheetValue,
    positionalThreshold: Function1<Any, Any>,
    public val currentValueState: SheetValueHolder
) {
    public val confirmValueChangeState: MutableState2
    public val anchorState: FlingAnimator
    
    /**
     * These checks run before anchorState is created, so a forbidden start, for example
     * skipHiddenState true with initialValue Hidden, is reported through ThrowUtils before any
     * animator exists.
     */
    init {
        if (skipIntermediatelyExpanded && initialValue == SheetValue.IntermediatelyExpanded) {
            ThrowUtils.throwIllegalArgumentForMessage("The initial value must not be set to IntermediatelyExpanded if skipIntermediatelyExpanded is set to true.")
        }
        
        if (skipSlightlyExpanded && initialValue == SheetValue.SlightlyExpanded) {
            ThrowUtils.throwIllegalArgumentForMessage("The initial value must not be set to SlightlyExpanded if skipSlightlyExpanded is set to true. Set skipSlightlyExpanded = false to use this initial value.")
        }
        
        if (skipHiddenState && initialValue == SheetValue.Hidden) {
            ThrowUtils.throwIllegalArgumentForMessage("The initial value must not be set to Hidden if skipHiddenState is set to true. Set skipHiddenState = false to use this initial value.")
        }
        
        this.confirmValueChangeState = androidx.compose.runtime.c.i(confirmValueChange)
        androidx.compose.runtime.c.i(false)
        // The animator starts at initialValue, and getCurrentValue and getTargetValue both read
        // their values back from it.
        this.anchorState = FlingAnimator(initialValue, animationSpec, positionalThreshold)
    }
    
    public fun isVisible(): Boolean {
        return this.getCurrentValue() != SheetValue.Hidden
    }
    
    public fun getCurrentValue(): SheetValue {
        // Casts the animator's current state holder to ValueState and its value to SheetValue; a
        // holder of another type throws ClassCastException.
        return (this.anchorState.currentState as ValueState).getValue() as SheetValue
    }
    
    public suspend fun showPartially() {
        // Only acts from Hidden; a sheet already showing at any position is left where it is.
        if (this.getCurrentValue() != SheetValue.Hidden) {
            return
        }
        
        if (this.skipPartiallyExpanded) {
            this.animateTo(this.partialTarget())
        } else {
            this.animateTo(this.partialTarget())
            this.animateTo(this.partialTarget())
        }
    }
    
    /**
     * Returns the first anchor present in the order intermediate, slight, full; with only
     * SlightlyExpanded and FullyExpanded anchors it returns SlightlyExpanded. The anchors are read
     * again on each call, so the choice follows the current anchor set.
     */
    private fun partialTarget(): SheetValue {
        return when {
            this.anchorState.anchors().containsKey(SheetValue.IntermediatelyExpanded) -> SheetValue.IntermediatelyExpanded
            this.anchorState.anchors().containsKey(SheetValue.SlightlyExpanded) -> SheetValue.SlightlyExpanded
            else -> SheetValue.FullyExpanded
        }
    }
    
    public fun getTargetValue(): SheetValue {
        return this.anchorState.targetState.getValue() as SheetValue
    }
    
    public suspend fun expandFully() {
        if (!this.skipPartiallyExpanded) {
            this.animateTo(SheetValue.FullyExpanded)
            this.animateTo(SheetValue.FullyExpanded)
        } else {
            this.animateTo(SheetValue.FullyExpanded)
        }
    }
    
    public suspend fun expandIntermediately() {
        // Checked before any animation starts, so a disabled position never begins moving.
        if (this.skipIntermediatelyExpanded) {
            ThrowUtils.throwIllegalStateForMessage("Attempted to animate to intermediately expanded when skipIntermediatelyExpanded was enabled. Set skipIntermediatelyExpanded to false to use this function.")
        } else {
            if (!this.skipPartiallyExpanded) {
                this.animateTo(SheetValue.IntermediatelyExpanded)
                this.animateTo(SheetValue.IntermediatelyExpanded)
            } else {
                this.animateTo(SheetValue.IntermediatelyExpanded)
            }
        }
    }
    
    public suspend fun expandSlightly() {
        if (this.skipSlightlyExpanded) {
            ThrowUtils.throwIllegalStateForMessage("Attempted to animate to slightly expanded when skipSlightlyExpanded was enabled. Set skipSlightlyExpanded to false to use this function.")
        } else {
            if (!this.skipPartiallyExpanded) {
                this.animateTo(SheetValue.SlightlyExpanded)
                this.animateTo(SheetValue.SlightlyExpanded)
            } else {
                this.animateTo(SheetValue.SlightlyExpanded)
            }
        }
    }
    
    public suspend fun hide() {
        // Only skipHiddenState refuses hide; skipPartiallyExpanded has no effect here.
        if (this.skipHiddenState) {
            ThrowUtils.throwIllegalStateForMessage("Attempted to animate to hidden when skipHiddenState was enabled. Set skipHiddenState to false to use this function.")
        } else {
            this.animateTo(SheetValue.Hidden)
        }
    }
    
    /**
     * The defaults are evaluated on each call: velocity is the float held by the animator's
     * animatable at that moment, and spec is the sheet's animationSpec.
     */
    public suspend fun animateTo(
        target: SheetValue,
        velocity: Float = (this.anchorState.animatable as SnapshotFloatState).getFloatValue(),
        spec: AnimationHolder = this.animationSpec
    ) {
        this.anchorState.animateTo(target, velocity, spec)
    }
}
