/*
 * Wraps a coroutine dispatcher and routes every dispatch, yield, dispatch-needed check and
 * parallelism request to either the unconfined dispatcher or the wrapped one, depending on a state
 * field. The constructor sets the field to 1, so a new instance runs work unconfined until
 * something changes the field. Each call rereads the field with a volatile Unsafe read, so a
 * change takes effect on the next call. The field's memory offset is resolved once, in the static
 * initializer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DeferredDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;
    // Read through Unsafe by name; while it is 1, work runs unconfined.
    public volatile int b;
    public static final long stateOffset;

    static {
        try {
            // If the field lookup fails, the checked exception is rethrown unchanged through
            // rethrowUnchecked, so class initialization fails instead of leaving the offset unset.
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("b"));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public DeferredDispatcher(CoroutineDispatcher coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
        this.b = 1;
    }

    /**
     * Any value other than 1 selects the wrapped dispatcher.
     */
    public final CoroutineDispatcher activeDispatcher() {
        if (UnsafeAccess.unsafe.getIntVolatile(this, stateOffset) == 1) {
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getUnconfined();
            return coroutineDispatcher;
        }
        return this.delegate;
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        activeDispatcher().dispatch(coroutineContext, runnable);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        activeDispatcher().dispatchYield(coroutineContext, runnable);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return activeDispatcher().isDispatchNeeded(coroutineContext);
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public final CoroutineDispatcher limitedParallelism(int i, String str) {
        return activeDispatcher().limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    /**
     * Casting to the generic T lets a checked Throwable escape without being wrapped. The
     * RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
