/*
 * Float animation state whose current value lives in valueState, created from the start value. The
 * constructor also builds a FloatAnimation from start to end using the given spec and the float
 * converter, and getValue reads only valueState.
 */
package unnamed;

public final class SliderFloatState implements AngleState {
    public boolean dragging;
    public Float end;
    public FloatAnimation animation;
    public final AnimatedVisibilityState owner;
    public boolean wasDragged;
    public Float start;
    public long lastUpdateNanos;
    public final MutableState valueState;

    public SliderFloatState(AnimatedVisibilityState animatedVisibilityState, Float f, Float f2, AnimationSpec animationSpec) {
        this.owner = animatedVisibilityState;
        this.start = f;
        this.end = f2;
        this.valueState = androidx.compose.runtime.c.i(f);
        // The animation takes start and end from the fields just assigned, so it sees the same
        // bounds the constructor received.
        Float f3 = this.start;
        Float f4 = this.end;
        TwoWayConverter converter = ColorSpace2.floatConverter;
        this.animation = new FloatAnimation(animationSpec, converter, f3, f4, null);
    }

    @Override
    public final Object getValue() {
        return ((ValueState) this.valueState).getValue();
    }
}
