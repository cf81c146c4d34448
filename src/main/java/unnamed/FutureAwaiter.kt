/*
 * Suspends until a SurfaceRequestable is done and returns its value. If it is already done, the
 * value is read at once with get(), and an ExecutionException is unwrapped so the caller sees its
 * cause. Otherwise the coroutine suspends until a FutureResumer listener, run on DirectExecutor,
 * resumes it. Cancelling the waiting coroutine first cancels cancellationSignal and then calls
 * cancel(false) on the receiver.
 */
package unnamed

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.suspendCancellableCoroutine

public abstract class FutureAwaiter() {

    public companion object{
        public val TAG: String = ContainerHelpers.createTag("WorkerWrapper")

        @JvmStatic
        public suspend fun SurfaceRequestable.await(cancellationSignal: CancelTarget): Any? {
            try{
                if(isDone){
                    // Read the finished value without giving up on interrupts, then restore the interrupt flag.
                    var z = false
                    while(true){
                        val o: Any? = try{
                            get()
                        }catch(e : InterruptedException){
                            // An interrupt during get() is only noted and the read is retried, so
                            // the finished value is still returned.
                            z = true
                            continue
                        }catch(e : Throwable){
                            // The interrupt flag is restored before any other failure leaves the
                            // loop, including an ExecutionException that is then unwrapped below.
                            if(z)Thread.currentThread().interrupt()
                            throw e
                        }
                        if(z)Thread.currentThread().interrupt()
                        return o
                    }
                }
            }catch(e : ExecutionException){
                val cause = e.cause
                // An ExecutionException with no cause ends in a NullPointerException here instead
                // of its cause.
                throw cause!!
            }
            return suspendCancellableCoroutine { impl ->
                addListener(FutureResumer(this, impl), DirectExecutor)
                // This handler runs only if the coroutine is cancelled while it waits for the
                // listener.
                impl.invokeOnCancellation {
                    cancellationSignal.cancel()
                    cancel(false)
                }
            }
        }
    }
}
