/*
 * Adapts the completion of a future, given as a result and an error, into the outcome of a
 * CompletableDeferred. Kind 0 does the completion inline, and any other kind hands both values to
 * FutureKt.e.
 */
package unnamed;

import java.util.concurrent.CompletionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.future.FutureKt;

public final class CompletionCallback implements Function2 {
    public final int kind;
    public final CompletableDeferred deferred;

    public CompletionCallback(CompletableDeferred deferred, int kind) {
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In kind 0 the second argument decides the outcome: a null error means success even when
        // the result itself is null.
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj2;
                if (error == null) {
                    this.deferred.complete(obj);
                } else {
                    // Futures wrap failures in CompletionException, so its cause is used to let
                    // the deferred fail with the real error. For example, a CompletionException
                    // caused by an IOException completes the deferred with that IOException. A
                    // CompletionException with no cause is passed through unchanged.
                    if (error instanceof CompletionException) {
                        Throwable unwrapped = error.getCause();
                        if (unwrapped != null) {
                            error = unwrapped;
                        }
                    }
                    this.deferred.completeExceptionally(error);
                }
                return Unit.INSTANCE;
            }
            default:
                return FutureKt.e(this.deferred, obj, (Throwable) obj2);
        }
    }
}
