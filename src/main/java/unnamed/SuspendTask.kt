/*
 * Runs one of sixteen suspend actions picked by the integer kind, casting subject and argument to
 * the types that action expects. Kinds 0 to 14 are matched one by one, and any other value falls
 * to the position-moving branch. Several branches collect flows for as long as they emit, while
 * others wait on a job, a delay or a channel close before they finish. If kind does not match the
 * stored objects, the cast throws a ClassCastException.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapMerge
import kotlin.coroutines.coroutineContext

class SuspendTask(
    val kind: Int,
    var subject: Any?,
    val argument: Any?
) {
    /**
     * Argument comes first here, and subject is left null, for actions that need only the
     * argument.
     */
    constructor(argument: Any?, kind: Int) : this(kind, null, argument)

    /**
     * Builds a kind 2 task with the registry as subject and the target as argument.
     */
    constructor(registry: Registry, option: RegistryOption?, target: RegistryTarget) : this(2, registry, target)

    // `input` is the receiver the task runs on (a CoroutineScope, a ProducerScope or a SessionScope).
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run(input: Any?): Any? = when (kind) {
        // Forwards each hub event to the target until the collection ends.
        0 -> (subject as EventHub).events.collect(ForwardingCollector(17, argument as EventTarget))
        1 -> {
            val producer = input as ProducerScope<*>
            // The registration handle goes to the close action, which runs once awaitClose
            // resumes, when the channel closes or the coroutine is cancelled.
            val handle = (argument as ListenerRegistry).register(ChannelListener(producer, 1))
            producer.awaitClose(CloseAction(handle, 1))
            Unit
        }

        2 -> {
            val registry = subject as Registry
            ResultChecks.check(registry.loader(null))
            // Throws CancellationException if the job was cancelled during the loader call.
            coroutineContext.ensureActive()
            val counter = Registry.counter
            val entries = registry.entries
            throw NullPointerException()
        }

        // The cast binds to argument before the concatenation, so argument "x" emits
        // "refreshReadyState:x" and argument must be a String.
        3 -> (subject as ReadyStateModel).messages.emit("refreshReadyState:" + argument as String)
        4 -> {
            val node = argument as PointerInputNode
            // Makes the handler the receiver while node.invoke() runs.
            with(node.handler) { node.invoke() }
            Unit
        }

        // join returns once the job completes, whether normally or by cancellation, and only then
        // does the pending work run.
        5 -> {
            (subject as Job).join()
            (argument as PendingWork).execute()
            Unit
        }

        6 -> {
            val dispatcher = subject as DelayedDispatcher
            // If the coroutine is cancelled during this delay, nothing is dispatched.
            delay(dispatcher.delayMillis)
            val item = argument as PendingItem
            // Only dispatch if this item is still the pending one and was not handled meanwhile.
            if (dispatcher.pending === item && !item.handled) {
                // Pending is cleared before the callback, so an item the callback sets as pending
                // is not wiped afterwards.
                dispatcher.pending = null
                dispatcher.callback(item.key, item.time)
            }
            Unit
        }

        7 -> {
            val node = argument as TextInputNode
            val scope = input as SessionScope
            // The platform service comes from the node's locals, and the IME settings are resolved
            // with the node's flag.
            InputSessions.start(
                scope,
                node.textState,
                node.layoutState,
                node.imeSettings.resolve(node.imeFlag),
                node::onImeActionPerformed,
                NodeCallback(node, 12),
                node.requests,
                NodeLocals.current(node, Locals.platform) as PlatformService,
                NodeAction(node, 7)
            )
        }

        8 -> {
            val state = subject as ObservedState
            // Each snapshot change is mapped and then passed to the argument callback.
            MappedFlow(snapshotFlow(SnapshotReader(18, state)), 17)
                .collect(ForwardingCollector(21, argument as () -> Unit))
        }

        9 -> {
            val state = subject as ListState
            val flow = snapshotFlow(StateProbe(15, state))
            // Consecutive equal values are dropped, so the sink sees only changes.
            DerivedFlow(flow, state, 4).distinctUntilChanged()
                .collect(SinkCollector(argument as ValueSink, 0))
        }

        10 -> {
            val source = subject as PagedSource
            // flatMapMerge collects the inner flows concurrently, so their values may interleave.
            val flow = snapshotFlow(PageReader(source, 1))
                .flatMapMerge(transform = FlowTransform(2, null, 18) as suspend (Any?) -> Flow<Any?>)
            ChainedFlow(3, MappedFlow(flow, 18))
                .collect(DualCollector(20, argument as PageListener, source))
        }

        11 -> {
            val onFinished = argument as () -> Unit
            try {
                (subject as SetLoader).load()
            } finally {
                // Runs whether load returns, throws or is cancelled.
                onFinished()
            }
            Unit
        }

        12 -> snapshotFlow(WebStateReader(subject as WebState, 1))
            .collect(ForwardingCollector(22, argument as WebView))

        13 -> {
            val session = subject as ViewSession
            val view = argument as View
            try {
                // The finally block still runs if attach throws or is cancelled.
                session.attach()
            } finally {
                // Clear the owner tag only if this session still owns the view.
                if (ViewOwners.get(view) === session) {
                    view.setTag(2131230788, null)
                }
            }
            Unit
        }

        14 -> (subject as TextSubmitter).submit(argument as String)
        else -> {
            val handler = subject as PositionHandler
            val controller = handler.controller
            val packed = (argument as PackedPosition).value
            // Unpacks the position, converts it through the target and packs it again; the next
            // line unpacks it once more and moves with the flag set to true.
            val converted = PositionCodec.pack(controller.target.convert(PositionCodec.unpack(packed)))
            handler.controller.target.moveTo(PositionCodec.unpack(converted), true)
            Unit
        }
    }
}
