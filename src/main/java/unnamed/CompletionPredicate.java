/*
 * Answers yes/no questions about a ResultState3 by reading its valueState and errorState as
 * ObservableValue. Mode 0 asks whether neither is set, mode 1 whether either is set, mode 2
 * whether an error is set, and every other mode whether a value is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompletionPredicate implements Function0 {
    public final int mode;
    public final ResultState3 state;

    public CompletionPredicate(ResultState3 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Modes 0 and 1 are exact opposites, so for the same state exactly one of them
                // returns true.
                boolean result = ((ObservableValue)this.state.valueState).getValue() == null && ((ObservableValue)this.state.errorState).getValue() == null;
                return result;
            }
            case 1: {
                boolean result = ((ObservableValue)this.state.valueState).getValue() != null || ((ObservableValue)this.state.errorState).getValue() != null;
                return result;
            }
            case 2: {
                boolean result = ((ObservableValue)this.state.errorState).getValue() != null;
                return result;
            }
        }
        boolean result = ((ObservableValue)this.state.valueState).getValue() != null;
        return result;
    }
}
