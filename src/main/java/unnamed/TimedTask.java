/*
 * AuthRepository subclass that hands its time in milliseconds, block and context override
 * unchanged to the superclass constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class TimedTask extends AuthRepository {
    public TimedTask(long timeMillis, Function1 block, CoroutineContext overrideContext) {
        super(timeMillis, block, overrideContext);
    }
}
