/*
 * Runs one of seven suspend blocks behind a single function type: each secondary constructor fixes
 * caseId and fills the generic slots, and invoke casts the receiver and slots back to concrete
 * types before forwarding to one private method. The blocks cover serialized worker syncing, event
 * dispatch to registered handlers, running a step and then restoring state, script
 * try/catch/finally and new-expression evaluation, input tracking, and a flow of a global
 * animation setting. A slot's stored type must match what the selected case casts it to, or invoke
 * throws ClassCastException.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Several suspend blocks merged into one class; [caseId] selects the block that runs
 * and the captured values are kept in the generic slots below.
 */
class SuspendTaskLambda private constructor(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Selects case 5; the three event handlers fill the fourth to sixth slots in the order given.
     */
    constructor(
        source: InputSource,
        onStart: StartHandler,
        onUpdate: UpdateHandler,
        firstEventHandler: EventHandler,
        secondEventHandler: EventHandler,
        thirdEventHandler: EventHandler,
        continuation: Continuation<*>?
    ) : this(5, source, onStart, onUpdate, firstEventHandler, secondEventHandler, thirdEventHandler)

    /**
     * Selects case 2; the coroutine scope goes into the fifth slot and the sixth stays null.
     */
    constructor(
        runnerState: ValueHolder,
        progressState: ValueHolder,
        contextState: ValueHolder,
        registry: ObservableValue,
        scope: CoroutineScope,
        continuation: Continuation<*>?
    ) : this(2, runnerState, progressState, contextState, registry, scope, null)

    /**
     * Selects case 3; catchName and finallyBlock may be null, and evaluateTry handles both.
     */
    constructor(
        tryBlock: ScriptNode,
        catchName: String?,
        catchBlock: ScriptNode,
        finallyBlock: ScriptNode?,
        continuation: Continuation<*>?
    ) : this(3, tryBlock, catchName, catchBlock, finallyBlock, null, null)

    /**
     * Selects case 6, which invoke reaches through its else branch.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        changes: Channel<*>,
        context: Context,
        continuation: Continuation<*>?
    ) : this(6, resolver, uri, observer, changes, context, null)

    /**
     * The caller picks caseId, and only the first three slots are filled, which matches cases 0
     * and 4 because they read nothing past the third slot.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<*>?,
        caseId: Int
    ) : this(caseId, first, second, third, null, null, null)

    /**
     * Selects case 1; target may be null, and dispatchToHandlers then dispatches only by default.
     */
    constructor(
        entries: Map<String, HandlerEntry>,
        dispatcher: EventDispatcher,
        queryScope: QueryScope,
        target: Target?,
        key: HandlerKey,
        continuation: Continuation<*>?
    ) : this(1, entries, dispatcher, queryScope, target, key, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> syncWorkers(
            receiver as CoroutineScope,
            first as WorkerSyncState,
            second as ArrayList<*>,
            third as WorkerConfig
        )
        1 -> dispatchToHandlers(
            receiver as InputEvent,
            first as Map<String, HandlerEntry>,
            second as EventDispatcher,
            third as QueryScope,
            fourth as Target?,
            fifth as HandlerKey
        )
        2 -> runStep(
            receiver as NamedStep,
            first as ValueHolder,
            second as ValueHolder,
            third as ValueHolder,
            fourth as ObservableValue,
            fifth as CoroutineScope
        )
        3 -> evaluateTry(
            receiver as ExecutionScope,
            first as ScriptNode,
            second as String?,
            third as ScriptNode,
            fourth as ScriptNode?
        )
        4 -> constructValue(
            receiver as ExecutionScope,
            first as ScriptNode,
            second as SourcePosition?,
            third as Int?
        )
        5 -> trackInput(
            receiver as CoroutineScope,
            first as InputSource,
            second as StartHandler,
            third as UpdateHandler,
            fourth as EventHandler,
            fifth as EventHandler,
            sixth as EventHandler
        )
        else -> emitAnimatorScale(
            receiver as FlowCollector<Float>,
            first as ContentResolver,
            second as Uri,
            third as SettingsObserver,
            fourth as Channel<*>,
            fifth as Context
        )
    }

    /** Pushes the items and config to every worker, unless they were already applied. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun syncWorkers(
        scope: CoroutineScope,
        state: WorkerSyncState,
        items: ArrayList<*>,
        config: WorkerConfig
    ): Any? {
        // The mutex serializes concurrent syncs, so the comparison with lastItems and lastConfig
        // and the later update of both happen as one step.
        val mutex = state.mutex
        mutex.lock(null)
        try {
            // Copying the items means later changes to the caller's list cannot alter what the
            // workers receive or what is stored as lastItems.
            val snapshot = items.toList()
            // Equal contents count as a match, so a new list instance with the same items and an
            // equal config skips the round.
            if (snapshot == state.lastItems && config == state.lastConfig) {
                return Unit
            }
            val jobs = (state.workers.get() as Map<*, *>).values.map { worker ->
                scope.launch(
                    block = SuspendBlockLambda(worker as Worker, snapshot, config, null, 17)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            // The last-applied values are recorded only after every launched worker job has
            // finished, so a sync interrupted before this point is not treated as applied.
            jobs.joinAll()
            state.lastItems = snapshot
            state.lastConfig = config
        } finally {
            // Unlocking in finally releases the mutex even on early return or cancellation, so
            // later syncs cannot deadlock.
            mutex.unlock(null)
        }
        return Unit
    }

    private suspend fun dispatchToHandlers(
        event: InputEvent,
        entries: Map<String, HandlerEntry>,
        dispatcher: EventDispatcher,
        queryScope: QueryScope,
        target: Target?,
        key: HandlerKey
    ): Any? {
        val host = dispatcher.host
        // Dispatch stops with Consume whenever the dispatcher is no longer active for this scope
        // and target; the check is repeated after every suspension point.
        if (!EventDispatcher.isActive(dispatcher, queryScope, target)) {
            return DispatchResult.Consume
        }
        if (entries.isNotEmpty()) {
            // Awaiting pending sync can suspend, so activity is checked again afterwards.
            host.pendingSync.await(queryScope)
            if (!EventDispatcher.isActive(dispatcher, queryScope, target)) {
                return DispatchResult.Consume
            }
        }
        // Names come from the host registry only when there are entries, the target is attached,
        // and both the registry and its parent registry are ready; otherwise the list is empty and
        // the default dispatch is used.
        val names: List<String> = if (entries.isNotEmpty() && target != null && (target as TargetElement).isAttached()) {
            val registry = host.registry
            // Only use the registered entries while both this registry and its parent are ready.
            val activeTarget: Target? = if (registry.state() == ReadyState) {
                val parent = registry.owner.parentRegistry
                val candidate = parent.target
                if (candidate == null || parent.state() != ReadyState) null else candidate
            } else {
                null
            }
            (if (activeTarget == null) emptyMap() else registry.entries.value).keys.toList()
        } else {
            emptyList()
        }
        val matched = ArrayList<HandlerEntry>()
        // Names are walked from last to first; for example, names a, b, c where only a and c
        // resolve to a handler for the key give matched order c, a.
        for (name in names.asReversed()) {
            val entry = entries[name] ?: continue
            val resolved = EventDispatcher.resolveEntry(dispatcher, entry) ?: continue
            if (handlerFor(resolved, key) != null) {
                matched.add(entry)
            }
        }
        if (matched.isEmpty()) {
            // When no entry has a handler for this key, the event goes straight to default
            // dispatch.
            return dispatcher.dispatchDefault(key, event)
        }
        val timestamp = event.timestamp
        // associate keeps the last entry for a duplicate descriptor key, so one weight is sent per
        // key.
        val weights = matched.associate { it.descriptor.key to EntryWeight(it.weight) }
        val results = queryScope.runQuery(QueryLambda(queryScope, timestamp, weights, null)) as Map<*, *>
        for (entry in matched) {
            if (!EventDispatcher.isActive(dispatcher, queryScope, target)) {
                return DispatchResult.Consume
            }
            val resolved = EventDispatcher.resolveEntry(dispatcher, entry) ?: continue
            val handler = handlerFor(resolved, key) ?: continue
            // An entry with no query results gets an empty list, and its handler is then skipped.
            val values = results[entry.descriptor.key] as List<*>? ?: emptyList<Any?>()
            // The first handler reporting consumed ends dispatch with Consume; later entries are
            // not called.
            if (values.isNotEmpty() && (handler(event, values) as DispatchResult).consumed) {
                return DispatchResult.Consume
            }
        }
        if (!EventDispatcher.isActive(dispatcher, queryScope, target)) {
            return DispatchResult.Consume
        }
        return dispatcher.dispatchDefault(key, event)
    }

    /** Runs the step and always restores the state recorded for it afterwards. */
    private suspend fun runStep(
        step: NamedStep,
        runnerState: ValueHolder,
        progressState: ValueHolder,
        contextState: ValueHolder,
        registry: ObservableValue,
        scope: CoroutineScope
    ): Any? {
        // Initial updates are applied before execution so the runner and context read below
        // reflect them.
        applyUpdates(runnerState, progressState, contextState, step.initialUpdates())
        try {
            step.execute(
                (runnerState.value as RunnerState).runner,
                (contextState.value as ContextState).context,
                StepCallback(step, registry, scope, runnerState, progressState, contextState, 1)
            )
        } finally {
            // The snapshot is looked up by step name after execution; when none is registered, the
            // three states stay as the step left them.
            val snapshot = (registry.value as StepRegistry).snapshots[step.name] as StepSnapshot?
            if (snapshot != null) {
                applyUpdates(runnerState, progressState, contextState, snapshot.updates)
            }
        }
        return Unit
    }

    /** Evaluates a try/catch/finally statement; control flow signals skip the catch block. */
    private suspend fun evaluateTry(
        scope: ExecutionScope,
        tryBlock: ScriptNode,
        catchName: String?,
        catchBlock: ScriptNode,
        finallyBlock: ScriptNode?
    ): Any? {
        try {
            return tryBlock.evaluate(scope) as ScriptValue
        } catch (signal: ControlFlowSignal) {
            // Control flow signals are rethrown before the general catch, so the catch block never
            // sees them, while the finally block still runs.
            throw signal
        } catch (caught: Throwable) {
            // Errors whose constructor is not the realm's own are rebuilt with the realm's constructor.
            val error: Throwable = if (caught is ReferenceErrorThrowable &&
                caught.jsObject.getProperty(WellKnownKeys.CONSTRUCTOR, scope) !== rootScopeOf(scope).referenceErrorConstructor()
            ) {
                construct(
                    outermostScope(scope).referenceErrorConstructor(),
                    ArgumentList(stringValue(caught.message ?: "")),
                    scope
                ) as ReferenceErrorThrowable
            } else if (caught is TypeErrorThrowable &&
                caught.jsObject.getProperty(WellKnownKeys.CONSTRUCTOR, scope) !== rootScopeOf(scope).typeErrorConstructor()
            ) {
                construct(
                    outermostScope(scope).typeErrorConstructor(),
                    ArgumentList(stringValue(caught.message ?: "")),
                    scope
                ) as Throwable
            } else {
                caught
            }
            return if (catchName != null) {
                // A thrown script value is bound directly; any other error is first converted to a
                // script error value, then bound to catchName in a scoped evaluation of the catch
                // block.
                val thrown = if (error is ThrownValueException) error.value else errorValueOf(error)
                scope.runScoped(block = ScopedBlockLambda(catchName, thrown, catchBlock, null, 20)) as ScriptValue
            } else {
                catchBlock.evaluate(scope) as ScriptValue
            }
        } finally {
            // The finally block's result is discarded, so the try or catch result stays the return
            // value.
            finallyBlock?.evaluate(scope)
        }
    }

    /**
     * Follows parent links until one is null; the top scope must be a RootExecutionScope or the
     * cast throws.
     */
    private fun outermostScope(scope: ExecutionScope): RootExecutionScope {
        var current = scope
        while (true) {
            current = current.parent ?: break
        }
        return current as RootExecutionScope
    }

    /** Evaluates a `new` expression, keeping a call stack frame while the constructor runs. */
    private suspend fun constructValue(
        scope: ExecutionScope,
        calleeNode: ScriptNode,
        position: SourcePosition?,
        column: Int?
    ): Any? {
        val callee = calleeNode.evaluate(scope)
        // Values that cannot be constructed raise a script TypeError naming the value.
        if (callee !is Constructable) {
            throw construct(
                rootScopeOf(scope).typeErrorConstructor(),
                ArgumentList(stringValue("'$callee' is not a constructor")),
                scope
            ) as Throwable
        }
        // Functions marked as not constructable raise a TypeError with a generic message instead
        // of their name.
        if (callee is FunctionValue && callee.notConstructable) {
            throw construct(
                rootScopeOf(scope).typeErrorConstructor(),
                ArgumentList(stringValue("(intermediate value) is not a constructor")),
                scope
            ) as Throwable
        }
        // An empty function name is treated as no name.
        val name = (callee as? FunctionValue)?.name?.takeIf { it.isNotEmpty() }
        val frame = StackFrame(32, column, position?.line, name, position?.source)
        // The frame is pushed before the constructor runs and popped in finally, so the stack is
        // balanced even when instantiate throws.
        scope.callStack().add(frame)
        try {
            val result = callee.instantiate(emptyList(), scope) as ScriptValue
            // A source position is attached to an error result only when a column was given.
            if (column != null && result is ErrorValue) {
                result.setPosition(column, position!!.line, position.source)
            }
            if (result is ErrorValue) {
                // The copied stack trace still includes this call's frame, because the pop happens
                // afterwards in finally.
                result.stackTrace = scope.callStack().toList()
            }
            return result
        } finally {
            scope.popFrame()
        }
    }

    private suspend fun trackInput(
        scope: CoroutineScope,
        source: InputSource,
        onStart: StartHandler,
        onUpdate: UpdateHandler,
        firstEventHandler: EventHandler,
        secondEventHandler: EventHandler,
        thirdEventHandler: EventHandler
    ): Any? {
        // A fresh tracker per call keeps state from one input sequence out of the next.
        val tracker = InputTracker(source)
        runInputLoop(
            source,
            InputLoopLambda(scope, onStart, tracker, onUpdate, firstEventHandler, secondEventHandler, thirdEventHandler, null)
        )
        // Returns only after runInputLoop completes.
        return Unit
    }

    /** Emits the animator duration scale every time the observed setting changes. */
    private suspend fun emitAnimatorScale(
        collector: FlowCollector<Float>,
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        changes: Channel<*>,
        context: Context
    ): Any? {
        // The observer is registered before the loop so changes are reported while values are
        // collected.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each element received from the channel triggers one emission, and the loop ends when
            // the channel is closed.
            for (change in changes) {
                // The setting is read again on every change, with 1.0 as the default when it is
                // absent.
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            // Unregistering in finally removes the observer even when collection is cancelled or
            // emit throws.
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }
}
