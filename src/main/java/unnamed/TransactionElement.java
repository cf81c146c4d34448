/*
 * Coroutine context element that always uses TransactionKey, so a context holds at most one of
 * them. Implementations supply execute, which takes a function and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface TransactionElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return TransactionKey.INSTANCE;
    }

    Object execute(Function1 function, Continuation continuation);
}
