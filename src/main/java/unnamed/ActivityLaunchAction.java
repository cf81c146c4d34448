/*
 * Launches an activity from the value held in a Compose state. It builds an intent from that value
 * and passes it to the success callback. If no activity can handle that intent, it builds a
 * fallback intent from the same state and passes it to the other callback. The state is read again
 * inside the catch block, so the fallback uses whatever value the state holds at that moment.
 */
package unnamed;

import android.content.ActivityNotFoundException;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchAction implements Function0 {
    public final int mode;
    public final ResultCallback onSuccess;
    public final ResultCallback onFailure;
    public final ComposeState stateHolder;

    public ActivityLaunchAction(ResultCallback resultCallback, ResultCallback resultCallback2, ComposeState state, int mode) {
        this.mode = mode;
        this.onSuccess = resultCallback;
        this.onFailure = resultCallback2;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        ActivityResult2 value;
        int i = mode;
        State state = this.stateHolder;
        ResultCallback resultCallback = this.onFailure;
        ResultCallback resultCallback2 = this.onSuccess;
        // Mode 0 and every other mode run identical steps, so the mode does not change which
        // callbacks or intents are used.
        switch (i) {
            case 0:
                try {
                    value = (ActivityResult2) state.getValue();
                    resultCallback2.launch(IntentFactory.createIntent(value));
                } catch (ActivityNotFoundException e) {
                    // Only an ActivityNotFoundException reaches this branch; any other exception
                    // from creating or launching the intent propagates out of invoke.
                    value = (ActivityResult2) state.getValue();
                    resultCallback.launch(IntentFactory.createFallbackIntent(value));
                }
                return Unit.INSTANCE;
            default:
                try {
                    value = (ActivityResult2) state.getValue();
                    resultCallback2.launch(IntentFactory.createIntent(value));
                } catch (ActivityNotFoundException e2) {
                    value = (ActivityResult2) state.getValue();
                    resultCallback.launch(IntentFactory.createFallbackIntent(value));
                }
                return Unit.INSTANCE;
        }
    }
}
