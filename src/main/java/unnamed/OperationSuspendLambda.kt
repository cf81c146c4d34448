/*
 * Dispatches on an integer case to one of thirty small coroutine bodies. These bodies emit events
 * and then dispose handles, forward flow collection through wrapper collectors, bridge launched
 * jobs and broadcast receivers into producer scopes, toggle input locks and mutation flags, and
 * drive animations, cursor scrolling or location status. invoke casts the stored receiver,
 * argument and extra fields, and the incoming parameter, to the types a case expects, then hands
 * them to a private runCase method. Cases 22 and 27 build new instances of this class (cases 21
 * and 26) as their inner blocks. A captured value of the wrong type fails only at the cast inside
 * invoke, not at construction.
 */
package unnamed

import android.content.IntentFilter
import android.location.LocationManager
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Suspend block shared by several call sites: [caseId] selects the operation, while
 * [receiver], [argument] and [extra] hold the values it captured. The value passed to
 * [invoke] is the block's own parameter (scope, collector, item, ...).
 */
@Suppress("UNCHECKED_CAST")
class OperationSuspendLambda(
    private val caseId: Int,
    private var receiver: Any? = null,
    private var argument: Any? = null,
    private var extra: Any? = null
) : suspend (Any?) -> Any? {
    /**
     * Any caseId outside 0 to 28, negatives included, falls to the else branch and runs case 29.
     * Only cases 3, 5, 6, 7, 10, 13, 14, 15, 20, 21, 26 and 27 read the incoming parameter; the
     * rest ignore it.
     */
    override suspend fun invoke(scope: Any?): Any? = when (caseId) {
        0 -> runCase0(
            receiver as EventEmitter,
            argument as EmitterEvent,
            extra as DisposableHandle?
        )
        // This case reads the event from extra and the emitter from receiver, leaving argument
        // unused.
        1 -> runCase1(
            extra as TrackedEvent,
            receiver as EventEmitter
        )
        2 -> runCase2(
            receiver as suspend (InputHandle, Long) -> Any?,
            argument as InputHandle,
            extra as TimedSample
        )
        3 -> runCase3(
            argument as suspend (AnchorSet, BuilderScope) -> Any?,
            extra as AnchorHost,
            scope as BuilderScope
        )
        4 -> runCase4(
            receiver as AnimatedHolder,
            argument,
            extra as MotionSpec
        )
        5 -> runCase5(
            argument as FlowSource,
            scope as FlowCollector<Any?>,
            extra as FlowTransform
        )
        6 -> runCase6(
            argument as FlowSource,
            scope as FlowCollector<Any?>,
            extra as Function1<*, *>
        )
        7 -> runCase7(extra as EventProducer, scope as ProducerScope<Any?>)
        8 -> runCase8(argument as MutableStateFlow<Boolean>, extra as InputLock)
        9 -> runCase9(
            receiver as PressState,
            argument as ObservableState<Any?>,
            extra as InputLock
        )
        10 -> runCase10(
            scope as ChainContext,
            argument as ChainLink,
            extra as List<*>
        )
        11 -> runCase11(argument as Channel<Float>, extra as TweenedValue<Float>)
        12 -> runCase12(
            receiver as TaskRunner,
            argument as TaskInput,
            extra as Function0<*>
        )
        13 -> runCase13(scope as ProducerScope<Any?>, extra as IntentFilter)
        14 -> runCase14(
            scope as List<*>,
            argument as ChainResolver,
            extra as ChainContext
        )
        15 -> runCase15(
            scope as ChainContext,
            argument as suspend (ChainContext, List<*>) -> Any?,
            extra as List<*>
        )
        16 -> runCase16(
            receiver as SceneSwitcher,
            argument as SceneState,
            extra as SceneState
        )
        17 -> runCase17(
            receiver as BatchProcessor,
            argument as List<*>,
            extra as BatchOptions
        )
        18 -> runCase18(
            receiver as LifecycleHost,
            argument as Flow<*>,
            extra as ObservableState<*>
        )
        19 -> runCase19(argument as TextSelectionController, extra as BringIntoViewTarget)
        20 -> runCase20(argument as LocationRequestConfig, extra as LocationTracker, scope as CoroutineScope)
        21 -> runCase21(argument as MutationController, extra as suspend (MutationReceiver) -> Any?, scope as MutationReceiver)
        22 -> runCase22(receiver as MutationController, argument as InputPriority, extra as Function2<*, *, *>)
        23 -> runCase23(receiver as SnapshotSource, argument, extra as AnimationConfig)
        24 -> runCase24(receiver as ObservableState<*>, argument as TargetState, extra as ObservableState<*>)
        25 -> runCase25(receiver as CoroutineContext, argument as StateFlow<Any?>, extra as StateSink)
        26 -> runCase26(argument as suspend (EmitScopeWrapper, Any?) -> Any?, extra as EmitScopeWrapper, scope)
        27 -> runCase27(argument as Flow<Any?>, extra as Function3<*, *, *, *>, scope as EmitScope)
        28 -> runCase28(
            receiver as EventEmitter,
            argument as DetachEvent,
            extra as DisposableHandle?
        )
        else -> runCase29(argument as EventDispatcher, extra as (DispatchedEvent) -> Any?)
    }

    /**
     * The handle is disposed only after emit returns, so if emit throws or is cancelled, dispose
     * is skipped.
     */
    private suspend fun runCase0(emitter: EventEmitter, event: EmitterEvent, handle: DisposableHandle?) {
        emitter.emit(event)
        if (handle != null) handle.dispose()
    }

    /**
     * The start event is wrapped, not emitted, so listeners receive an end event carrying its
     * matching start.
     */
    private suspend fun runCase1(start: TrackedEvent, emitter: EventEmitter) {
        val end = TrackedEventEnd(start)
        emitter.emit(end)
    }

    /**
     * Only the sample's time reaches the block, not the sample itself.
     */
    private suspend fun runCase2(block: suspend (InputHandle, Long) -> Any?, handle: InputHandle, sample: TimedSample) {
        val time = sample.time
        block(handle, time)
    }

    /**
     * Anchors are read from the host when the case runs, not when the lambda is built.
     */
    private suspend fun runCase3(block: suspend (AnchorSet, BuilderScope) -> Any?, host: AnchorHost, builderScope: BuilderScope) {
        val anchors = host.anchors
        block(anchors, builderScope)
    }

    /**
     * The callback runs only after animateTo returns, and it reads the value back from
     * holder.animated. A null callback means nothing is reported, and an exception from animateTo
     * skips the report.
     */
    private suspend fun runCase4(holder: AnimatedHolder, value: Any?, spec: MotionSpec) {
        val animated = holder.animated
        animated.animateTo(value, spec)
        holder.onValueChanged?.invoke(holder.animated.currentValue())
    }

    /**
     * Cases 5 and 6 differ only in the ForwardingCollector mode (1 or 2) and the transform type.
     * Both suspend until the upstream flow completes.
     */
    private suspend fun runCase5(source: FlowSource, collector: FlowCollector<Any?>, transform: FlowTransform) {
        source.upstream.collect(ForwardingCollector(1, collector, transform))
    }

    private suspend fun runCase6(source: FlowSource, collector: FlowCollector<Any?>, transform: Function1<*, *>) {
        source.upstream.collect(ForwardingCollector(2, collector, transform))
    }

    /**
     * The producer body (IndexedSuspendLambda case 8) must be launched first, because awaitClose
     * suspends until the channel is closed or cancelled. After that, JobCloseAction 19 receives
     * both the producer and the launched job.
     */
    private suspend fun runCase7(producer: EventProducer, channelScope: ProducerScope<Any?>) {
        val job = channelScope.launch(
            block = IndexedSuspendLambda(producer, channelScope, null, 8) as suspend CoroutineScope.() -> Unit
        )
        channelScope.awaitClose(JobCloseAction(19, producer, job))
    }

    /**
     * The finally block runs even if taking the lock throws or is cancelled. While the lock is
     * still held, it goes on to collect the pressed flow.
     */
    private suspend fun runCase8(pressed: MutableStateFlow<Boolean>, lock: InputLock) {
        try {
            pressed.tryEmit(value = true)
            (lock as InputLockImpl).lock(InputPriority.PreventUserInput)
        } finally {
            if ((lock as InputLockImpl).isLocked()) {
                flow8Collect(pressed, lock)
            }
        }
    }

    /**
     * collectLatest cancels the running InputLockLambda whenever a new pressed value arrives. On a
     * StateFlow this collection does not end on its own, so the call suspends until cancelled.
     */
    private suspend fun flow8Collect(pressed: MutableStateFlow<Boolean>, lock: InputLock) {
        pressed.collectLatest(InputLockLambda(lock, null, 0) as suspend (Boolean) -> Unit)
    }

    /**
     * The two checks are independent. Suppose the first call sees a press: it sets active and
     * locks, and the second check keeps the lock because the press continues. A later call with no
     * press, active true and the lock held clears active and unlocks.
     */
    private suspend fun runCase9(pressState: PressState, active: ObservableState<Any?>, lock: InputLock) {
        if ((pressState as PressStateImpl).isPressed()) {
            active.value = true
            (lock as InputLockImpl).lock(InputPriority.PreventUserInput)
        }
        if (active.value as Boolean) {
            val lockImpl = lock as InputLockImpl
            if (lockImpl.isLocked() && !(pressState as PressStateImpl).isPressed()) {
                active.value = false
                lockImpl.unlock()
            }
        }
    }

    /**
     * The link's own items come first. For example, [a, b] plus [c] gives the handler [a, b, c].
     */
    private suspend fun runCase10(context: ChainContext, link: ChainLink, extraItems: List<*>): Any? {
        val handler = link.handler
        return handler(context, link.items + extraItems)
    }

    /**
     * Each received value is snapped, with no animation. The loop suspends between values and ends
     * only when the channel is closed.
     */
    private suspend fun runCase11(values: Channel<Float>, animated: TweenedValue<Float>) {
        for (value in values) {
            animated.snapTo(value)
        }
    }

    /**
     * The task is only handed to the executor; this case does not wait for it or for onDone.
     */
    private suspend fun runCase12(runner: TaskRunner, input: TaskInput, onDone: Function0<*>) {
        runner.executor.execute(RunnerTask(runner, input, onDone))
    }

    /**
     * The receiver stays registered while the producer is open. When the channel closes,
     * ReceiverCloseAction 21 gets that same receiver instance.
     */
    private suspend fun runCase13(channelScope: ProducerScope<Any?>, filter: IntentFilter) {
        val receiver = ChannelBroadcastReceiver(channelScope)
        val context = AppContextHolder.applicationContext
        ReceiverRegistrar.register(context, receiver, filter, 4)
        channelScope.awaitClose(ReceiverCloseAction(21, receiver))
    }

    /**
     * A null resolution yields null without touching the context.
     */
    private suspend fun runCase14(items: List<*>, resolver: ChainResolver, context: ChainContext): Any? {
        val result = resolver.resolve(items, context)
        return result?.applyTo(context)
    }

    private suspend fun runCase15(context: ChainContext, block: suspend (ChainContext, List<*>) -> Any?, items: List<*>): Any? {
        return block(context, items)
    }

    private suspend fun runCase16(switcher: SceneSwitcher, from: SceneState, to: SceneState) {
        switcher.switchScenes(from, to)
    }

    private suspend fun runCase17(processor: BatchProcessor, items: List<*>, options: BatchOptions) {
        processor.process(items, options, null)
    }

    /**
     * The collection body, StateCollectLambda with the flow and state, is handed to repeatOnStage
     * together with the STARTED stage.
     */
    private suspend fun runCase18(host: LifecycleHost, flow: Flow<*>, state: ObservableState<*>) {
        LifecycleScopes.repeatOnStage(host.lifecycle, LifecycleStage.STARTED, StateCollectLambda(flow, state, null, 0))
    }

    /**
     * Requires a laid-out text field, since the non-null assertion on the layout result throws
     * otherwise. The mapped offset is clamped to the text length. For example, a transformed
     * offset of 12 in 10 characters becomes 10.
     */
    private suspend fun runCase19(controller: TextSelectionController, target: BringIntoViewTarget) {
        val mapping = controller.offsetMapping
        val selection = controller.currentValue().selection
        // The selection start is packed into the upper 32 bits.
        val offset = mapping.toTransformed((selection shr 32).toInt())
        val layout = controller.layoutState?.layoutResult()!!.layout
        val rect = layout.cursorRect(offset.coerceIn(0, layout.input.text.value.length))
        (target as BringIntoViewTargetImpl).bringIntoView(rect)
    }

    /**
     * Every status write uses a read and compareAndSet loop, so a concurrent change between the
     * read and the write causes a retry instead of being overwritten. When location is disabled,
     * the status becomes Failed and no updates are requested.
     */
    private suspend fun runCase20(config: LocationRequestConfig, tracker: LocationTracker, launchScope: CoroutineScope) {
        val status = tracker.status as MutableStateFlow<LocationStatus>
        val source = tracker.source as LocationSource
        if (!LocationChecks.isEnabled(source.managerHolder.locationManager as LocationManager)) {
            do {
                val current = status.value
            } while (!status.compareAndSet(current, LocationStatusFailed(LocationErrors.disabled)))
            return
        }
        // The status must read Loading before updates are launched, so observers never see a stale
        // state once results start.
        do {
            val current = status.value
        } while (!status.compareAndSet(current, LocationStatusLoading))
        // launchIn returns immediately, so this catch sees only failures from building or
        // launching the updates, not from the later collection.
        try {
            val updates = source.locationUpdates(config)
            updates.launchIn(launchScope)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the caller's cancellation propagates instead of being
            // recorded as a location failure.
            if (e is CancellationException) {
                throw e
            }
            do {
                val current = status.value
            } while (!status.compareAndSet(current, LocationStatusFailed(LocationTracker.toError(e))))
        }
    }

    /**
     * The flag stays true exactly while the block runs. The finally block resets it on normal
     * return, on exception and on cancellation.
     */
    private suspend fun runCase21(controller: MutationController, block: suspend (MutationReceiver) -> Any?, mutationReceiver: MutationReceiver) {
        val mutating = controller.isMutating
        (mutating as ObservableStateImpl<Any?>).value = true
        try {
            block(mutationReceiver)
        } finally {
            (mutating as ObservableStateImpl<Any?>).value = false
        }
    }

    /**
     * Wraps the block in case 21 so the mutating flag brackets it. MutexLockLambda runs it with
     * the priority, mutex and target inside coroutineScope, which waits for any children before
     * returning.
     */
    private suspend fun runCase22(controller: MutationController, priority: InputPriority, block: Function2<*, *, *>) {
        val mutex = controller.mutex
        val target = controller.mutationTarget
        val mutation = OperationSuspendLambda(21, argument = controller, extra = block)
        coroutineScope(MutexLockLambda(priority, mutex, mutation, target, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The snapshot flow emits again whenever the state read by SnapshotReader changes. Each value
     * is forwarded through collector mode 5 with the animated target and config.
     */
    private suspend fun runCase23(source: SnapshotSource, animated: Any?, config: AnimationConfig) {
        val flow = snapshotFlow(SnapshotReader(source, 1))
        flow.collect(ForwardingCollector(5, animated, config))
    }

    /**
     * Each new snapshot value cancels the previous IndexedSuspendLambda case 25 run before
     * starting the next.
     */
    private suspend fun runCase24(state: ObservableState<*>, target: TargetState, targetState: ObservableState<*>) {
        val flow = snapshotFlow(StateReader(24, state))
        flow.collectLatest(IndexedSuspendLambda(target, targetState, null, 25) as suspend (Any?) -> Unit)
    }

    /**
     * With an empty context, the sink collects directly in the caller's context. Any other context
     * switches first and runs IndexedSuspendLambda case 29 with the same flow and sink.
     */
    private suspend fun runCase25(context: CoroutineContext, flow: StateFlow<Any?>, sink: StateSink) {
        if (context == EmptyCoroutineContext) {
            flow.collect(SinkCollector(sink, 0))
        } else {
            withContext(context, IndexedSuspendLambda(flow, sink, null, 29) as suspend CoroutineScope.() -> Unit)
        }
    }

    private suspend fun runCase26(block: suspend (EmitScopeWrapper, Any?) -> Any?, wrapper: EmitScopeWrapper, value: Any?) {
        block(wrapper, value)
    }

    /**
     * One wrapper is built and shared by every case 26 run, and collectLatest cancels the previous
     * run when a new value arrives.
     */
    private suspend fun runCase27(flow: Flow<Any?>, block: Function3<*, *, *, *>, emitScope: EmitScope) {
        val wrapper = EmitScopeWrapper(emitScope)
        flow.collectLatest(OperationSuspendLambda(26, argument = block, extra = wrapper) as suspend (Any?) -> Unit)
    }

    private suspend fun runCase28(emitter: EventEmitter, event: DetachEvent, handle: DisposableHandle?) {
        emitter.emit(event)
        if (handle != null) handle.dispose()
    }

    /**
     * The gate is checked per event, so events arriving while it is closed are skipped, not held
     * back.
     */
    private suspend fun runCase29(dispatcher: EventDispatcher, handler: (DispatchedEvent) -> Any?) {
        for (event in dispatcher.events) {
            if (dispatcher.gate.isOpen()) {
                handler(event)
            }
        }
    }
}
