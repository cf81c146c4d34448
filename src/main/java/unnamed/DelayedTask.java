/*
 * Subclass of AuthRepository that passes a long, a Function1 and a CoroutineContext straight to
 * its constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DelayedTask extends AuthRepository {
    public DelayedTask(long j, Function1 function1, CoroutineContext coroutineContext) {
        super(j, function1, coroutineContext);
    }
}
