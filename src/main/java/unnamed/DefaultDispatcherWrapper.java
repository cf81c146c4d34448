/*
 * Coroutine dispatcher singleton whose two overrides null-check their arguments and hand each call
 * to a dispatcher captured once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Forwards all dispatching to Dispatchers.Default.
public final class DefaultDispatcherWrapper extends CoroutineDispatcher {
    public static final DefaultDispatcherWrapper INSTANCE = new DefaultDispatcherWrapper();
    /**
     * Captured when the class initializes; later calls reuse this reference rather than calling
     * Dispatchers.getDefault() again.
     */
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // getClass() on each argument throws NullPointerException for null before anything is
        // delegated.
        context.getClass();
        block.getClass();
        defaultDispatcher.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        context.getClass();
        return defaultDispatcher.isDispatchNeeded(context);
    }
}
