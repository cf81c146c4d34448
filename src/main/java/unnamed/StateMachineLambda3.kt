/*
 * Runs one of twenty-five suspending bodies, chosen by caseIndex, when invoked. Each body casts
 * the captured primary and secondary values, and sometimes the invoke receiver, to concrete types.
 * It then collects a flow, runs an animation, awaits a signal or calls a handler. Most branches
 * end by returning Unit, while cases 3, 5 and 16 return their own value. Any index outside 0..24
 * takes the final scroll branch.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge

/**
 * A set of suspending blocks chosen by [caseIndex]. [primary] and [secondary] hold the values
 * each block captured; blocks that run on a receiver get it as the argument of [invoke].
 */
public class StateMachineLambda3 (
    @JvmField public var primary: Any?,
    @JvmField public val secondary: Any?,
    @JvmField public val caseIndex: Int
) {
    /**
     * Suits blocks that read only secondary or the receiver; primary starts as null.
     */
    public constructor(secondary: Any?, caseIndex: Int) : this(null, secondary, caseIndex)

    /**
     * The options argument is not stored: source becomes primary, target becomes secondary, and
     * the index is fixed at 11.
     */
    public constructor(source: DeferredFlow, options: FlowOptions?, target: FlowTarget) : this(source, target, 11)

    /**
     * Only cases 2, 3, 9, 16 and 17 read the receiver. A field or receiver of the wrong type for
     * the chosen case fails with ClassCastException at its cast.
     */
    public suspend operator fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val model = primary as ContentModel
                val flow = StateStreams.track(ModelReaders(model, 2))
                val collector = ValueCollectors(3, secondary as ValueSink)
                // collect suspends until the tracked flow completes or the calling coroutine is
                // cancelled, so this call returns only then.
                flow.collect(collector)
            }
            1 -> {
                val offset = (primary as AnimatedPanel).offset
                val spec = secondary as MotionSpec
                offset.animateTo(0.0f, spec)
            }
            2 -> {
                val scope = receiver as CoroutineScope
                val panel = secondary as AnimatedPanel
                val stream = panel.gestures.stream
                val collector = ScopedCollectors(16, panel, scope)
                stream.collect(collector)
            }
            3 -> {
                val scope = receiver as ScriptScope
                // The function is called synchronously only when the scope reports that suspending
                // calls are not allowed; otherwise Failures.illegalState is raised.
                if (!scope.suspendAllowed()) {
                    val function = secondary as ScriptFunction
                    return function.call(scope)
                } else Failures.illegalState("Synchronous invocation is only available in runtimes with suspending calls disabled. See ScriptRuntime.isSuspendAllowed")
                return null
            }
            4 -> {
                val request = primary as FlingRequest
                // The reverse flag flips the sign, so a reversed request with velocity 300 is
                // flung at -300.
                val direction = (if (request.reverse) -1.0f else 1.0f)
                val scrolling = (secondary as ScrollNode).scrolling
                val velocity = VelocityMath.scale(request.velocity, direction)
                scrolling.fling(velocity, false)
            }
            5 -> {
                val block = (primary as ScopedTask).block
                val scope = secondary as CoroutineScope
                // The block's own result is returned instead of Unit.
                return block.invoke(scope)
            }
            6 -> {
                val handler = primary as SettleHandler
                val session = secondary as SettleSession
                handler.handle(session)
            }
            7 -> {
                val tracker = primary as SettleTracker
                // Waits only while the status is not Settled; if it has already settled, the block
                // finishes at once.
                if ((tracker.status as StatusHolder).getValue() != SettleStatus.Settled) {
                    val signal = (secondary as SettleSession).signal
                    signal.await()
                }
            }
            8 -> {
                val flow = primary as Flow<Any?>
                flow.collect(SinkCollectors(secondary as FlowSink, 3))
            }
            9 -> {
                val scope = receiver as ProducerScope<Any?>
                val registration = (secondary as ListenerRegistry).register(ChannelListeners(scope, 1))
                // awaitClose keeps the producer alive until its channel closes, then runs a
                // cleanup built from the registration.
                scope.awaitClose(RegistrationCleanups(registration, 1))
            }
            10 -> {
                val gate = primary as AnimationGate
                val animation = secondary as ProgressAnimation
                // The Interrupted-to-Unchanged reset happens under the gate's lock, so other
                // holders of that lock never see a half-made change.
                synchronized(gate.lock) {
                    if (animation.state == ProgressState.Interrupted) animation.state = ProgressState.Unchanged
                }
                try {
                    // The start value is read before progress is replaced, so the new animation
                    // continues from it; a value of 0.4 runs on to 1.0 instead of restarting at 0.
                    val start = (animation.progress.currentValue() as Number).toFloat()
                    animation.progress = AnimatedValues.create(0.0f, 0.01f)
                    animation.progress.animateTo(1.0f, animation.spec, start)
                } finally {
                    gate.release()
                }
            }
            11 -> {
                val source = primary as DeferredFlow
                val producer = source.producer as suspend (Any?) -> Any?
                val result = producer.invoke(null)
                ResultChecks.inspect(result)
                // ensureActive throws CancellationException if the coroutine was cancelled while
                // the producer ran.
                coroutineContext.ensureActive()
                val latest = source.latest
                // This block never completes normally.
                throw NullPointerException()
            }
            12 -> {
                val tracker = (primary as GestureNode).tracker
                val source = secondary as EventSource
                // Three fresh cells are made on every invocation and shared with the collector, so
                // no state carries over between collections.
                val first = MutableCell()
                val second = MutableCell()
                val third = MutableCell()
                val flags = tracker.flags
                val sameFlags = tracker.flags
                // Bits 1, 2 and 4 of the tracker's flags are cleared before collecting, so the
                // collector starts from a cleared state.
                flags.set(1, false)
                sameFlags.set(2, false)
                sameFlags.set(4, false)
                source.events.collect(TrackingCollectors(3, first, tracker, second, third))
            }
            13 -> {
                val signals = (primary as ReadinessMonitor).signals
                // A secondary value of "home" gives the message "refreshReadyState:home".
                val message = "refreshReadyState:" + (secondary as String)
                signals.emit(message)
            }
            14 -> {
                val job = primary as Job
                // refresh runs only after join returns; if this coroutine is cancelled while
                // waiting, join throws and refresh is skipped.
                job.join()
                (secondary as Refresher).refresh()
            }
            15 -> {
                val timer = primary as DebounceTimer
                val delayMillis = timer.delayMillis
                delay(delayMillis)
                val pending = timer.pending
                val event = secondary as PendingEvent
                // After the delay, the callback fires only if this event is still the pending one
                // and was not cancelled. A newer event stored in pending makes older waiters do
                // nothing.
                if (pending === event && !event.cancelled) {
                    // pending is cleared before the callback runs, so a callback that schedules
                    // another event is not overwritten afterwards.
                    timer.pending = null
                    timer.callback.invoke(event.payload, event.timestamp)
                }
            }
            16 -> {
                val node = secondary as TextInputNode
                val session = receiver as InputSession
                val textState = node.textState
                val layoutState = node.layoutState
                val imeOptions = node.keyboardOptions.toImeOptions(node.singleLine)
                val onImeAction = MethodReferences(1, node, TextInputNode::class.java, "onImeActionPerformed", "onImeActionPerformed-KlQnJC8(I)Z", 8, 2)
                val callbacks = InputNodeCallbacks(node, 12)
                val keyEvents = node.keyEvents
                val environment = NodeLocals.read(node, LocalKeys.inputLocal) as InputEnvironment
                val actions = InputNodeActions(node, 7)
                // The session receives the node's text, layout, keyboard options, callbacks and
                // input environment together.
                TextInputSessions.start(session, textState, layoutState, imeOptions, onImeAction, callbacks, keyEvents,
                        environment, actions)
                Unreachable.reached()
                return null
            }
            17 -> {
                val model = secondary as ObservedModel
                val scope = receiver as CoroutineScope
                val flow = StateStreams.track(ModelSelectors(27, model))
                val collector = ScopedCollectors(18, model, scope)
                flow.collect(collector)
            }
            18 -> {
                val tracker = primary as LoadTracker
                val flow = StateStreams.track(TrackerReaders(3, tracker))
                // Every value the transformed flow emits is handed to the stored callback through
                // the collector.
                FlowTransforms(flow, 17).collect(CallbackCollectors(19, secondary as () -> Unit))
            }
            19 -> {
                val storage = primary as StorageModel
                val flow = StateStreams.track(StorageReaders(6, storage))
                // distinctUntilChanged drops consecutive equal mapped values, so the target sees
                // only changes.
                MappedFlows(flow, storage, 4).distinctUntilChanged().collect(StateCollectors(secondary as StateTarget, 0))
            }
            20 -> {
                val feed = primary as FeedModel
                // flatMapMerge collects the inner flows concurrently and merges their values as
                // they arrive.
                val flow = StateStreams.track(FeedReaders(feed, 1)).flatMapMerge(transform = FlowStepLambdas(2, 18, null))
                FlowFilters(3, FlowTransforms(flow, 18)).collect(ScopedCollectors(20, secondary as FeedTarget, feed))
            }
            21 -> {
                val cleanup = secondary as () -> Unit
                try {
                    val loader = primary as SetLoader
                    loader.load()
                } finally {
                    // cleanup runs whether load finishes, throws or is cancelled.
                    cleanup.invoke()
                }
            }
            22 -> {
                val page = primary as WebContentModel
                val flow = StateStreams.track(WebContentReaders(page, 1))
                val collector = CallbackCollectors(20, secondary as WebView)
                flow.collect(collector)
            }
            23 -> {
                val controller = primary as AttachedController
                val view = secondary as View
                try {
                    // first suspends until an event passes the predicate, then stops collecting.
                    controller.events.first(FlowStepLambdas(2, 13, null))
                } finally {
                    // The tag is cleared only if this controller still owns the view, so a
                    // controller attached later keeps its tag.
                    if (ViewOwners.find(view) === controller) view.setTag(2131230787, null)
                }
            }
            24 -> {
                val handler = primary as QueryHandler
                val query = secondary as String
                handler.handle(query)
            }
            else -> {
                val host = primary as ScrollHost
                val scrollController = host.controller
                val delta = (secondary as ScrollDelta).packed
                // The packed delta is unpacked, clamped by the scroller, and packed again, so the
                // scroll that follows never goes past what the scroller allows.
                val target = VectorPacking.fromOffset(scrollController.scroller.clamp(VectorPacking.toOffset(delta)))
                val sameController = host.controller
                // host.controller is read again here, and the clamped amount is scrolled on that
                // controller's scroller.
                sameController.scroller.scrollBy(VectorPacking.toOffset(target), true)
            }
        }
        return Unit
    }
}
