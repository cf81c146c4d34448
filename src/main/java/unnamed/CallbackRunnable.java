/*
 * Runnable that hands its stored FutureCompleter to one of two static helpers: kind 0 selects
 * DefaultSurfaceProcessor.i, any other kind Futures.c.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final FutureCompleter callback;

    public CallbackRunnable(FutureCompleter futureCompleter, int i) {
        this.kind = i;
        this.callback = futureCompleter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.i(this.callback);
                return;
            // Every kind other than 0, negative values included, takes this branch.
            default:
                Futures.c(this.callback);
                return;
        }
    }
}
