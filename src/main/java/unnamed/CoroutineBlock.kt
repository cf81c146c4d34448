/*
 * Runs one of many unrelated suspend blocks through a single suspend function type, choosing the
 * block by the integer fixed at construction. Each secondary constructor fills the five spill
 * slots from the right and leaves the leading ones null, while the gesture constructor places its
 * values in its own order and selects the fallback branch. invoke dispatches on caseId, casts the
 * slots and its argument to whatever that branch expects, and runs it in the caller's coroutine.
 * Three branches delegate to private helpers. A caseId paired with slots of the wrong types fails
 * at the first cast with a ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Several suspend blocks sharing one class: [caseId] picks the block, the spill fields hold what it captured.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineBlock(
    private var spillA: Any?,
    private var spillB: Any?,
    private var spillC: Any?,
    private var spillD: Any?,
    private var spillE: Any?,
    // Not used: every invocation runs in the caller's coroutine.
    completion: Continuation<*>?,
    private val caseId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Fills the last four slots and leaves spillA null, so it suits only branches that never read
     * spillA.
     */
    constructor(
        spillB: Any?,
        spillC: Any?,
        spillD: Any?,
        spillE: Any?,
        completion: Continuation<*>?,
        caseId: Int,
    ) : this(null, spillB, spillC, spillD, spillE, completion, caseId)

    /**
     * Fills the last three slots; spillA and spillB stay null.
     */
    constructor(
        spillC: Any?,
        spillD: Any?,
        spillE: Any?,
        completion: Continuation<*>?,
        caseId: Int,
    ) : this(null, null, spillC, spillD, spillE, completion, caseId)

    /**
     * Fills only spillD and spillE, which is all that the helper branches and several numbered
     * branches read.
     */
    constructor(
        spillD: Any?,
        spillE: Any?,
        completion: Continuation<*>?,
        caseId: Int,
    ) : this(null, null, null, spillD, spillE, completion, caseId)

    /**
     * Fills spillE alone; the other four slots stay null.
     */
    constructor(
        spillE: Any?,
        completion: Continuation<*>?,
        caseId: Int,
    ) : this(null, null, null, null, spillE, completion, caseId)

    /**
     * Slots the gesture values in a different order: onPress into spillB, touchScope into spillC,
     * onRelease into spillD and tracker into spillE. The fixed caseId 23 matches no numbered
     * branch, so invoke takes the else branch.
     */
    constructor(
        touchScope: TouchScope,
        onPress: Function3<*, *, *, *>,
        onRelease: Function1<*, *>,
        tracker: PressTracker,
        completion: Continuation<*>?,
    ) : this(null, onPress, touchScope, onRelease, tracker, completion, 23)

    /**
     * Evaluates the expression in spillE against the received context first, then passes the
     * context and that value to the two-argument function in spillD and returns its result.
     */
    private suspend fun runCollectingThen(value: Any?): Any? {
        val receiver = value as ScriptContext
        val function = spillD as suspend (Any?, Any?) -> Any?
        val block = spillE as ScriptExpression
        return function(receiver, block.evaluate(receiver))
    }

    // Cancels the previous run before starting this one; clears the slot only if it still holds this run.
    private suspend fun runLatest(value: Any?): Any? {
        val owner = value as CoroutineScope
        val scope = spillD as AtomicReference<ActiveRun?>
        // The value is computed from the owner scope before the slot is swapped, so it already
        // exists while the previous run is being cancelled.
        val job = ActiveRun(owner.coroutineContext.job, (spillC as (CoroutineScope) -> Any?).invoke(owner))
        // getAndSet installs this run and returns its predecessor in one atomic step, so two
        // concurrent callers never both receive the same predecessor.
        val previous = scope.getAndSet(job)
        // cancelAndJoin suspends until the previous owner's job has fully finished, so its work
        // cannot overlap the block below; note that it cancels that owner's whole job.
        previous?.job?.let { it.cancelAndJoin() }
        return try {
            (spillE as suspend (Any?) -> Any?).invoke(job.value)
        } finally {
            // compareAndSet clears the slot only if no newer run has replaced this one. Example:
            // run A is installed, run B swaps A out and cancels it; A's finally then sees B in the
            // slot and leaves it alone.
            scope.compareAndSet(job, null)
        }
    }

    // A cancelled task is rethrown only while it is still enabled; otherwise the queue goes on.
    private suspend fun consumeChannel(): Any? {
        val runner = spillE as TaskRunner
        val channel = runner.queue as ReceiveChannel<QueuedTask>
        try {
            // The loop suspends on the channel until it is closed or the coroutine is cancelled;
            // the finally cancels the channel on either path, discarding items still queued.
            for (task in channel) {
                try {
                    // Enablement is checked again after each step because it may change between
                    // them; a disabled task is dropped without calling onSkipped.
                    if (task.spec.isEnabled()) {
                        val input = task.input
                        if (input != null) {
                            task.tracker.start((runner.clock() as ClockReading).time.nanos)
                            if (!task.spec.isEnabled()) continue
                            val outcome = task.spec.action(input) as TaskOutcome
                            // A handled outcome ends this task; an unhandled outcome, or a task
                            // without input, falls through to onSkipped.
                            if (outcome.handled) continue
                        }
                        if (task.spec.isEnabled()) task.onSkipped()
                    }
                } catch (e: CancellationException) {
                    // ensureActive rethrows when this consumer itself was cancelled, so only
                    // cancellations raised by a task reach the enabled check and can be swallowed.
                    coroutineContext.ensureActive()
                    if (task.spec.isEnabled()) throw e
                }
            }
        } finally {
            channel.cancel()
        }
        return Unit
    }

    override suspend fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val touchScope = spillC as TouchScope
                val scope = p1 as CoroutineScope
                val pressScope = PressScope(touchScope)
                // The gesture loop runs in the touch scope, and each gesture is handled by a
                // GestureBlock that receives the press handler, a PressScope over that same touch
                // scope, and the tap handler.
                Gestures.forEachGesture(
                    touchScope,
                    GestureBlock(scope, spillD as PressHandler, pressScope, spillE as TapHandler, null, 0),
                )
                Unit
            }
            1 -> {
                // Expects a Pair; its first and second elements are passed after the dispatcher's
                // context.
                val (key, payload) = p1 as Pair<*, *>
                val action = spillD as suspend (Any?, Any?, Any?) -> Any?
                action((spillE as EventDispatcher).context, key, payload)
                Unit
            }
            2 -> {
                val input = spillE as LoadInput
                val controller = spillD as ImageLoadController
                val interceptor = controller.interceptor
                // With an interceptor, the request is built with the flag true and the interceptor
                // produces the state; otherwise it is built with false and the loader's result is
                // mapped here.
                val state = if (interceptor != null) {
                    val request = controller.buildRequest(input.request, true)
                    interceptor.intercept(input.loader, request)
                } else {
                    val request = controller.buildRequest(input.request, false)
                    // A success becomes a LoadedState painting the image; a failure becomes a
                    // FailedState whose painter is null when the failure carries no image.
                    when (val result = input.loader.execute(request)) {
                        is LoadSuccess -> LoadedState(
                            Painters.fromImage(result.image, result.request.context, controller.filterMode),
                            result,
                        )
                        is LoadFailure -> FailedState(
                            result.image?.let { Painters.fromImage(it, result.request.context, controller.filterMode) },
                            result,
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                controller.updateState(state)
                Unit
            }
            3 -> {
                val logger = LogConfig.logger
                val syncJob = spillE as SyncJob
                val source = spillD as EventSource
                // runCatching captures every error from collection, finish and the debug log,
                // including cancellation.
                val result = runCatching {
                    source.events.collect(ForwardingCollector(3, syncJob))
                    syncJob.finish()
                    logger.log(LogLevel.Debug, MessageLambda(11, syncJob))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // Cancellation is rethrown first, so a cancelled sync is neither logged as an
                    // error nor marked as failed.
                    if (error is CancellationException) throw error
                    logger.log(LogLevel.Error, ErrorMessageLambda(error, 0))
                    // The failure is stored before finish, so it is already set when finish runs.
                    syncJob.failure.set(error)
                    syncJob.finish()
                }
                Unit
            }
            4 -> {
                val hub = spillA as EventHub
                // Merges both event streams with a snapshot flow of the state source; snapshotFlow
                // does not complete on its own, so collection lasts until cancellation.
                val flow = merge(
                    hub.primaryEvents,
                    hub.secondaryEvents,
                    snapshotFlow(StateReader(1, spillB as StateSource)),
                )
                flow.collect(EventCollector(spillC as ObservableValue, spillD as ActionSink, spillE as Function1<*, *>, 2))
                Unit
            }
            5 -> {
                val binding = spillB as ImageBinding
                ImageEffects.load(
                    spillA as Context,
                    binding.loader,
                    spillC as DisplayOptions,
                    binding.model,
                    spillD as LoadState,
                    spillE as ObservableValue,
                )
                Unit
            }
            6 -> {
                val session = spillA as TextFieldSession
                try {
                    // Collection runs until cancelled or failed, and the finally releases the
                    // session on every exit path.
                    snapshotFlow(FocusProbe(9, spillB as ObservableValue)).collect(
                        InputCollector(1, session, spillC as InputService, spillD as EditBuffer, spillE as KeyboardConfig),
                    )
                } finally {
                    Sessions.release(session)
                }
                Unit
            }
            7 -> {
                val requester = spillA as ViewportRequester
                val value = spillB as EditValue
                val layoutSpec = (spillC as TextFieldSession).layoutSpec
                val result = (spillD as LayoutResultProxy).result
                val offsetMap = spillE as OffsetMap
                // The selection end is mapped into transformed-text coordinates before the caret
                // box is chosen.
                val offset = offsetMap.toTransformed(Ranges.endOf(value.selection))
                // Inside the text the box at the offset is used, at the end the box of the last
                // character. Example: text length 5 and offset 5 use cursorRect(4); offset 0 on
                // empty text takes the default box.
                val bounds = if (offset < result.input.content.text.length) {
                    result.cursorRect(offset)
                } else if (offset != 0) {
                    result.cursorRect(offset - 1)
                } else {
                    // Empty text: a one pixel wide box as tall as a default line.
                    val size = TextSizing.defaultSize(
                        layoutSpec.style as TextStyling,
                        layoutSpec.density as ScreenDensity,
                        layoutSpec.fontResolver as FontResolver,
                        layoutSpec.hints as LayoutHints,
                    )
                    // The low 32 bits of the packed size value are read as the box height.
                    Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                (requester as DefaultViewportRequester).reveal(bounds)
                Unit
            }
            8 -> {
                val producer = p1 as ProducedValueScope
                // The ScopedBlock, built with case 25, receives the context, the state flow and
                // the producer, and is handed to repeatAtLeast together with the lifecycle handle
                // and level.
                LifecycleRuns.repeatAtLeast(
                    spillB as LifecycleHandle,
                    spillC as LifecycleLevel,
                    ScopedBlock(spillD as CoroutineContext, spillE as StateFlow<*>, producer, null, 25),
                )
                Unit
            }
            9 -> {
                val signal = spillE as CompletionSignal
                val scope = p1 as CoroutineScope
                try {
                    (spillB as SessionBlock).invoke(spillC as SessionScope, spillD as SessionData)
                } finally {
                    // After the block ends, whether it returned or threw, an active scope
                    // completes the signal and a cancelled scope cancels it.
                    if (scope.isActive) {
                        signal.complete(null)
                    } else {
                        signal.cancel()
                    }
                }
                Unit
            }
            10 -> {
                (spillE as Channel<Unit>).consumeEach {
                    // The flag is reset before checking for changes, so a request made while this
                    // pass applies them sets it again rather than being cleared afterwards.
                    ApplyScheduler.scheduled.set(false)
                    // Only the pending-change check runs under the lock; applyChanges is called
                    // after the lock is released.
                    val hasChanges = synchronized(ChangeTracker.lock) {
                        ChangeTracker.root.pendingChanges?.hasChanges() == true
                    }
                    if (hasChanges) {
                        ChangeTracker.applyChanges()
                    }
                }
                Unit
            }
            11 -> {
                val function = spillA as NativeFunction
                // The branch returns whatever invokeWith returns; the NativeCallBlock receives the
                // function and the argument list.
                function.invokeWith(
                    spillB as ScriptContext,
                    spillC as ScriptValue,
                    spillD as Map<*, *>,
                    NativeCallBlock(function, spillE as List<*>, null),
                )
            }
            12 -> {
                val context = spillD as ScriptContext
                try {
                    val job = spillB as Job
                    // A Deferred supplies its awaited value; a plain Job yields Undefined once it
                    // finishes.
                    val settled = if (job is Deferred<*>) {
                        job.await() as ScriptValue
                    } else {
                        JobWaits.awaitJob(job)
                        Undefined.value
                    }
                    val callable = Callables.toCallable(spillC as ScriptValue, context)
                    // The first handler's return value becomes the branch result.
                    callable.call(SingleArgList(settled), context)
                } catch (e: CancellationException) {
                    throw e
                } catch (error: Throwable) {
                    // On failure the second handler, when given, receives the error.
                    val handlers = spillE as List<*>
                    // Errors thrown by the first handler also land here. Example: a single handler
                    // rethrows, while two handlers with a real second one pass it the error
                    // converted to a script value.
                    if (1 >= handlers.size) throw error
                    val onRejected = handlers[1]
                    if (onRejected == ArgMarkers.missing) throw error
                    val callable = Callables.toCallable(onRejected as ScriptValue, context)
                    callable.call(SingleArgList(ScriptErrors.toValue(error)), context)
                }
            }
            13 -> {
                val executor = spillA as ScriptCallable
                // The executor is called with the two native functions, then the branch waits on
                // the deferred and returns its value.
                executor.call(listOf(spillB as NativeFunction, spillC as NativeFunction), spillD as ScriptContext)
                (spillE as CompletableDeferred<*>).await()
            }
            14 -> {
                val state = spillA as ObservableValue
                val updates = (state.value as ScreenState).updates
                val navigator = spillB as Navigator
                // collectLatest cancels the running SuspendAction whenever a new update arrives.
                ObservedFlow(updates, navigator, 5).collectLatest(
                    SuspendAction(spillC as ObservableValue, spillD as ObservableValue, state, navigator, spillE as CoroutineScope, null),
                )
                Unit
            }
            15 -> {
                val spec = spillE as QuerySpec
                val client = spillC as QueryClient
                val args = spillD as QueryArgs
                val result = runCatching {
                    // The query runs in the client's configured context; the branch returns the
                    // Result itself rather than unwrapping it.
                    withContext(client.config.context, QueryBlock(client, spec, args, null, 5)) as QueryResult
                }
                val error = result.exceptionOrNull()
                // runCatching also catches cancellation, so it is rethrown here instead of being
                // reported and returned as a failure.
                if (error is CancellationException) throw error
                // Failures are reported only when the client has a reporter, and are returned
                // either way.
                if (error != null && client.reporter != null) {
                    ErrorReports.report(ReportTargets.crashes, error, ReportMessageLambda(7, spec), ReportTags.standard, null)
                }
                result
            }
            16 -> {
                val host = spillE as WorkerHost
                val doneJob = host.doneJob
                // Waits for the start job, if any, before awaiting the session; a failed or
                // cancelled await yields null so shutdown still goes on.
                host.startJob?.join()
                val session = try {
                    host.session.await() as WorkerSession
                } catch (error: Throwable) {
                    null
                }
                // complete followed by join waits for doneJob's children to finish before the host
                // scope is cancelled.
                doneJob.complete()
                doneJob.join()
                host.scope.cancel()
                val errors = ArrayList<Throwable>()
                if (session != null) {
                    // A close failure is collected and rethrown after shutdown, with any later
                    // distinct errors attached to it as suppressed.
                    runCatching { session.close() }.exceptionOrNull()?.let { errors.add(it) }
                }
                val first = errors.firstOrNull()
                if (first != null) {
                    errors.drop(1).filter { it !== first }.forEach { first.addSuppressed(it) }
                    throw first
                }
                Unit
            }
            17 -> {
                // Same order as runCollectingThen: the expression is evaluated before the function
                // is called.
                val receiver = p1 as ScriptContext
                val function = spillD as suspend (Any?, Any?) -> Any?
                val value = (spillE as ScriptExpression).evaluate(receiver)
                function(receiver, value)
            }
            18 -> {
                val context = p1 as ScriptContext
                val target = (spillD as ScriptExpression).evaluate(context)
                // A target that is not TypeCheckable reports the error and returns null without
                // evaluating the right side.
                if (target !is TypeCheckable) {
                    ScriptFailures.fail("Illegal usage of 'instanceof' operator")
                    return null
                }
                val candidate = (spillE as ScriptExpression).evaluate(context)
                BooleanResult(target.hasInstance(candidate, context))
            }
            19 -> {
                val request = spillA as LoadRequest
                // The chain starts at index 0, with the request passed in both request positions;
                // the final flag is true whenever spillE is non-null.
                InterceptorChain(
                    request,
                    (spillB as Loader).components.interceptors,
                    0,
                    request,
                    spillC as TargetSize,
                    spillD as LoadListener,
                    spillE != null,
                ).proceed()
            }
            20 -> runCollectingThen(p1)
            21 -> runLatest(p1)
            22 -> consumeChannel()
            else -> {
                // Reached for caseId 23 from the gesture constructor and for any other unlisted
                // id; the GestureBlock receives the press and release functions and the tracker.
                val scope = p1 as CoroutineScope
                val touchScope = spillC as TouchScope
                Gestures.forEachGesture(
                    touchScope,
                    GestureBlock(scope, spillB as Function3<*, *, *, *>, spillD as Function1<*, *>, spillE as PressTracker, null, 2),
                )
                Unit
            }
        }
    }
}
