/*
 * Subclass that adds nothing: it passes the delay, callback and coroutine context straight to its
 * parent.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DelayedTask2 extends AuthRepository {
    public DelayedTask2(long delayMillis, Function1 function1, CoroutineContext context) {
        super(delayMillis, function1, context);
    }
}
