/*
 * Function0 that resumes a cancellable coroutine continuation when invoked and picks the resumed
 * value by kind: kind 0 resumes with null, and any other kind resumes with Unit. It returns Unit
 * in every case.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationResumer implements Function0 {
    public final int kind;
    public final CancellableContinuationImpl continuation;

    public ContinuationResumer(CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CancellableContinuationImpl continuation = this.continuation;
        switch (this.kind) {
            case 0:
                // The continuation is resumed only while it is active, so a call after it was
                // cancelled or already resumed does nothing.
                if (continuation.isActive()) {
                    continuation.resumeWith(Result.constructor_impl(null));
                    break;
                }
                break;
            default:
                if (continuation.isActive()) {
                    Result.Companion companion = Result.Companion;
                    continuation.resumeWith(Result.constructor_impl(unit));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
