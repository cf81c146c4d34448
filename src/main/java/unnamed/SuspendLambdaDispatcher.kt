/*
 * Runs one of many small coroutine bodies through a single suspend lambda class, chosen by the
 * integer kind fixed at construction. A call to invoke first asks create for a fresh instance.
 * That instance carries the same kind and payload, plus either the lambda's first argument or a
 * copy of the captured object, and invoke then starts its invokeSuspend with a successful Unit
 * result. Each body is a small state machine: label records which suspension point it waits at,
 * and when a suspending call returns COROUTINE_SUSPENDED the body returns that marker and is
 * re-entered later with the call's result. Besides label, captured is the only field bodies write,
 * and several bodies store a value in it just before suspending so the value is still there when
 * they resume.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package unnamed

import android.view.textclassifier.TextClassifier
import com.sollavik.ancode.screen.component.MetricChartFunction
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by many call sites; [kind] selects which body runs,
 * [captured] and [payload] hold the values that body works on.
 */
class SuspendLambdaDispatcher : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Index of the suspension point this instance is waiting at. It is zero on a fresh instance,
     * and each body sets it just before a call that may suspend, so a later invokeSuspend skips
     * the work already done and only reads the resumed result. A value a branch does not expect
     * leads to Logger2.fail with the "call to 'resume' before 'invoke' with coroutine" message.
     */
    var label: Int = 0

    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 through 28 have their own
     * branches, and any other value falls to the final else branch. create gives copies of such an
     * instance kind 29, which also lands in that else branch.
     */
    val kind: Int

    /**
     * Holds the per-kind object a body works on, such as a store action, a runtime or an event
     * bus. For some kinds it is the first argument passed to invoke rather than a value set at
     * construction. Some bodies overwrite it before suspending, so what it holds after the first
     * suspension depends on the kind.
     */
    var captured: Any?

    val payload: Any?

    constructor(captured: Any?, payload: Any?, continuation: Continuation<*>?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.captured = captured
        this.payload = payload
    }

    /**
     * Leaves captured null. create uses this form for kinds whose captured value only arrives as
     * the invoke argument and is assigned right after construction, and for kind 10, whose body
     * starts from payload alone.
     */
    constructor(payload: Any?, continuation: Continuation<*>?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.payload = payload
        this.captured = null
    }

    /**
     * Builds the per-call instance that actually runs. Kinds 0, 2, 12, 13, 17, 18 and 27 take the
     * invoke argument as their captured value and ignore this instance's captured. Kind 10 takes
     * neither, and every other kind copies this.captured and ignores the argument. Because each
     * call gets its own object, label and captured changes made by one run stay out of other runs
     * and out of this template instance. Example: invoking a kind 2 lambda with a StoreAction
     * yields a new kind 2 instance whose captured is that action and whose payload is the same
     * StoreHolder.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val payload = this.payload
        when (kind) {
            0 -> {
                val lambda = SuspendLambdaDispatcher(payload as FunctionDefinition?, completion, 0)
                lambda.captured = value
                return lambda
            }
            1 -> return SuspendLambdaDispatcher(this.captured as ScopeHandle2?, payload as ScrollController?, completion, 1)
            2 -> {
                val lambda = SuspendLambdaDispatcher(payload as StoreHolder?, completion, 2)
                lambda.captured = value
                return lambda
            }
            3 -> return SuspendLambdaDispatcher(this.captured as SessionHost?, payload as ContextLambda?, completion, 3)
            4 -> return SuspendLambdaDispatcher(this.captured as PagingMediator?, payload as Animatable2?, completion, 4)
            5 -> return SuspendLambdaDispatcher(this.captured as ErrorLogger2?, payload as FontLoadTarget?, completion, 5)
            6 -> return SuspendLambdaDispatcher(this.captured as FontCacheHolder?, payload as FontLoader?, completion, 6)
            7 -> return SuspendLambdaDispatcher(this.captured as ObservedState?, payload as StateListener?, completion, 7)
            8 -> return SuspendLambdaDispatcher(this.captured as OfflineRequestRunner?, payload as OfflinePackRegistry?, completion, 8)
            9 -> return SuspendLambdaDispatcher(this.captured as ResourceLoader?, payload as MapResourceLoadRequest?, completion, 9)
            // Kind 10 passes no captured value; its body later stores the created runtime or the
            // creation failure in captured itself.
            10 -> return SuspendLambdaDispatcher(payload as MapRuntimeLoader?, completion, 10)
            11 -> return SuspendLambdaDispatcher(this.captured as StateFlow<*>?, payload as StateObserver?, completion, 11)
            12 -> {
                val lambda = SuspendLambdaDispatcher(payload as ActionInvoker?, completion, 12)
                lambda.captured = value
                return lambda
            }
            13 -> {
                val lambda = SuspendLambdaDispatcher(payload as HttpFetcher?, completion, 13)
                lambda.captured = value
                return lambda
            }
            14 -> return SuspendLambdaDispatcher(this.captured as NetworkConstraintTracker?, payload as ProducerScope<*>?, completion, 14)
            15 -> return SuspendLambdaDispatcher(this.captured as SuspendOwner?, payload as Function2<*, *, *>?, completion, 15)
            16 -> return SuspendLambdaDispatcher(this.captured as TaskRunner?, payload as Function1<*, *>?, completion, 16)
            17 -> {
                val lambda = SuspendLambdaDispatcher(payload as TaggedCatchOperator?, completion, 17)
                lambda.captured = value
                return lambda
            }
            18 -> {
                val lambda = SuspendLambdaDispatcher(payload as ComputationPipeline?, completion, 18)
                lambda.captured = value
                return lambda
            }
            19 -> return SuspendLambdaDispatcher(this.captured as EventBus?, payload as ResultSink?, completion, 19)
            20 -> return SuspendLambdaDispatcher(this.captured as EventBus?, payload as Channel<*>?, completion, 20)
            21 -> return SuspendLambdaDispatcher(this.captured as EventSource?, payload as EventHandler?, completion, 21)
            22 -> return SuspendLambdaDispatcher(this.captured as ChartStateHolder?, payload as MetricChartFunction?, completion, 22)
            23 -> return SuspendLambdaDispatcher(this.captured as TextClassifier?, payload as Function2<*, *, *>?, completion, 23)
            24 -> return SuspendLambdaDispatcher(this.captured as PressHandler?, payload as PressInfo?, completion, 24)
            25 -> return SuspendLambdaDispatcher(this.captured as ProgressModel?, payload as ObservedState?, completion, 25)
            26 -> return SuspendLambdaDispatcher(this.captured as OffsetState?, payload as AnimSpec?, completion, 26)
            27 -> {
                val lambda = SuspendLambdaDispatcher(payload as ScriptCallable?, completion, 27)
                lambda.captured = value
                return lambda
            }
            28 -> return SuspendLambdaDispatcher(this.captured as ScrollRequest?, payload as ScrollNode?, completion, 28)
            else -> return SuspendLambdaDispatcher(this.captured as ScopedTask?, payload as CoroutineScope?, completion, 29)
        }
    }

    /**
     * Entry point when the lambda is called as a two-argument function. The first argument is cast
     * to the type its kind expects, create makes a new instance, and that instance's first step
     * runs at once. The return value is either the body's result or COROUTINE_SUSPENDED, which
     * tells the caller to wait for the continuation to resume. For kinds whose create copies
     * captured, the CoroutineScope argument is only cast and then dropped.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            // Every cast of the argument is to a nullable type, so a null argument passes the cast
            // for every kind; only the completion must be a non-null Continuation.
            0 -> return (create(value as ScriptEngineRuntime?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            1 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            2 -> return (create(value as StoreAction?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            3 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            4 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            5 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            6 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            7 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            8 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            9 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            10 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            11 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            12 -> return (create(value as (() -> Any?)?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            13 -> return (create(value as NetworkResponse?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            14 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            15 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            16 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            17 -> return (create(value as ScriptEngineRuntime?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            18 -> return (create(value as ResultSink?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            19 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            20 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            21 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            22 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            23 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            24 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            25 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            26 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            27 -> return (create(value as ScriptEngineRuntime?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            28 -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
            else -> return (create(value as CoroutineScope?, completion as Continuation<*>) as SuspendLambdaDispatcher).invokeSuspend(Result.success(Unit))
        }
    }

    /** Runs a library suspend call against this continuation; returns COROUTINE_SUSPENDED when it suspends. */
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Runs or resumes the body chosen by kind. Most branches share one shape. On label 0 they
     * rethrow a failed incoming result, prepare arguments, set label to 1 and make one suspending
     * call, returning COROUTINE_SUSPENDED if it suspends. On re-entry with label 1 they rethrow a
     * failed result and continue after the call. Branches whose call result is the answer return
     * it directly, which is also how a suspension marker from that call reaches the caller.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val payload = this.payload
        when (kind) {
            0 -> {
                val runtime = this.captured as ScriptEngineRuntime?
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val outcome: Any?
                if (step != 0) {
                    if (step == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        // Reached only when label is neither 0 nor 1; after Logger2.fail the
                        // branch yields null.
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val body = (payload as FunctionDefinition).body
                    // The runtime was read into a local before captured is overwritten, so the
                    // execute call below still receives it.
                    this.captured = nullOutSpilledVariable(runtime)
                    this.label = 1
                    // The execute result is returned as is, whether it is the function's value or
                    // COROUTINE_SUSPENDED; no further step follows in this branch.
                    outcome = body.execute(runtime, this)
                }
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The scope handle comes from captured and the ScrollController from payload;
                    // CollectBlock wraps the controller and is passed with the handle to
                    // ScopeUtils.runIn.
                    val handle = this.captured as ScopeHandle2?
                    val controller = payload as ScrollController?
                    val block = CollectBlock(controller, null, 2)
                    this.label = 1
                    if (ScopeUtils.runIn(handle, block, this) === suspended) {
                        return suspended
                    }
                }
                // The direct-completion path and the resumed path both end here, so the value from
                // runIn is discarded and callers see Unit.
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Here captured is the StoreAction passed to invoke, paired with the store
                    // taken from the StoreHolder payload.
                    val action = this.captured as StoreAction?
                    val store = (payload as StoreHolder).store
                    this.label = 1
                    val outcome = store.executor.run(ActionBlock(store, action, null, 3), this)
                    // Any value other than the suspension marker is replaced by Unit, so only the
                    // marker leaves this branch early. For example, a non-suspended executor
                    // result of true still ends at the Unit below.
                    if ((if (outcome !== COROUTINE_SUSPENDED) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val host = this.captured as SessionHost?
                    val block = payload as ContextLambda?
                    this.label = 1
                    // SessionRunner.run receives the host and the ContextLambda payload unchanged;
                    // while it is pending the branch returns COROUTINE_SUSPENDED.
                    if (SessionRunner.run(host, block, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.trap()
                return null
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val mediator = this.captured as PagingMediator?
                    val source = androidx.compose.runtime.c.k(MediatorStateReader(mediator, 2)) as Flow<Any?>
                    val animatable = payload as Animatable2?
                    val collector = ValueCollector(animatable, 1) as FlowCollector<Any?>
                    this.label = 1
                    // collect is started through callSuspending, so this instance is the
                    // completion and resumes at label 1 when collection finishes.
                    if (callSuspending { source.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // Cast without a null check; the catch block below needs this object's font family
                // and name for its message.
                val asset = this.captured as ErrorLogger2
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0 && step != 1) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A failed result on the first entry is rethrown here, outside the try, so it
                // propagates instead of becoming a logged null.
                if (step == 0) {
                    result.throwOnFailure()
                }
                // The try covers both the first run and the resumed step, so a failure result
                // delivered on resume is caught below.
                try {
                    val loaded: Any?
                    if (step != 0) {
                        result.throwOnFailure()
                        loaded = result.getOrNull()
                    } else {
                        val source = asset.state.value as FontLoadState?
                        this.label = 1
                        if (suspended == null) {
                            return suspended
                        }
                        loaded = null
                    }
                    if (loaded != null) {
                        throw ClassCastException()
                    }
                    return null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = "\u26d4 [Compottie] ".plus("Font asset failed to load: " + asset.fontFamily + " - " + asset.fontName)
                    println(message)
                    e.printStackTrace()
                    return null
                }
            }
            // Loads a font, preferring the holder's cache. Label 0 starts the cache lookup, and
            // label 1 means the lookup resumed with its value. Label 2 means the direct load
            // further down resumed, and its value is returned unchanged.
            6 -> {
                val loader = payload as FontLoader
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step == 2) {
                    result.throwOnFailure()
                    return result.getOrNull() as LoadedFont?
                }
                if (step != 0 && step != 1) {
                    Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var cachedFont: LoadedFont? = null
                if (step == 1) {
                    result.throwOnFailure()
                    cachedFont = result.getOrNull() as LoadedFont?
                } else {
                    result.throwOnFailure()
                    val holder = this.captured as FontCacheHolder?
                    if (holder != null) {
                        val key = loader.key
                        // A function reference to the loader's load method, handed together with
                        // the cache and key to CacheLoadBlock for the lookup below.
                        val reference = LoadReference(
                            1, loader, FontLoader::class.java, "load",
                            "load(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5
                        )
                        this.label = 1
                        val cache = holder.cache
                        // getOrLoad is keyed by the loader's key; a non-null result, immediate or
                        // resumed, is returned as the font.
                        val lookup = cache.entries.getOrLoad(key, CacheLoadBlock(cache, key, reference, null, 1), this)
                        if (lookup === suspended) {
                            return suspended
                        }
                        cachedFont = lookup as LoadedFont?
                    }
                }
                // A null lookup result, whether returned directly or on resume, is not final, and
                // control falls through to a second attempt. Example: holder present, getOrLoad
                // yields null, label moves to 2 and loader.load runs.
                if (cachedFont != null) {
                    return cachedFont
                }
                // Not cached: load the font directly.
                this.label = 2
                val loaded = loader.load(this)
                if (loaded === suspended) {
                    return suspended
                }
                return loaded as LoadedFont?
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val observed = this.captured as ObservedState?
                    val source = (androidx.compose.runtime.c.k(StateReader(25, observed)) as Flow<Any?>).conflate()
                    val listener = payload as StateListener?
                    val collector = ForwardingCollector(10, listener) as FlowCollector<Any?>
                    this.label = 1
                    if (callSuspending { source.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                // outcome starts as the suspension marker and is replaced by the runRequest result
                // only when that differs, so in both cases the branch returns exactly what
                // runRequest returned.
                var outcome: Any? = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val runner = this.captured as OfflineRequestRunner
                    val registry = payload as OfflinePackRegistry?
                    val block = OfflineCallBlock(registry, null, 1)
                    this.label = 1
                    // The runner receives a description string and an OfflineCallBlock over the
                    // registry payload; on resume at label 1 the resumed value is returned.
                    val listed = runner.runRequest("list the offline packs", block, this)
                    if (listed !== outcome) {
                        outcome = listed
                    }
                }
                return outcome
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val loadResult: Any?
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    loadResult = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val loader = this.captured as ResourceLoader
                    val request = payload as MapResourceLoadRequest?
                    this.label = 1
                    // loader.load returns either a ResourceLoadResult or the suspension marker; on
                    // label 1 the same result arrives as the resumed value.
                    loadResult = loader.load(request, this)
                    if (loadResult === suspended) {
                        return suspended
                    }
                }
                // From here on, the load result, whichever way it arrived, is turned into a
                // ResourceResponse.
                val outcome = loadResult as ResourceLoadResult
                val supportedTypes = ResourceTypes.ALL
                val response: ResourceResponse
                // A success carries the loaded data and no error or message.
                if (outcome is ResourceLoadSuccess) {
                    val data = outcome.data
                    val type = ResponseType.SUCCESS
                    response = ResourceResponse(type, null, data, null, 362)
                } else {
                    // A result that is neither success nor failure ends in Exhaustive.fail, with
                    // null returned.
                    if (outcome !is ResourceLoadFailure) {
                        Exhaustive.fail()
                        return null
                    }
                    val error: ResponseError
                    if ("Connection" == "NotFound") {
                        error = ResponseError.NOT_FOUND
                    } else if ("Connection" == "Server") {
                        error = ResponseError.SERVER
                    } else if ("Connection" == "Connection") {
                        error = ResponseError.CONNECTION
                    } else if ("Connection" == "RateLimit") {
                        error = ResponseError.RATE_LIMIT
                    } else {
                        val isOther = "Connection" == "Other"
                        var fallback: ResponseError = ResponseError.OTHER
                        if (!isOther) {
                            val code = "Connection".toUIntOrNull()
                            if (code != null) {
                                fallback = ResponseError(code.toInt())
                            }
                        }
                        error = fallback
                    }
                    // The failure's message goes into the response together with the chosen error,
                    // and data stays null.
                    val message = outcome.message
                    val type = ResponseType.ERROR
                    response = ResourceResponse(type, error, null, message, 244)
                }
                // modified and expires are taken from the load result, not from the response built
                // above. Each becomes epoch milliseconds, or null when absent; for example, an
                // outcome with no expiry yields expiresMillis null.
                val modified = outcome.modified()
                val modifiedMillis: Long? = if (modified != null) modified.toEpochMilliseconds() else null
                val expires = outcome.expires()
                var expiresMillis: Long? = null
                if (expires != null) {
                    expiresMillis = expires.toEpochMilliseconds()
                }
                // The returned response copies type, error, data, message, mustRevalidate, etag
                // and retryAfter from the response built above and adds only the two timestamps.
                return ResourceResponse(
                    response.type, response.error, response.data, response.message,
                    response.mustRevalidate, modifiedMillis, expiresMillis, response.etag, response.retryAfter
                )
            }
            // Creates a runtime, then hands it, or the creation failure, to a follow-up block on
            // the loader's dispatcher. Label 1 awaits creation, label 3 awaits the success block
            // and label 2 awaits the error block. Resuming at 2 or 3 only checks the result and
            // returns Unit.
            10 -> {
                val loader = payload as MapRuntimeLoader
                val dispatcher: CoroutineDispatcher = loader.dispatcher
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            result.throwOnFailure()
                            return Unit
                        }
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    return Unit
                }
                // A failed result on the first entry is thrown outside the try and so never
                // reaches the error block.
                if (step == 0) {
                    result.throwOnFailure()
                }
                var runtime: MapRuntime? = null
                var failure: Throwable? = null
                // Any throwable from the creation call, or from a failed resumption at label 1, is
                // kept in failure instead of propagating, cancellation included, and selects the
                // error path below.
                try {
                    val created: Any?
                    if (step == 1) {
                        result.throwOnFailure()
                        created = result.getOrNull()
                    } else {
                        val factory = MapRuntime.Factory
                        val config = loader.config
                        val platformContext = config.context
                        val callback = RuntimeCallback(9, loader)
                        val listener = config.listener
                        val resources = loader.resources
                        val lambda = RuntimeLambda(17, loader)
                        val lazyValue = LazyValue(lambda)
                        this.label = 1
                        // The factory gets the config's platform context and listener, the
                        // loader's resources, a RuntimeCallback and a LazyValue wrapping
                        // RuntimeLambda. This instance is the continuation, so a suspended
                        // creation resumes at label 1.
                        created = factory.create(platformContext, callback, "MapLibre runtime", listener, resources, lazyValue, this)
                        if (created === suspended) {
                            return suspended
                        }
                    }
                    runtime = created as MapRuntime
                } catch (e: Throwable) {
                    failure = e
                }
                if (failure == null) {
                    // Adding NonCancellable to the dispatcher lets the success block run to
                    // completion even if this coroutine's job is cancelled meanwhile; the error
                    // path below uses the dispatcher alone and stays cancellable.
                    val context: CoroutineContext = NonCancellable.plus(dispatcher)
                    val block = ContextLambda(loader, runtime, null, 16) as suspend CoroutineScope.() -> Any?
                    this.captured = nullOutSpilledVariable(runtime)
                    this.label = 3
                    if (callSuspending { withContext(context, block) } === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // ErrorBlock receives the loader and the failure; label 2 is set so that a
                // resumption only checks the result.
                val errorBlock = ErrorBlock(loader, failure, null, 15) as suspend CoroutineScope.() -> Any?
                this.captured = nullOutSpilledVariable(failure)
                this.label = 2
                if (callSuspending { withContext(dispatcher, errorBlock) } === suspended) {
                    return suspended
                }
                return Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The captured StateFlow is collected as a SharedFlow, and ForwardingCollector
                    // hands each value to the StateObserver payload.
                    val source: SharedFlow<Any?> = this.captured as StateFlow<Any?>
                    val observer = payload as StateObserver?
                    val collector = ForwardingCollector(12, observer) as FlowCollector<Any?>
                    this.label = 1
                    if (callSuspending { source.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                // Collecting a StateFlow never completes normally, so reaching this point is not
                // expected; the trap followed by a null return covers it.
                Unreachable.trap()
                return null
            }
            12 -> {
                val action = this.captured as (() -> Any?)?
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val invoker = payload as ActionInvoker
                    // The action is the function passed to invoke. ActionInvoker runs it with this
                    // instance as continuation, and the branch returns Unit once it is done.
                    this.captured = nullOutSpilledVariable(action)
                    this.label = 1
                    if (invoker.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val fetcher = payload as HttpFetcher
                // Both are re-read from the fields on every entry, which is why the response is
                // written back to captured before suspending.
                val response = this.captured as NetworkResponse
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val read: Any?
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    read = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val body = response.body
                    // A response without a body stops the fetch: Logger2.fail is called and null
                    // is returned, with label left at 0.
                    if (body == null) {
                        Logger2.fail("body == null")
                        return null
                    }
                    this.captured = response
                    this.label = 1
                    // readBody yields the image source data, or the marker if it suspends; on
                    // resume the data arrives as the result at label 1.
                    read = fetcher.readBody(body, this)
                    if (read === suspended) {
                        return suspended
                    }
                }
                val source = read as ImageSourceData?
                val mimeType = HttpFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                val origin = DataOrigin.NETWORK
                return FetchResult(source, mimeType, origin)
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Waits one second before reporting. If this coroutine is cancelled during the
                    // delay, delay throws and neither the log line nor the send below happens.
                    this.label = 1
                    if (callSuspending { delay(1000L) } === suspended) {
                        return suspended
                    }
                }
                // After the wait, a debug message is written and a ConstraintsResult is offered to
                // the producer with trySend. trySend does not suspend, and the ChannelResult it
                // returns is not used here.
                LogTags.get().debug(
                    ConstraintLog.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (payload as ProducerScope<Any?>).trySend(ConstraintsResult(7))
                return Unit
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The scrollable from SuspendOwner is cast to ScrollHandler and scrolled with
                    // UserInput priority, running the payload block; the branch ends with Unit
                    // after scroll returns.
                    val scrollable = (this.captured as SuspendOwner).scrollable
                    val priority = DispatcherHolder.UserInput
                    val block = payload as Function2<*, *, *>?
                    this.label = 1
                    if ((scrollable as ScrollHandler).scroll(priority, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val runner = this.captured as TaskRunner
                    val block = payload as Function1<*, *>?
                    this.label = 1
                    // TaskRunner receives the payload function and this continuation; a suspended
                    // run resumes at label 1 and finishes with Unit.
                    if (runner.run(block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs an optional body, then completes the operator, and returns
            // UndefinedValue.INSTANCE. Label 1 resumes after the body and label 2 after complete.
            17 -> {
                val operator = payload as TaggedCatchOperator
                val runtime = this.captured as ScriptEngineRuntime?
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            result.throwOnFailure()
                            return UndefinedValue.INSTANCE
                        }
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val body = operator.body
                    // When the operator has no body, this step is skipped and control moves
                    // straight to complete. Before execute, the runtime is stored in captured so
                    // that resuming at label 1 reads it again at the top.
                    if (body != null) {
                        this.captured = runtime
                        this.label = 1
                        if (body.execute(runtime, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after the body finished, either directly or on resume at label 1;
                // complete receives the runtime read from captured at entry.
                this.captured = nullOutSpilledVariable(runtime)
                this.label = 2
                if (operator.complete(runtime, this) === suspended) {
                    return suspended
                }
                return UndefinedValue.INSTANCE
            }
            18 -> {
                val pipeline = payload as ComputationPipeline
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The captured value is the ResultSink passed to invoke.
                    val sink = this.captured as ResultSink?
                    val updates: Flow<Any?> = pipeline.source.flow as UpdateFlow
                    // Updates from the pipeline's source first get a StartBlock that runs before
                    // the first element; MapFlowBlock then maps them with PipelineMapper.
                    val started = updates.onStart(StartBlock(2, null, 1) as suspend FlowCollector<Any?>.() -> Unit)
                    val mapper = PipelineMapper(pipeline, null)
                    // filterNotNull drops null mapped values and distinctUntilChanged drops
                    // repeats of the previous value. For example, mapped values A, null, A, B
                    // reach the next stage as A, B.
                    val distinct = flow(MapFlowBlock(started, mapper, null) as suspend FlowCollector<Any?>.() -> Unit)
                        .filterNotNull()
                        .distinctUntilChanged()
                    val transform = PipelineTransform(pipeline, null)
                    // The deduplicated flow goes through PipelineTransform inside
                    // FlowTransformBlock, and the wrapped result is collected into the sink; the
                    // branch returns Unit only after that collection ends.
                    val output = FlowUtils.wrap(FlowTransformBlock(distinct, transform, null, 27)) as Flow<Any?>
                    val collector = SinkCollector(sink) as FlowCollector<Any?>
                    this.label = 1
                    if (callSuspending { output.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // consumeAsFlow consumes the bus's event channel, so the resulting flow can be
                    // collected only once; each event goes to the ResultSink payload through
                    // ForwardingCollector.
                    val events = ((this.captured as EventBus).events as Channel<Any?>).consumeAsFlow()
                    val sink = payload as ResultSink?
                    val collector = ForwardingCollector(13, sink) as FlowCollector<Any?>
                    this.label = 1
                    if (callSuspending { events.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Each update from the bus is forwarded by ForwardingCollector into the
                    // payload channel; the branch returns Unit once the updates flow completes.
                    val updates: Flow<Any?> = (this.captured as EventBus).updates
                    val channel = payload as Channel<*>?
                    val collector = ForwardingCollector(14, channel) as FlowCollector<Any?>
                    this.label = 1
                    if (callSuspending { updates.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Events from the EventSource are handed one at a time to the EventHandler
                    // payload through ForwardingCollector.
                    val events = (this.captured as EventSource).events as Flow<Any?>
                    val handler = payload as EventHandler?
                    val collector = ForwardingCollector(15, handler) as FlowCollector<Any?>
                    this.label = 1
                    if (callSuspending { events.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The MetricChartFunction payload fills a ChartBuilder made for the holder;
                    // nothing in this branch waits on another coroutine, so it finishes in a
                    // single call.
                    val holder = this.captured as ChartStateHolder
                    val builder = ChartBuilder(holder)
                    (payload as MetricChartFunction).invoke(builder)
                    this.label = 1
                    val chartState = holder.state as MutableStateFlow<Any?>
                    val series = builder.series
                    var snapshot: Any? = null
                    // Without a series the snapshot stays null, so the state is cleared rather
                    // than left holding the previous chart; with one, the entries and builder
                    // extras form a new ChartDataSnapshot.
                    if (series != null) {
                        val entries = series.entries
                        val extras = builder.extras
                        snapshot = ChartDataSnapshot(entries, extras)
                    }
                    // Setting MutableStateFlow.value notifies collectors only when the new value
                    // is not equal to the current one.
                    chartState.value = snapshot
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                // outcome starts null, so a null classifier or an unexpected label returns null
                // without calling the block.
                var outcome: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    val classifier = this.captured as TextClassifier?
                    if (classifier != null) {
                        val block = payload as (Any?, Any?) -> Any?
                        this.label = 1
                        // The block runs with the classifier and this continuation, and its
                        // result, possibly the suspension marker, is returned. On resume at label
                        // 1 the resumed value is returned instead.
                        outcome = block.invoke(classifier, this)
                    }
                }
                return outcome
            }
            24 -> {
                val handler = this.captured as PressHandler
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The handler's delay comes first. delay returns at once for zero or negative
                    // values, and cancellation during it prevents the press from being handled.
                    val delayMillis = handler.delayMillis
                    this.label = 1
                    if (callSuspending { delay(delayMillis) } === suspended) {
                        return suspended
                    }
                }
                // After the wait, the PressInfo payload is wrapped in PressAction and passed to
                // the handler.
                val info = payload as PressInfo?
                handler.handle(PressAction(info))
                return Unit
            }
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val model = this.captured as ProgressModel?
                    val source = androidx.compose.runtime.c.k(ProgressReader(model, 2)) as Flow<Any?>
                    val observed = payload as ObservedState?
                    val collector = StateCollector(3, observed) as FlowCollector<Any?>
                    this.label = 1
                    if (callSuspending { source.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            26 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The animatable is animated to 0f with the AnimSpec payload. This
                    // continuation resumes at label 1 when the animation call returns, and then
                    // Unit is returned.
                    val animatable = (this.captured as OffsetState).animatable
                    val target: Float = 0.0f
                    val spec = payload as AnimSpec?
                    this.label = 1
                    if (Animatable2.animateTo(animatable, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            27 -> {
                val runtime = this.captured as ScriptEngineRuntime
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                var outcome: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // The call is made only when the runtime reports that suspending calls are
                    // disabled; otherwise Logger2.fail receives the explanatory message and
                    // outcome stays null.
                    if (!runtime.isSuspendAllowed()) {
                        val callable = payload as ScriptCallable
                        this.captured = nullOutSpilledVariable(runtime)
                        this.label = 1
                        // The value or suspension marker from callable.call is returned directly.
                        outcome = callable.call(runtime, this)
                    } else {
                        Logger2.fail("Synchronous invocation is only available in runtimes with suspending calls disabled. See ScriptRuntime.isSuspendAllowed")
                    }
                }
                return outcome
            }
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val request = this.captured as ScrollRequest
                    // A reversed request passes -1.0f with its delta to OffsetMath.scaleOffset and
                    // a normal one passes 1.0f, so the same delta yields differently signed
                    // factors.
                    val direction = if (request.reversed) -1.0f else 1.0f
                    val handler = (payload as ScrollNode).handler
                    val offset = OffsetMath.scaleOffset(direction, request.delta)
                    this.label = 1
                    // The scaled offset goes to the node's handler with false as the second
                    // argument; the branch returns Unit after the dispatch, immediately or on
                    // resume.
                    if (handler.dispatchScroll(offset, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Same return rule as kind 8: the scoped task's body result is returned unchanged,
                // value or marker alike, and on label 1 the resumed value is returned.
                var outcome: Any? = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step == 1) {
                        result.throwOnFailure()
                        outcome = result.getOrNull()
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val body = (this.captured as ScopedTask).body
                    val scope = payload as CoroutineScope?
                    this.label = 1
                    // The task body receives the CoroutineScope payload and this continuation.
                    val returned = body.invoke(scope, this)
                    if (returned !== outcome) {
                        outcome = returned
                    }
                }
                return outcome
            }
        }
    }
}
