/*
 * Completes a future from outside it. set, setException and cancel act on the delegate held by
 * resolver. Each of them marks completed first, even if the delegate is already done. Only a call
 * that actually completes the delegate clears tag, resolver and future. finalize handles a
 * completer dropped without use: it fails a still-pending delegate with a message naming the tag.
 * If no completion method ran, it also sets the cancellation future to null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FutureCompleter {

    public Object tag;
    public boolean completed;
    public CancellationFuture future;
    public WeakFuture resolver;

    /**
     * Listeners are silently dropped when future is null, including after a successful completion
     * has cleared it.
     */
    public final void addListener(Runnable runnable, Executor executor) {
        if (future != null) {
            future.addListener(runnable, executor);
        }
    }

    public final boolean set(Object obj) {
        completed = true;
        WeakFuture weakfuture = resolver;
        boolean flag;
        if (weakfuture != null) {
            DelegateFuture delegate = weakfuture.delegate;
            // null results are stored as a sentinel value
            Object value = obj == null ? BaseFuture.NULL_VALUE : obj;
            // The compare-and-set from null succeeds only while no result is stored. A second set
            // returns false and the first value stays.
            if (BaseFuture.atomicHelper.casValue(delegate, null, value)) {
                BaseFuture.complete(delegate);
                flag = true;
            } else {
                flag = false;
            }
        } else
            flag = false;
        // References are cleared only when this call completed the delegate. If it failed,
        // finalize can still inspect them.
        if (flag) {
            tag = null;
            resolver = null;
            future = null;
        }
        return flag;
    }

    public final void cancel() {
        completed = true;
        WeakFuture weakfuture = resolver;
        boolean flag;
        if (weakfuture != null)
            flag = weakfuture.delegate.cancel(true);
        else
            flag = false;
        if (flag) {
            tag = null;
            resolver = null;
            future = null;
        }
    }

    public final boolean setException(Throwable throwable) {
        completed = true;
        WeakFuture weakfuture = resolver;
        boolean flag;
        if (weakfuture != null)
            flag = weakfuture.delegate.setException(throwable);
        else
            flag = false;
        if (flag) {
            tag = null;
            resolver = null;
            future = null;
        }
        return flag;
    }

    @Override
    public final void finalize() {
        if (resolver != null) {
            WeakFuture weakfuture = resolver;
            BaseFuture delegate = weakfuture.delegate;
            // Only a delegate that is still pending is failed, so a completer that already
            // finished adds no error here.
            if (!delegate.isDone()) {
                weakfuture.fail(new StacklessException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, 2));
            }
        }
        // Runs whenever no completion method was called, independent of the delegate check above.
        if (!completed) {
            CancellationFuture cancellationFuture = future;
            if (cancellationFuture != null)
                cancellationFuture.set(null);
        }
    }
}
