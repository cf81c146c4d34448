/*
 * Holds a limit in minValue plus three state holders: a track value, a dragging flag and a current
 * value. The static Saver pairs a save lambda with a restore lambda for this state.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SliderState {
    public float minValue;
    public final FloatAnimatable trackState;
    public final MutableState2 draggingState;
    public final FloatAnimatable valueState;

    static {
        StateRestoreLambda restoreLambda = new StateRestoreLambda(12, (byte) 0);
        Saver = SharedUtils.adaptFunction(new StateSaveLambda(27), restoreLambda);
    }

    /**
     * The first parameter, named velocity, becomes minValue. value and trackState seed their state
     * holders, and dragging starts as false.
     */
    public SliderState(float velocity, float value, float trackState) {
        this.minValue = velocity;
        this.trackState = androidx.compose.runtime.c.e(trackState);
        this.draggingState = androidx.compose.runtime.c.i(Boolean.FALSE);
        this.valueState = androidx.compose.runtime.c.e(value);
    }

    public final float getFraction() {
        // A zero limit returns 0 instead of dividing by zero. Otherwise, for example, a value of
        // -5 with minValue -10 gives 0.5.
        if (this.minValue == 0.0f) {
            return 0.0f;
        }
        return getValue() / this.minValue;
    }

    public final float getValue() {
        return ((SnapshotFloatState) this.valueState).getFloatValue();
    }

    public final void setValue(float velocity) {
        // Clamps the input between minValue and 0, so with minValue -10 an input of -12 stores -10
        // and an input of 3 stores 0.
        float f = RangesKt.coerceIn(velocity, this.minValue, 0.0f);
        ((SnapshotFloatState) this.valueState).setFloatValue(f);
    }

    public static final StateSaver Saver;
}
