/*
 * Zero-argument function that reads the current value of one AnimatedLongState. The kind chosen at
 * construction picks how it is read. Each even kind from 0 to 28 returns the value held in the
 * state's MutableState directly. Each odd kind, and every kind outside 0 to 28, calls readValue()
 * on the AnimatedLongState. Nothing is cached, so each invoke reads afresh, and many instances may
 * share one AnimatedLongState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {
    /**
     * Only its parity and whether it lies between 0 and 28 matter: kind 4 reads the MutableState,
     * while kind 5 or kind 40 calls readValue.
     */
    public final int kind;
    public final AnimatedLongState this$0;

    public StateValueSupplier(AnimatedLongState animatedLongState, int i) {
        this.kind = i;
        this.this$0 = animatedLongState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        int i = this.kind;
        AnimatedLongState animatedLongState = this.this$0;
        // The even paths cast state to MutableState on each call, so a state field of any other
        // type would throw ClassCastException there.
        switch (i) {
            case 0:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 1:
                value = animatedLongState.readValue();
                return value;
            case 2:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 3:
                value = animatedLongState.readValue();
                return value;
            case 4:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 5:
                value = animatedLongState.readValue();
                return value;
            case 6:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 7:
                value = animatedLongState.readValue();
                return value;
            case 8:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 9:
                value = animatedLongState.readValue();
                return value;
            case 10:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 11:
                value = animatedLongState.readValue();
                return value;
            case 12:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 13:
                value = animatedLongState.readValue();
                return value;
            case 14:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 15:
                value = animatedLongState.readValue();
                return value;
            case 16:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 17:
                value = animatedLongState.readValue();
                return value;
            case 18:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 19:
                value = animatedLongState.readValue();
                return value;
            case 20:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 21:
                value = animatedLongState.readValue();
                return value;
            case 22:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 23:
                value = animatedLongState.readValue();
                return value;
            case 24:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 25:
                value = animatedLongState.readValue();
                return value;
            case 26:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            case 27:
                value = animatedLongState.readValue();
                return value;
            case 28:
                value = ((MutableState) animatedLongState.state).getValue();
                return value;
            // Reached by 29 and above as well as by negative kinds, all of which call readValue.
            default:
                value = animatedLongState.readValue();
                return value;
        }
    }
}
