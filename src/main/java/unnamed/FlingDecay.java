/*
 * Adapts a fling step to AdjustableState: decay converts the float delta into an offset, passes it
 * through the DurationAdder and converts the result back.
 */
package unnamed;

public final class FlingDecay implements AnimationOwner {
    public final AdjustableState owner;
    public final DurationAdder animation;

    public FlingDecay(AdjustableState adjustableState, DurationAdder durationAdder) {
        this.owner = adjustableState;
        this.animation = durationAdder;
    }

    @Override // unnamed.AnimationOwner
    public final float decay(float f) {
        // A zero delta passes even when the owner is inactive; a nonzero delta then throws
        // FlingCancelledException.
        if (Math.abs(f) != 0.0f && !((Boolean) this.owner.isActive.invoke()).booleanValue()) {
            throw new FlingCancelledException("The fling animation was cancelled", 0);
        }
        AdjustableState adjustableState = this.owner;
        // Reversal is applied before conversion and undone afterwards.
        return adjustableState.toFloat(adjustableState.reverseOffsetIfNeeded(this.animation.addFieldValue(2, adjustableState.toOffset(adjustableState.reverseIfNeeded(f)))));
    }
}
