/*
 * Bundles many unrelated suspend blocks behind one function object: each instance keeps up to two
 * captured values plus a case number, and invoke dispatches on that number to a single branch.
 * Each branch casts the captured values to the concrete types it expects, so the case number and
 * the constructor arguments must match or the call fails with a cast error. The branches cover
 * registering expression built-ins, running script bodies, collecting flows into listeners,
 * guarded or prioritised execution, cached loading, mapping network responses and delayed
 * dispatch. The fields are read-only after construction, so an instance behaves the same each time
 * it is invoked.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import com.sollavik.ancode.screen.component.StateBuilderAction
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive

/**
 * Several suspend blocks merged into one class; [resumeCase] selects the block that runs.
 * Some blocks take the invocation argument as their receiver, the others use [savedState].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StateMachineLambda2(
    private val savedState: Any?,
    private val captured: Any?,
    completion: Continuation<*>?,
    private val resumeCase: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves savedState null, which suits only branches that ignore it or read it as a nullable
     * type (cases 11 and 28); any branch that casts savedState to a non-null type fails on that
     * cast.
     */
    constructor(captured: Any?, completion: Continuation<*>?, resumeCase: Int) :
        this(null, captured, completion, resumeCase)

    /**
     * Runs the entry's optional initializer against the scope before the entry itself, so the
     * entry sees whatever the initializer set up; without an initializer that step is skipped, and
     * the result is ScriptResult.DONE unless a step throws.
     */
    private suspend fun stepEntries(receiver: Any?): Any? {
        val entry = captured as ScriptEntry
        val scope = receiver as ExpressionScope
        val initializer = entry.initializer
        if (initializer != null) {
            initializer.execute(scope)
        }
        entry.run(scope)
        return ScriptResult.DONE
    }

    private suspend fun observeDeviceState(receiver: Any?): Any? {
        val monitor = captured as StateMonitor
        val sink = receiver as EventSink
        // StartLambda runs before upstream updates are collected, so its action happens even if
        // the source never emits.
        val startedFlow = monitor.source.updates.onStart(StartLambda(2, 1, null))
        val mapper = MapperLambda(monitor, null)
        // After mapping, null results are dropped and consecutive equal values collapse, so later
        // stages see only changes; for example mapped values A, null, A, B pass on as A, B.
        val distinctFlow = flow(TransformFlowLambda(startedFlow, mapper, null))
            .filterNotNull()
            .distinctUntilChanged()
        val latestFlow = FlowFactory.fromBlock(
            LatestFlowLambda(distinctFlow, CombinedLambda(monitor, null), null, 26),
        )
        // Suspends until the combined flow finishes, so Unit is returned only after collection
        // ends normally.
        latestFlow.collect(StateEmitter(sink))
        return Unit
    }

    private suspend fun consumeEvents(): Any? {
        val hub = savedState as EventHub
        // consumeAsFlow lets the channel be collected only once, and the channel is cancelled when
        // this collection ends, so a second invocation on the same hub cannot read these events
        // again.
        val events = hub.incoming.consumeAsFlow()
        events.collect(CollectorLambda(12, captured as EventSink))
        return Unit
    }

    /**
     * Forwards each value from the hub's events flow to a collector holding the captured channel,
     * returning only when that flow completes.
     */
    private suspend fun collectChannel(): Any? {
        val hub = savedState as EventHub
        val events = hub.events
        events.collect(CollectorLambda(13, captured as Channel<*>))
        return Unit
    }

    private suspend fun collectLatest(): Any? {
        val values = (savedState as FlowHolder).flow
        values.collect(CollectorLambda(14, captured as FlowListener))
        return Unit
    }

    /**
     * Applies the captured action to a fresh builder over the store first; the builder's state can
     * only be read after that call, which is why the order matters.
     */
    private fun updateFlowState(): Any? {
        val store = savedState as StateStore
        val builder = StateBuilder(store)
        (captured as StateBuilderAction).invoke(builder)
        val state = store.state
        val current = builder.current
        // If the action leaves builder.current null the stored state is cleared to null; otherwise
        // a new StoredState pairs the current key with the builder's payload at that moment.
        state.value = if (current != null) StoredState(current.key, builder.payload) else null
        return Unit
    }

    /**
     * The captured block runs only with a non-null classifier; with none, the result is null and
     * the block is never invoked.
     */
    private suspend fun awaitTextClassifier(): Any? {
        val classifier = savedState as TextClassifier?
        if (classifier != null) {
            val block = captured as suspend (TextClassifier) -> Any?
            return block(classifier)
        }
        return null
    }

    /**
     * Picks the branch from resumeCase; receiver is read only by cases 0, 1, 5, 7, 16, 17, 18, 22
     * and 23. Any value outside 0 to 28, negatives included, falls into the delayed-trigger
     * branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (resumeCase) {
            0 -> {
                val scope = receiver as ExpressionScope
                (captured as ScopeEvaluator).evaluate(scope)
            }

            1 -> {
                // Registers the built-in members available to expressions.
                val context = captured as ExpressionContext
                val scope = receiver as ExpressionScope
                // The context-backed members are getters over the captured context, so each read
                // of time, value, thisComp, thisLayer or thisProp asks the context again instead
                // of using a value fixed at registration.
                scope.defineProperty(PropertyKeys.key("time"), PropertyGetters.getter(ContextGetterLambda(context, null, 0)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("value"), PropertyGetters.getter(ContextValueLambda(context, null, 5)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("thisComp"), PropertyGetters.getter(ContextGetterLambda(context, null, 1)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("thisLayer"), PropertyGetters.getter(ContextGetterLambda(context, null, 2)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("thisProp"), PropertyGetters.getter(ContextGetterLambda(context, null, 3)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("add"), FunctionValue(ArithmeticLambda(3, 6, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("sum"), FunctionValue(ArithmeticLambda(3, 7, null)), DefineKind.Const)
                // The escaped dollar sign makes the key the literal text $bm_sum; each $bm_ name
                // gets its own ArithmeticLambda instance beside its plain counterpart.
                scope.defineProperty(PropertyKeys.key("\$bm_sum"), FunctionValue(ArithmeticLambda(3, 8, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("sub"), FunctionValue(ArithmeticLambda(3, 9, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("\$bm_sub"), FunctionValue(ArithmeticLambda(3, 0, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("mul"), FunctionValue(ArithmeticLambda(3, 1, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("\$bm_mul"), FunctionValue(ArithmeticLambda(3, 2, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("div"), FunctionValue(ArithmeticLambda(3, 3, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("\$bm_div"), FunctionValue(ArithmeticLambda(3, 4, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("mod"), FunctionValue(ArithmeticLambda(3, 5, null)), DefineKind.Const)
                // clamp's three parameters are declared with a null default, unlike the
                // framesToTime and timeToFrames parameters below, which each carry a
                // DefaultArgument.
                val clamp = arrayOf<FunctionParameter>(
                    FunctionFactory.parameter("v", null, 6),
                    FunctionFactory.parameter("from", null, 6),
                    FunctionFactory.parameter("to", null, 6),
                )
                scope.defineProperty(PropertyKeys.key("clamp"), FunctionFactory.function("", MathLambda(3, 4, null), clamp), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("dot"), FunctionValue(DotLambda(3, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("length"), FunctionValue(LengthLambda(3, null)), DefineKind.Const)
                val length = LengthLambda(3, null)
                // normalize gets its own LengthLambda wrapped as a FunctionValue, a separate
                // instance from the one registered under length.
                scope.defineProperty(PropertyKeys.key("normalize"), FunctionValue(NormalizeLambda(FunctionValue(length), null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("degreesToRadians"), FunctionFactory.function("", MathLambda(3, 5, null), arrayOf<FunctionParameter>(FunctionFactory.parameter("deg", null, 6))), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("radiansToDegrees"), FunctionFactory.function("", MathLambda(3, 3, null), arrayOf<FunctionParameter>(FunctionFactory.parameter("rad", null, 6))), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("rgbToHsl"), FunctionFactory.function("", MathLambda(3, 1, null), arrayOf<FunctionParameter>(FunctionFactory.parameter("rgb", null, 6))), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("hslToRgb"), FunctionFactory.function("", MathLambda(3, 0, null), arrayOf<FunctionParameter>(FunctionFactory.parameter("hsl", null, 6))), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("hexToRgb"), FunctionFactory.function("", ColorParseLambda(3, 0, null), arrayOf<FunctionParameter>(FunctionFactory.parameter("hex", null, 6))), DefineKind.Const)
                scope.defineProperty(
                    PropertyKeys.key("framesToTime"),
                    FunctionFactory.function(
                        "",
                        MathLambda(3, 6, null),
                        arrayOf<FunctionParameter>(
                            FunctionFactory.parameter("frame", DefaultArgument(DefaultArgumentLambda(2, 14, null)), 2),
                            FunctionFactory.parameter("fps", DefaultArgument(DefaultArgumentLambda(2, 15, null)), 2),
                        ),
                    ),
                    DefineKind.Const,
                )
                scope.defineProperty(
                    PropertyKeys.key("timeToFrames"),
                    FunctionFactory.function(
                        "",
                        MathLambda(3, 7, null),
                        arrayOf<FunctionParameter>(
                            FunctionFactory.parameter("time", DefaultArgument(DefaultArgumentLambda(2, 16, null)), 2),
                            FunctionFactory.parameter("fps", DefaultArgument(DefaultArgumentLambda(2, 17, null)), 2),
                            FunctionFactory.parameter("isDuration", DefaultArgument(BooleanDefaultLambda(2, 9, null)), 2),
                        ),
                    ),
                    DefineKind.Const,
                )
                // random and gaussRandom share RandomLambda and differ only in the boolean flag
                // passed to it.
                scope.defineProperty(PropertyKeys.key("random"), FunctionValue(RandomLambda(false, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("gaussRandom"), FunctionValue(RandomLambda(true, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("setRandom"), FunctionValue(CombinedLambda(3, null)), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("noise"), FunctionValue(NoiseLambda(3, 29, null)), DefineKind.Const)
                // The easing entries wrap fixed curve objects from BasicEasings and CubicEasings.
                scope.defineProperty(PropertyKeys.key("linear"), EasingFunctions.wrap(BasicEasings.LINEAR), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("ease"), EasingFunctions.wrap(CubicEasings.EASE), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("easeIn"), EasingFunctions.wrap(CubicEasings.EASE_IN), DefineKind.Const)
                scope.defineProperty(PropertyKeys.key("easeOut"), EasingFunctions.wrap(CubicEasings.EASE_OUT), DefineKind.Const)
                Unit
            }

            2 -> {
                val host = savedState as PriorityHost
                val target = captured as MutationTarget
                val mutex = host.mutex
                val block = MutationLambda(mutex, target, null, 2)
                val priority = MutationPriority.Default
                // Runs the mutation with MutationPriority.Default inside coroutineScope, so this
                // branch returns only after the block and any child coroutines it starts have
                // finished.
                coroutineScope(PriorityMutateLambda(mutex, priority, block, null))
                Unit
            }

            3 -> {
                val values = savedState as StateFlow<*>
                // A StateFlow never completes, so collection ends only through cancellation or an
                // exception from the collector, and the Unit after it is not reached in normal
                // running.
                values.collect(StateCollectorLambda(captured as StateReceiver, 1))
                Unit
            }

            4 -> {
                val animation = captured as AnimationStart
                val state = animation.animationState
                val holder = state.holder
                val lock = holder.lock
                // The lock is held only while reading the root item and checking the state, and
                // the finally block releases it even if that read throws.
                lock.lock()
                val target = try {
                    val candidate = holder.content.root.node.item
                    // The candidate is kept only if the state is valid and enabled; otherwise
                    // target is null and the branch returns null without animating.
                    if (state.isValid(true) && state.enabled) candidate else null
                } finally {
                    lock.unlock()
                }
                if (target == null) return null
                val animator = animation.animator
                val duration = animation.duration
                val currentState = animation.animationState
                // When the animator cannot animate nothing runs, yet the branch still returns
                // Unit, unlike the null returned for a missing target.
                if (animator.canAnimate()) {
                    // The same DoubleRef goes to both the frame-update and frame-end lambdas, so
                    // they share one mutable value for the animation's duration.
                    val ref = Ref.DoubleRef()
                    Animator.animateWithDefaults(
                        animator,
                        Animator.specFor(duration),
                        currentState,
                        null,
                        FrameUpdateLambda(15, target, ref),
                        FrameEndLambda(1, ref),
                        12,
                    )
                }
                Unit
            }

            5 -> {
                val scope = receiver as ExpressionScope
                val body = (captured as ScriptFunction).body
                // Returns whatever executing the script function's body against the scope returns.
                body.execute(scope)
            }

            6 -> {
                val source = savedState as SourceState
                val block = SourceLambda(captured as SourceTarget, null, 1)
                SourceFlows.collectFrom(source, block)
                Unit
            }

            7 -> {
                val event = receiver as SyncEvent
                val controller = captured as SyncController
                val session = controller.session
                // The queued block captures both the session and the incoming event; this branch
                // returns Unit once enqueue returns.
                val block = SessionLambda(session, event, null, 5)
                session.queue.enqueue(block)
                Unit
            }

            8 -> {
                val state = savedState as ViewState
                val callback = captured as ViewCallback
                ViewStateObservers.observe(state, callback)
                // Reached only after observe returns; the branch then marks the end and yields
                // null.
                FlowEnd.reached()
                null
            }

            9 -> {
                val store = savedState as ItemStore
                // Builds a flow from a getter over the store and forwards each item to the
                // captured listener.
                val items = FlowFactory.fromGetter(ItemGetterLambda(store, 2))
                items.collect(ItemCollectorLambda(captured as ItemListener, 1))
                Unit
            }

            10 -> {
                val asset = savedState as FontAsset
                // Reading fontState.value surfaces a load failure; cancellation is rethrown so it
                // still propagates, while any other throwable is logged and the branch returns
                // null, which is also what it returns on success.
                try {
                    asset.fontState.value
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // The message includes both the asset id and path, and printStackTrace then
                    // writes the trace to standard error.
                    val s = "\u26d4 [Compottie] ".plus("Font asset failed to load: " + asset.id + " - " + asset.path)
                    System.out.println(s)
                    e.printStackTrace()
                    return null
                }
                null
            }

            11 -> {
                val loader = captured as CachedLoader
                val owner = savedState as CacheOwner?
                if (owner != null) {
                    val key = loader.cacheKey
                    val reference = LoadFunctionReference(1, loader, CachedLoader::class.java, "load", "load(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2)
                    val cache = owner.cache
                    // getOrLoad receives the key and a lambda wrapping a reference to loader.load,
                    // so the cache can call the same load used below.
                    val cached = cache.store.getOrLoad(key, CacheLoadLambda(cache, key, reference, null, 1))
                    if (cached != null) {
                        return cached
                    }
                }
                // Nothing cached: load directly.
                loader.load()
            }

            12 -> {
                val task = savedState as GuardedTask
                // The guard is checked before the block runs; a refusal throws
                // RejectedTaskException and the block is never called.
                if (!task.guard.allows(task)) {
                    throw RejectedTaskException()
                }
                val block = captured as suspend () -> Any?
                block()
            }

            13 -> {
                val observed = savedState as ObservedValue
                // conflate lets a slow observer skip intermediate values and receive only the
                // latest one when it becomes free.
                val values = FlowFactory.fromGetter(ValueGetterLambda(10, observed)).conflate()
                values.collect(CollectorLambda(9, captured as ValueObserver))
                Unit
            }

            14 -> {
                val loader = savedState as ResourceLoader
                val request = captured as ResourceRequest
                // Maps the loader's result onto a ResponseRecord: success gets status OK with the
                // bytes, failure gets status ERROR with a numeric code and the result's message,
                // and any other result type returns null after WhenBranches.noMatch.
                val result = loader.load(request)
                val keys = ResourceKeys.all
                val record: ResponseRecord
                if (result is ResourceSuccess) {
                    record = ResponseRecord(ResponseStatus.OK)
                    val bytes = result.bytes
                    // Arrays.copyOf makes a new array, so later changes to the result's bytes do
                    // not reach the record.
                    record.data = Arrays.copyOf(bytes, bytes.size)
                } else if (result is ResourceFailure) {
                    record = ResponseRecord(ResponseStatus.ERROR)
                    // The failure reason is always "Connection"; it is mapped to its numeric code.
                    val code = when ("Connection") {
                        "NotFound" -> 1
                        "Server" -> 2
                        "Connection" -> 3
                        "RateLimit" -> 4
                        "Other" -> 5
                        else -> "Connection".toIntOrNull() ?: 5
                    }
                    record.errorCode = code
                    record.errorMessage = result.message
                } else {
                    WhenBranches.noMatch()
                    return null
                }
                // Timestamps are set for both success and failure; a missing fetch or expiry time
                // leaves the matching millisecond field null.
                val fetched = result.fetchedAt()
                record.fetchedAtMillis = fetched?.toEpochMilliseconds()
                val expires = result.expiresAt()
                record.expiresAtMillis = expires?.toEpochMilliseconds()
                record
            }

            15 -> {
                val values = savedState as StateFlow<*>
                values.collect(CollectorLambda(11, captured as ValueListener))
                FlowEnd.reached()
                null
            }

            16 -> {
                val renderer = captured as EventRenderer
                val scope = receiver as CoroutineScope
                try {
                    // Renders queued events while the scope stays active.
                    while (scope.coroutineContext.isActive) {
                        // The loop condition is checked only between events; while suspended in
                        // receive the loop ends only if receive itself throws.
                        val event = renderer.pendingEvents.receive()
                        // Both sizes are scaled through the renderer's density for each event, so
                        // a density change affects the next render.
                        val outer = renderer.density.scaleValue(6.0f)
                        val inner = renderer.density.scaleValue(1.0f)
                        renderer.render(renderer.mutator, event, outer, inner)
                    }
                } finally {
                    // Runs whether the loop ends by cancellation, an exception or the scope
                    // turning inactive, so activeJob is always reset.
                    renderer.activeJob = null
                }
                Unit
            }

            17 -> {
                val block = receiver as () -> Unit
                val runner = captured as FunctionRunner
                runner.invoke(block)
                Unit
            }

            18 -> {
                val fetcher = captured as HttpFetcher
                val response = receiver as HttpResponse
                val body = response.body
                // A response without a body is reported through Checks.fail and yields null
                // instead of fetched data.
                if (body == null) {
                    Checks.fail("body == null")
                    return null
                }
                val source = fetcher.readBody(body)
                // The mime type is derived from the fetcher's url together with the response's
                // content-type header.
                val mimeType = HttpFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                FetchedData(source, mimeType, DataSourceKind.NETWORK)
            }

            19 -> {
                // If the coroutine is cancelled during this one-second delay, delay throws and
                // nothing is logged or sent.
                delay(1000L)
                // trySend does not suspend, and its result is discarded, so the value is silently
                // dropped if the channel is full or closed.
                Logging.instance().log(
                    NetworkConstraintTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
                )
                (captured as ProducerScope<Any?>).trySend(ConstraintsUnmet(7))
                Unit
            }

            20 -> {
                val executor = (savedState as PriorityHolder).executor
                val priority = MutationPriority.UserInput
                val block = captured as suspend Any?.() -> Unit
                // Runs the block with MutationPriority.UserInput, whereas case 2 uses
                // MutationPriority.Default.
                executor.runWithPriority(priority, block)
                Unit
            }

            21 -> {
                val runner = savedState as BlockRunner
                val block = captured as (Any?) -> Unit
                runner.runBlock(block)
                Unit
            }

            22 -> stepEntries(receiver)
            23 -> observeDeviceState(receiver)
            24 -> consumeEvents()
            25 -> collectChannel()
            26 -> collectLatest()
            27 -> updateFlowState()
            28 -> awaitTextClassifier()
            else -> {
                // delay returns at once for zero or negative delayMillis, so such a trigger
                // dispatches immediately.
                val trigger = savedState as DelayedTrigger
                delay(trigger.delayMillis)
                trigger.dispatch(TriggerEvent(captured as TriggerSource))
                Unit
            }
        }
    }
}
