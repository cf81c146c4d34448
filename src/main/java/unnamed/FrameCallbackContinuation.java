/*
 * Bridges a Choreographer frame callback to a suspended coroutine. On the frame, it runs block
 * with the frame time in nanoseconds. It then resumes the continuation with either the block's
 * value or the error it threw.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
    public final CancellableContinuationImpl continuation;
    public final Function1 block;

    public FrameCallbackContinuation(CancellableContinuationImpl continuation, yi owner, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1 onFrame = this.block;
        Object result;
        try {
            result = Result.constructor_impl(onFrame.invoke(Long.valueOf(frameTimeNanos)));
        } catch (Throwable error) {
            // A throwing block becomes a failed Result, so the coroutine resumes with that
            // exception instead of letting it escape doFrame.
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        this.continuation.resumeWith(result);
    }
}
