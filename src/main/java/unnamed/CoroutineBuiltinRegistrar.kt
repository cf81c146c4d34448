/*
 * Installs a fixed set of named globals, math, color, time, random and easing helpers into an
 * expression evaluation scope. It also holds top-level suspend helpers, and each one drives a
 * single coroutine task. Most helpers hand straight off to an object they receive; the others
 * suspend on a frame clock, a flow or a channel, or loop until their coroutine is cancelled.
 * Several collectors wait one frame before collecting and call unreachable() after a collect that
 * is meant to end only by cancellation or exception. Shared state lives in the passed-in objects,
 * such as a tracker's listener set guarded by its lock, or a cursor's alpha value.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the ComputeContext that the getter globals time, value, thisComp, thisLayer and thisProp
 * are built with; no other builtin here takes it.
 */
internal class CoroutineBuiltinRegistrar(private val context: ComputeContext) {
    // Registers the expression globals and helper functions in the given scope.
    suspend fun registerBuiltins(scope: EvalContext) {
        // Every definition wraps its name with ValueFactory.wrapString and uses
        // ArgumentKind.Const. The getter nodes share one context and differ only in their last
        // constructor argument.
        scope.define(ValueFactory.wrapString("time"), GetterFactory.of(ScopeValueNode(context, null, 0)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("value"), GetterFactory.of(ValueLambda(context, null, 6)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("thisComp"), GetterFactory.of(ScopeValueNode(context, null, 1)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("thisLayer"), GetterFactory.of(ScopeValueNode(context, null, 2)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("thisProp"), GetterFactory.of(ScopeValueNode(context, null, 3)), ArgumentKind.Const)
        // The arithmetic builtins, the $bm_ forms included, each get a separate ArithmeticNode
        // that differs only in its last argument, so a renamed entry must keep its node argument
        // with it.
        scope.define(ValueFactory.wrapString("add"), NativeFunction(ArithmeticNode(3, null, 6)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("sum"), NativeFunction(ArithmeticNode(3, null, 7)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("\$bm_sum"), NativeFunction(ArithmeticNode(3, null, 8)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("sub"), NativeFunction(ArithmeticNode(3, null, 9)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("\$bm_sub"), NativeFunction(ArithmeticNode(3, null, 0)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("mul"), NativeFunction(ArithmeticNode(3, null, 1)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("\$bm_mul"), NativeFunction(ArithmeticNode(3, null, 2)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("div"), NativeFunction(ArithmeticNode(3, null, 3)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("\$bm_div"), NativeFunction(ArithmeticNode(3, null, 4)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("mod"), NativeFunction(ArithmeticNode(3, null, 5)), ArgumentKind.Const)
        // clamp is built through FunctionSignatureFactory rather than NativeFunction, so it
        // carries an explicit named parameter list: v, from and to.
        scope.define(
            ValueFactory.wrapString("clamp"),
            FunctionSignatureFactory.function(
                "",
                VectorFunctionFactory(3, null, 4),
                arrayOf(
                    FunctionSignatureFactory.param("v", null, 6),
                    FunctionSignatureFactory.param("from", null, 6),
                    FunctionSignatureFactory.param("to", null, 6),
                ),
            ),
            ArgumentKind.Const,
        )
        scope.define(ValueFactory.wrapString("dot"), NativeFunction(DotProductNode(3, null)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("length"), NativeFunction(LengthNode(3, null)), ArgumentKind.Const)
        // normalize wraps its own fresh LengthNode, separate from the instance registered as
        // length, so redefining length in the scope leaves normalize unchanged.
        scope.define(
            ValueFactory.wrapString("normalize"),
            NativeFunction(NormalizeLambda(NativeFunction(LengthNode(3, null)), null)),
            ArgumentKind.Const,
        )
        scope.define(
            ValueFactory.wrapString("degreesToRadians"),
            FunctionSignatureFactory.function("", VectorFunctionFactory(3, null, 5), arrayOf(FunctionSignatureFactory.param("deg", null, 6))),
            ArgumentKind.Const,
        )
        scope.define(
            ValueFactory.wrapString("radiansToDegrees"),
            FunctionSignatureFactory.function("", VectorFunctionFactory(3, null, 3), arrayOf(FunctionSignatureFactory.param("rad", null, 6))),
            ArgumentKind.Const,
        )
        scope.define(
            ValueFactory.wrapString("rgbToHsl"),
            FunctionSignatureFactory.function("", VectorFunctionFactory(3, null, 1), arrayOf(FunctionSignatureFactory.param("rgb", null, 6))),
            ArgumentKind.Const,
        )
        scope.define(
            ValueFactory.wrapString("hslToRgb"),
            FunctionSignatureFactory.function("", VectorFunctionFactory(3, null, 0), arrayOf(FunctionSignatureFactory.param("hsl", null, 6))),
            ArgumentKind.Const,
        )
        scope.define(
            ValueFactory.wrapString("hexToRgb"),
            FunctionSignatureFactory.function("", ColorFunctionFactory(3, null, 0), arrayOf(FunctionSignatureFactory.param("hex", null, 6))),
            ArgumentKind.Const,
        )
        // frame and fps each get a LazyDefault wrapping a DefaultValueLambda, so a call may omit
        // them.
        scope.define(
            ValueFactory.wrapString("framesToTime"),
            FunctionSignatureFactory.function(
                "",
                VectorFunctionFactory(3, null, 6),
                arrayOf(
                    FunctionSignatureFactory.param("frame", LazyDefault(DefaultValueLambda(2, null, 14)), 2),
                    FunctionSignatureFactory.param("fps", LazyDefault(DefaultValueLambda(2, null, 15)), 2),
                ),
            ),
            ArgumentKind.Const,
        )
        // Unlike framesToTime, this adds isDuration, whose default comes from DefaultFlagLambda
        // instead of DefaultValueLambda.
        scope.define(
            ValueFactory.wrapString("timeToFrames"),
            FunctionSignatureFactory.function(
                "",
                VectorFunctionFactory(3, null, 7),
                arrayOf(
                    FunctionSignatureFactory.param("time", LazyDefault(DefaultValueLambda(2, null, 16)), 2),
                    FunctionSignatureFactory.param("fps", LazyDefault(DefaultValueLambda(2, null, 17)), 2),
                    FunctionSignatureFactory.param("isDuration", LazyDefault(DefaultFlagLambda(2, null, 9)), 2),
                ),
            ),
            ArgumentKind.Const,
        )
        // random and gaussRandom share ScriptRandomLambda and differ only in its boolean flag;
        // setRandom is a separate node.
        scope.define(ValueFactory.wrapString("random"), NativeFunction(ScriptRandomLambda(false, null)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("gaussRandom"), NativeFunction(ScriptRandomLambda(true, null)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("setRandom"), NativeFunction(SetRandomLambda(3, null)), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("noise"), NativeFunction(NoiseNode(3, null, 29)), ArgumentKind.Const)
        // linear wraps EasingCurves.LINEAR, while ease, easeIn and easeOut wrap CubicEasing
        // presets, all through ChatEventBus.easing.
        scope.define(ValueFactory.wrapString("linear"), ChatEventBus.easing(EasingCurves.LINEAR), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("ease"), ChatEventBus.easing(CubicEasing.EASE), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("easeIn"), ChatEventBus.easing(CubicEasing.EASE_IN), ArgumentKind.Const)
        scope.define(ValueFactory.wrapString("easeOut"), ChatEventBus.easing(CubicEasing.EASE_OUT), ArgumentKind.Const)
    }
}

/**
 * Pass-through that lets a suspend call site dispatch an event; it adds no buffering or error
 * handling of its own.
 */
internal suspend fun dispatchEvent(dispatcher: EventDispatcher, event: DispatchEvent) {
    dispatcher.dispatch(event)
}

internal suspend fun dispatchCommand(dispatcher: EventDispatcher, command: DispatchCommand) {
    dispatcher.dispatch(command)
}

// Flings the node along its axis, inverting the velocity when the node is reversed.
internal suspend fun flingWithVelocity(node: ScrollNode, request: FlingRequest) {
    // The sign is applied before the axis is picked. For example, a reversed vertical node with
    // velocity y = 300 is scaled to -300, and velocityY then passes -300 to fling.
    val velocity = request.velocity
    val directed = if (node.isReversed()) {
        scaleVelocity(-1.0f, velocity)
    } else {
        scaleVelocity(1.0f, velocity)
    }
    // Any orientation other than Vertical reads the x component.
    val amount = if (node.orientation == ScrollAxis.Vertical) velocityY(directed) else velocityX(directed)
    node.fling(amount)
}

internal suspend fun collectSourceEvents(source: EventSource, target: EventTarget) {
    // Waits for one frame, so collection starts no earlier than the next frame.
    frameClockOf(coroutineContext).awaitFrame(FrameCallbackAdapter(FrameCallback(22), 1))
    // When the source has no event flow, the function returns without collecting.
    val events = source.events() ?: return
    events.collect(EventCollector(0, target))
    unreachable()
}

internal suspend fun holdActive(owner: OwnerScope, holder: ActiveHolder) {
    // Acquires the resource and records an ActiveEntry inside the suspension block, then never
    // resumes the continuation. Release is handed to ReleaseHandler, which is registered for
    // cancellation.
    suspendCancellableCoroutine<Unit> { continuation ->
        val tracker = holder.tracker
        val resource = tracker.resource
        resource.acquire()
        // Replaces whatever entry the tracker's current reference held before.
        tracker.current.set(ActiveEntry(tracker, resource))
        continuation.invokeOnCancellation(ReleaseHandler(0, owner, holder))
    }
    unreachable()
}

// Re-positions the popup on every frame in which its anchor moved on screen.
internal suspend fun trackPopupPosition(scope: CoroutineScope, popup: PopupLayout) {
    while (scope.isActive) {
        val callback = FrameCallback(26)
        // Running in a context that already carries frameContextKey ends the loop for good, after
        // illegalFrameContext() is called.
        if (coroutineContext[frameContextKey] != null) {
            illegalFrameContext()
            return
        }
        frameClockOf(coroutineContext).awaitFrame(callback)
        // The array still holds the anchor position written on the previous pass. That is why the
        // old values are read before getLocationOnScreen overwrites it.
        val location = popup.locationOnScreen
        // A detached popup skips the comparison, but the loop keeps waiting for frames.
        if (!popup.isAttachedToWindow) {
            continue
        }
        val oldX = location[0]
        val oldY = location[1]
        popup.anchorView.getLocationOnScreen(location)
        // Example: an anchor at (100, 40) last frame and (100, 52) now leads to updatePosition; an
        // unchanged pair skips it.
        if (oldX == location[0] && oldY == location[1]) {
            continue
        }
        popup.updatePosition()
    }
}

internal suspend fun collectInputEvents(events: MutableSharedFlow<*>, handler: InputHandler) {
    // Same frame-then-collect pattern as collectSourceEvents, but the shared flow here is never
    // null, and a different EventCollector first argument is used.
    frameClockOf(coroutineContext).awaitFrame(FrameCallbackAdapter(FrameCallback(28), 1))
    events.collect(EventCollector(1, handler))
    unreachable()
}

internal suspend fun mirrorObservedState(state: ObservedState, target: ValueHolder) {
    // snapshotFlow turns the reads made in StateReader into a flow. FlowTransform reshapes it, and
    // StateWriter writes each emission into target until cancellation.
    val flow = snapshotFlow(StateReader(state, 0))
    FlowTransform(flow, 0).collect(StateWriter(0, target))
}

internal suspend fun produceFrom(producer: ChannelProducer, scope: ProducerScope<*>) {
    producer.produceInto(scope)
}

internal suspend fun watchSubscribers(flow: MutableSharedFlow<*>, config: SharingConfig) {
    // Subscriber counts pass through FlowTransform, and leading values are dropped while
    // InitialDropPredicate holds. Repeats are then removed, and IndexedCollector receives each
    // remaining count with its index, starting at 0.
    val action = SharingAction(config, null, 0)
    FlowTransform(flow.subscriptionCount, 9)
        .dropWhile(InitialDropPredicate(2, null, 2))
        .distinctUntilChanged()
        .withIndex()
        .collect(IndexedCollector(6, action, flow))
}

// Registers a listener on the tracker, sends the current constraint state and unregisters on close.
internal suspend fun trackConstraint(scope: ProducerScope<Any?>, watcher: ConstraintWatcher) {
    val listener = TrackerListener(watcher, scope)
    val tracker = watcher.tracker
    // The add, the first-listener start and the initial send all happen under tracker.lock, so two
    // watchers registering together cannot both see size 1 and start tracking twice.
    synchronized(tracker.lock) {
        // A listener already in the set makes add return false, and it gets no initial state.
        if (tracker.listeners.add(listener)) {
            // Only the first listener reads the state and starts tracking; later listeners reuse
            // the cached currentState.
            if (tracker.listeners.size == 1) {
                tracker.currentState = tracker.readState()
                LogFacade.get().debug(TrackerLog.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                tracker.startTracking()
            }
            val state = if (watcher.isConstrained(tracker.currentState)) ConstraintUnmet(watcher.reason()) else ConstraintMet.INSTANCE
            // trySend does not suspend, which matters while the lock is held; if the channel
            // refuses the value, it is dropped rather than awaited.
            scope.channel.trySend(state)
        }
    }
    // Suspends until the producer channel closes, then runs ListenerRemoval with this watcher and
    // listener.
    scope.awaitClose(ListenerRemoval(20, watcher, listener))
}

internal suspend fun mirrorHandleState(handle: CompletionHandle, target: ValueHolder) {
    // Like mirrorObservedState, except that the flow is wrapped in HandleFlow together with the
    // handle itself.
    val flow = snapshotFlow(HandleReader(handle, 1))
    HandleFlow(flow, handle, 1).collect(StateWriter(1, target))
}

internal suspend fun releaseAfterFrame(target: ReleaseTarget) {
    // Waits a frame first. runCatching swallows any exception from release, so a failed release
    // never propagates out of this function.
    yieldFrame()
    runCatching { ReleaseTarget.release(target) }
}

internal suspend fun drainAndComplete(holder: ResourceHolder, handle: CompletionHandle) {
    yieldFrame()
    // The cast throws if holder.resource is not a ChannelResource, and then complete() is never
    // reached.
    ChannelResource.drain(holder.resource as ChannelResource)
    handle.complete()
}

internal suspend fun forwardChannel(source: ChannelSource, target: ForwardTarget) {
    collectInto(source, ValueForwarder(20, target))
}

internal suspend fun forwardBuffered(source: BufferedSource, collector: ForwardingCollector) {
    collectInto(source, collector)
}

internal suspend fun runWithFullRange(block: suspend (CoroutineScope, Comparable<*>) -> Any?, scope: CoroutineScope) {
    // The block receives the end bound of DefaultRanges.FULL_RANGE, not the range itself.
    block(scope, DefaultRanges.FULL_RANGE.endInclusive)
}

internal suspend fun runConfiguredTasks(runner: TaskRunner, configure: (TaskBuilder) -> Unit) {
    val builder = TaskBuilder(runner)
    configure(builder)
    // configure runs before the batch is built, so the batch sees the builder's final tasks and
    // options. coroutineScope waits for every child the batch starts.
    coroutineScope(TaskBatch(runner, builder.tasks, builder.options, null, 0))
}

internal suspend fun dismissThenRun(state: DismissState, onDismissed: Runnable) {
    val offset = state.offset
    // The negated current value returns the offset to 0; for example, 120 animates by -120. The
    // visibility change and onDismissed run only after animateBy returns.
    offset.animateBy(0.0f - offset.value)
    (state.visibility.state as MutableValueImpl).value = false
    onDismissed.run()
}

// Suspends until cancelled, then runs the cleanup before rethrowing.
internal suspend fun awaitThenCleanUp(onCancel: suspend () -> Any?) {
    // Catching Throwable includes CancellationException, the normal way out here. Rethrowing after
    // onCancel keeps cancellation propagating.
    try {
        awaitCancellation()
    } catch (e: Throwable) {
        onCancel()
        throw e
    }
}

internal suspend fun reportDisconnect(watched: ConnectionSession, session: ConnectionSession) {
    // Takes only the first value of the transformed connection state flow, suspending until one
    // arrives.
    val stateText = FlowTransform(watched.connection.stateFlow, 8).first().toString()
    val logger = session.logger
    val config = logger.config as LogConfig
    val level = config.level
    // Logging happens only at the Events or Data level, but session.result is completed
    // exceptionally at every level.
    if (level == LogLevel.Events || level == LogLevel.Data) {
        val message = LogMessage(config, logger.name as String)
        message.title = "Disconnect detected"
        message.put("state", stateText)
        Log.d(logger.tag as String, message.build(), null)
    }
    session.result.completeExceptionally(SessionException("Disconnect detected", 2))
}

internal suspend fun invokeHandler(handler: suspend (HandlerScope) -> Any?, scope: HandlerScope): Any? =
    handler(scope)

internal suspend fun listenForTaps(scope: PointerScope, target: TapTarget) {
    scope.detectTaps(onTap = TapHandler(target, 1))
}

// Cancels the previous blinker, then toggles the cursor alpha every 500 ms while blinking is enabled.
internal suspend fun blinkCursor(previous: Job?, cursor: CursorState) {
    val alpha = cursor.alpha
    // Joining the previous job before touching alpha keeps two blinkers from writing it at once.
    previous?.cancelAndJoin()
    try {
        (alpha as MutableFloatValue).set(1.0f)
        // With blinking off, the cursor stays fully visible until the coroutine is cancelled.
        if (!cursor.blinking) {
            awaitCancellation()
        }
        // Timeline: visible from 0 to 500 ms, hidden from 500 to 1000 ms, visible from 1000 to
        // 1500 ms, repeating until cancelled.
        delay(500L)
        while (true) {
            (alpha as MutableFloatValue).set(0.0f)
            delay(500L)
            (alpha as MutableFloatValue).set(1.0f)
            delay(500L)
        }
    } catch (e: Throwable) {
        (alpha as MutableFloatValue).set(0.0f)
        // On any exit, cancellation included, alpha is left at 0 before the rethrow, hiding the
        // cursor.
        throw e
    }
}

internal suspend fun runUserInputMutation(controller: DragController, action: DragAction) {
    val lock = controller.mutationLock
    val dragScope = controller.dragScope
    // Runs the drag action at UserInput priority, using the controller's mutation lock and drag
    // scope.
    coroutineScope(LockedMutation(MutationPriority.UserInput, lock, action, dragScope, null))
}

internal suspend fun raiseFlagFor(flag: FlagHolder, duration: ValueHolder) {
    flag.set(true)
    // duration.value must be a Duration, and the flag stays true for that long.
    delay(duration.value as Duration)
    flag.set(false)
}

internal suspend fun initializeModule(scope: EvalContext, module: ModuleInitializer): Any? =
    module.initialize(scope)

internal suspend fun runScrollRequest(host: ScrollHost, request: ScrollRequest) {
    val scroller = host.scroller
    val step = ScrollStep(scroller, request, null, 2)
    // Uses Default priority, where runUserInputMutation uses UserInput.
    coroutineScope(PrioritizedRun(scroller, MutationPriority.Default, step, null, 2))
}

internal suspend fun forwardStates(states: StateFlow<*>, consumer: StateConsumer) {
    // StateFlow.collect never completes normally, so this returns only through cancellation or an
    // exception.
    states.collect(StateCollector(consumer, 1))
}
