/*
 * Calls the function currently held in a Compose state with the stored index and returns Unit. The
 * state is read at call time, so the latest stored function is the one invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function0 {
    public final int index;
    public final ComposeState state;

    public StateCallback(int index, ComposeState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.state.getValue()).invoke(this.index);
        return Unit.INSTANCE;
    }
}
