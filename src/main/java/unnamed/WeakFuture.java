/*
 * Future whose state lives in a FutureDelegate built around this instance, while the
 * FutureCompleter behind it is held only through a weak reference. Queries and listener
 * registration forward to the delegate. cancel also clears the completer's tag and future and sets
 * its cancellationFuture to null, but only when the cancel succeeded and the completer is still
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future that holds its completer only weakly.
 */
public final class WeakFuture implements SurfaceRequestable {
    public final FutureDelegate delegate = new FutureDelegate(
            this
    );
    public final WeakReference<FutureCompleter> ownerRef;

    public WeakFuture(FutureCompleter owner) {
        this.ownerRef = new WeakReference<FutureCompleter>(owner);
    }

    /**
     * Completes the delegate with t and passes back setException's boolean.
     */
    public final boolean fail(Throwable t) {
        return this.delegate.setException(t);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // The owner is fetched before cancelling, so it stays strongly reachable for the cleanup
        // that follows.
        FutureCompleter owner = this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterrupt);
        if (cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public boolean isCancelled() {
        // Reads the delegate's state directly; any state other than CancelledSignal, including
        // completion with an exception, reports false.
        return this.delegate.state instanceof CancelledSignal;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
