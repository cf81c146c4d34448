/*
 * Pairs a request, a rotary binding and an amount with a timer that runs in the given coroutine
 * scope and calls back into this controller; cancel stops that timer.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedController {
    public final Request2 request;
    public final RotaryBinding binding;
    public final float amount;
    public final ScopedTimer timer;

    /**
     * The fields are assigned before the timer is built, so the callback that holds this already
     * sees them set.
     */
    public ScopedController(Request2 request, RotaryBinding binding, float amount, CoroutineScope scope) {
        scope.getClass();
        this.request = request;
        this.binding = binding;
        this.amount = amount;
        this.timer = new ScopedTimer(scope, request, new DispatchFunction0(14, this));
    }

    public final void cancel() {
        this.timer.cancel();
    }
}
