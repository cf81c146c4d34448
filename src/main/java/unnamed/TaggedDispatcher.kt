/*
 * Packs many single-callback roles into one class. Each interface method casts the two stored
 * values, first and second, to the types its role needs, then forwards them to a helper or runs
 * its own logic. An instance works only through the method that matches the objects it was built
 * with; any other method fails on its casts. kind picks between variants where two roles share a
 * method, as in dispatch and onImageAvailable.
 */
package unnamed

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.NoMetadataImageReader
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.streamsharing.VirtualCameraControl

import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.EmptyCoroutineContext

class TaggedDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Config.OptionMatcher,
    SurfaceRequest.TransformationInfoListener,
    TimestampMapper,
    VoidAction,
    ImageReaderProxy.OnImageAvailableListener,
    ValidityCheck,
    AsyncFunction<Any, SurfaceRequestable>,
    CompleterAttacher {

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.a(
            first as CaptureRequestOptions.Builder,
            second as Config, option,
        )
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        DefaultSurfaceProcessor.e(first as DefaultSurfaceProcessor, second as SurfaceRequest, info)
    }

    /**
     * Linear search over parallel arrays: the first index whose time equals value picks the item,
     * so times [10, 20] with value 20 returns items[1], and no match returns null.
     */
    override fun mapTime(value: Long): TileMessage? {
        val times = first as LongArray
        val items = second as Array<TileMessage>
        for (index in times.indices) {
            if (times[index] == value) return items[index]
        }
        return null
    }

    fun dispatch(transitionEnd: CameraTransitionEnd) {
        // kind 5 passes a new DispatchFunction02 wrapping the pending continuation to the holder's
        // action; every other kind posts a MapControllerTask for the transition end onto the map
        // controller's dispatcher.
        when (kind) {
            5 -> (first as ActionHolder).action.invoke(DispatchFunction02(4, second as PendingContinuation))
            else -> {
                val target = first as MapController
                val token = second as WeightedTimestamp
                target.scheduler.dispatcher.dispatch(
                    EmptyCoroutineContext,
                    PostingRunnable(8, MapControllerTask(target, token, transitionEnd, 7)),
                )
            }
        }
    }

    override fun invoke() {
        val source = LogSource.instance
        val job = first as CancellableJob
        val token = second as RenderSessionController
        (job.limiter.semaphore as Semaphore).release()
        val started = job.started
        // The compare-and-set lets only one caller enqueue driver work while started is set; a
        // refused or failed enqueue clears the flag so a later call can try again.
        if (started.compareAndSet(false, true)) {
            try {
                if (!(job.scheduler as SessionWorkQueue).enqueue(DriverWork(job, 2))) {
                    started.set(false)
                    return
                }
            } catch (e: Exception) {
                started.set(false)
                // The enqueue failure is logged only when the token has a scope.
                if (token.scope != null) {
                    val level = WarningLevel.instance
                    if (10.compareTo(10) >= 0) {
                        val record = LogRecord(level, source, null, "Could not queue render session driver work", e)
                        try {
                            LogSink.emit(record)
                        } catch (e1: Exception) {
                            // If emitting the record throws, one error record about the dropped
                            // log is attempted, at most once as guarded by the reported flag, and
                            // only when the logger state differs from its initial value.
                            if (LoggerState.current !== LoggerState.initial &&
                                LoggingFailure.reported.compareAndSet(false, true)
                            ) {
                                try {
                                    LogSink.emit(
                                        LogRecord(
                                            ErrorLevel.instance, source, null,
                                            "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                            e1,
                                        ),
                                    )
                                } catch (e2: Exception) {
                                    // the fallback record is dropped as well
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onImageAvailable(proxy: ImageReaderProxy) {
        when (kind) {
            8 -> NoMetadataImageReader.a(
                first as NoMetadataImageReader,
                second as ImageReaderProxy.OnImageAvailableListener,
                proxy,
            )
            else -> SafeCloseImageReaderProxy.a(
                first as SafeCloseImageReaderProxy,
                second as ImageReaderProxy.OnImageAvailableListener,
                proxy,
            )
        }
    }

    override fun isValid(): Boolean {
        val generator = first as EventPayload
        val state = second as TimeTracker
        // Once done is set, the check returns true without further work; otherwise it advances
        // state.last from the clock and marks done when the generator is not reached at last plus
        // step.
        if (!generator.done) {
            generator.prepare()
            state.last = TimeTracker.advance(generator.clock, state.last)
            generator.done = !generator.isReached(generator.startTime, state.last + state.step)
        }
        return generator.done
    }

    override fun apply(input: Any?): SurfaceRequestable? {
        return VirtualCameraControl.a(first as VirtualCameraControl, second as MutableList<SurfaceRequest>, input as Void?)
    }

    /**
     * The same AtomicBoolean goes to the listener, added on DirectExecutor before the task is
     * submitted, and to the CompleterTask run on executor, so both share one flag.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        val executor = first as Executor
        val action = second as () -> Any?
        val called = AtomicBoolean(false)
        completer.addListener(FlagTask(called, 1), DirectExecutor)
        executor.execute(CompleterTask(called, completer, action, 1))
        return Unit
    }
}
