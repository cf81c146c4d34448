/*
 * Holds the state of one animation. The value lives in an observable state holder, the velocity is
 * kept as a vector that the converter maps to and from values, and two frame timestamps and a
 * running flag sit alongside them.
 */
package unnamed;

public final class AnimationState implements AngleState {

    public VectorValue velocityVector;
    public final MutableState2 valueState;
    public final AvatarLayoutRef converter;
    public long finishedTimeNanos;
    public long lastFrameTimeNanos;
    public boolean isRunning;

    public AnimationState(AvatarLayoutRef converter, Object initialValue, VectorValue initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = androidx.compose.runtime.c.i(initialValue);
        VectorValue vector;
        if (initialVelocityVector != null) {
            vector = ColorTokens.copy(initialVelocityVector);
        } else {
            // When no velocity is given, the initial value is converted only to get a vector of
            // matching form, which is then reset.
            vector = (VectorValue) converter.toVector.invoke(initialValue);
            vector.reset();
        }
        this.velocityVector = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /**
     * Bit 4 of mask discards the given velocity so that it is built from the initial value. For
     * example, mask 4 ignores initialVelocityVector and mask 0 keeps it. Both timestamps start at
     * Long.MIN_VALUE and isRunning starts false.
     */
    public AnimationState(AvatarLayoutRef converter, Object initialValue, VectorValue initialVelocityVector, int mask) {
        this(
                converter,
                initialValue,
                (mask & 4) != 0 ? null : initialVelocityVector,
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false
        );
    }

    /**
     * Converts the stored vector on every call, with no caching.
     */
    public final Object getVelocity() {
        return converter.fromVector.invoke(velocityVector);
    }

    @Override
    public final Object getValue() {
        return ((StateHolder) valueState).getValue();
    }

    @Override
    public final String toString() {
        Object value = ((StateHolder) valueState).getValue();
        Object velocity = getVelocity();
        boolean running = isRunning;
        long lastFrame = lastFrameTimeNanos;
        long finished = finishedTimeNanos;
        return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + running + ", lastFrameTimeNanos=" + lastFrame + ", finishedTimeNanos=" + finished + ")";
    }
}
