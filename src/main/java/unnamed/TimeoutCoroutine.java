/*
 * Specializes TimedTaskBase, passing the time limit in milliseconds, the block and the coroutine
 * context straight through to it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class TimeoutCoroutine extends TimedTaskBase {
    public TimeoutCoroutine(long timeMillis, Function1 block, CoroutineContext completion) {
        super(timeMillis, block, completion);
    }
}
