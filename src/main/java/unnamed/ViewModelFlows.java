/*
 * Declares what a view model exposes: message and update flows, state and error StateFlows, a job
 * launcher and a suspending block executor.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface ViewModelFlows {
    Flow getMessages();

    Job launchJob(JobScope scope);

    Flow getUpdates();

    Object execute(Function2 block, Continuation continuation);

    StateFlow getState();

    StateFlow getErrors();
}
