/*
 * Converts a ResponseWrapper, taking a Continuation argument with each call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendConverter {
    Object convert(ResponseWrapper responseWrapper, Continuation continuation);
}
