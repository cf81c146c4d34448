/*
 * Concrete TimedTaskBase that hands its delay in milliseconds, block and coroutine context
 * straight to the base constructor and adds no behaviour of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DelayedExecution extends TimedTaskBase {
    public DelayedExecution(long delayMillis, Function1 block, CoroutineContext context) {
        super(delayMillis, block, context);
    }
}
