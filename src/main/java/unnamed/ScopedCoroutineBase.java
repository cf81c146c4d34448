/*
 * Abstract base that adds no behaviour of its own; it passes its coroutine context, two
 * three-argument functions and one zero-argument function unchanged to AbstractFlowSource.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ScopedCoroutineBase extends AbstractFlowSource {

    public ScopedCoroutineBase(CoroutineContext coroutineContext, Function3 function3, Function3 function32, Function0 function0) {
        super(coroutineContext, function3, function32, function0);
    }
}
