/*
 * Collector that keeps a callback and a coroutine scope, starts an AndroidScanner on that scope
 * with two lambdas bound to this object, and marks the monotonic time.
 */
package unnamed;

import kotlin.time.TimeSource;

import kotlinx.coroutines.CoroutineScope;

public final class TimedCollector {
    public final ConfirmDismissCallback callback;
    public final CoroutineScope scope;
    public long lastTick;

    public TimedCollector(Request2 request, CallbackAdapter argument, CallbackAdapter handler, ConfirmDismissCallback callback, CoroutineScope scope) {
        // A null scope throws NullPointerException here, before any field is assigned.
        scope.getClass();
        this.callback = callback;
        this.scope = scope;
        new AndroidScanner(scope, new CollectorLambda(0, this, argument), handler, new DispatchFunction0(5, this));
        TimeSource.Monotonic.INSTANCE.markNow_z9LOYto();
    }
}
