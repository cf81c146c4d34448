/*
 * Evaluates one Boolean test on an AsyncState, chosen by kind, from the current contents of its
 * value and error holders. Kind 0 is true when both are null, kind 1 when either is set, kind 2
 * when an error is set, and any other kind when a value is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateCheck implements Function0 {
    public final int kind;
    public final AsyncState state;

    public StateCheck(AsyncState asyncState, int i) {
        this.kind = i;
        this.state = asyncState;
    }

    @Override
    public final Boolean invoke() {
        int i = this.kind;
        AsyncState asyncState = this.state;
        switch (i) {
            case 0:
                // For the same holder contents, kinds 0 and 1 always give opposite answers.
                return Boolean.valueOf(((AsyncResult) ((ValueState) asyncState.value).getValue()) == null && ((Throwable) ((ValueState) asyncState.error).getValue()) == null);
            case 1:
                return Boolean.valueOf(((AsyncResult) ((ValueState) asyncState.value).getValue()) != null || ((Throwable) ((ValueState) asyncState.error).getValue()) != null);
            case 2:
                return Boolean.valueOf(((Throwable) ((ValueState) asyncState.error).getValue()) != null);
            default:
                return Boolean.valueOf(((AsyncResult) ((ValueState) asyncState.value).getValue()) != null);
        }
    }
}
