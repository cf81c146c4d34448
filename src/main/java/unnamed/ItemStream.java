/*
 * Contract for a stream of items with paged fetching and suspending update submission.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ItemStream {
    Object fetchPage(MutableFlowHolder holder, SuspendContinuation continuation);

    Flow stream();

    Object submit(Object update, Continuation continuation);
}
