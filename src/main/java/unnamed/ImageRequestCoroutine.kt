/*
 * Suspend helpers for UI work: text input sessions, scroll animation, image loading and caching,
 * density-aware resource images, dismissible result waits, expression comparison, and event
 * dispatch over a bus. Most of them hand a resource to a callee and use try/finally to undo it
 * whatever the outcome, such as the holder's adapter, a pending load or a bus permit. The image
 * helper runs the loader first, then registers memory callbacks and writes the memory cache. The
 * event helpers turn a bus event into a response and always complete a deferred, with the
 * response, the event itself or the failure.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlin.reflect.KClass

public suspend fun CoroutineScope.runTextInputSession(
    session: TextInputSession,
    initializeRequest: ((TextInputAdapter) -> Unit)?,
    holder: TextInputHolder,
    node: TextInputNode,
) {
    val inputManager = InputMethodManagerWrapper(session.view)
    val adapter = TextInputAdapter(session.view, TextInputModifierNode(node), inputManager)
    if (InputFeatureFlags.isEnabled) {
        launch {
            holder.trackInputManager(inputManager)
        }
    }
    // initializeRequest runs before the adapter is published to the holder, so the holder never
    // sees a half-configured adapter.
    initializeRequest?.invoke(adapter)
    holder.inputAdapter = adapter
    // The holder keeps the adapter only while startInputMethod suspends; the finally clears it on
    // normal return, failure or cancellation.
    try {
        session.startInputMethod(adapter)
    } finally {
        holder.inputAdapter = null
    }
}

public suspend fun CoroutineScope.animateToTarget(
    density: ScreenDensity,
    animatedValue: AnimatedValue,
    indexState: IndexState,
    target: AnimationTarget,
    offset: OffsetSource,
    onFinished: () -> Unit,
) {
    // Both casts throw ClassCastException for any other OffsetSource or IndexState implementation.
    val offsetPx = density.toPx(Dimensions.dp((offset as FixedOffset).value()))
    val index = (indexState as MutableIndexState).currentIndex()
    animateScroll(this, animatedValue, index, offsetPx, target, 0.0f) { onFinished() }
}

public suspend fun startImageRequest(
    loader: ImageLoader,
    request: ImageRequest,
    data: Any,
    options: FetchOptions,
    target: ImageTarget,
    fetchKey: RequestKey?,
    imageOptions: ImageOptions?,
): LoadSuccess {
    val result = loader.execute(request, data, options, target)

    // Register the memory callbacks once while the loader is still alive.
    val callbacks = loader.callbacks
    // Locking on callbacks makes the null-context check and assignment atomic, so concurrent
    // requests register componentCallbacks at most once; if the loader reference has been cleared,
    // the callbacks are shut down instead.
    synchronized(callbacks) {
        val core = callbacks.loaderRef.get()
        if (core != null) {
            if (callbacks.context == null) {
                val context = core.config.context
                callbacks.context = context
                context.registerComponentCallbacks(callbacks.componentCallbacks)
            }
        } else {
            callbacks.shutdown()
        }
    }

    val cacheService = loader.cacheService
    var isCached = false
    // A memory cache write needs a key, write policy enabled and a shareable image; isCached
    // becomes true only when a memory cache actually exists.
    if (fetchKey != null && request.memoryCachePolicy.writeEnabled && result.image.isShareable()) {
        val memoryCache = cacheService.loaderCore.memoryCache()
        if (memoryCache != null) {
            val extras = LinkedHashMap<String, Any>()
            extras["coil#is_sampled"] = result.isSampled
            val diskCacheKey = result.diskCacheKey
            if (diskCacheKey != null) {
                extras["coil#disk_cache_key"] = diskCacheKey
            }
            memoryCache.set(fetchKey, CachedImage(result.image, extras))
            isCached = true
        }
    }
    // The result reports fetchKey only when the image was really written to the memory cache, and
    // the placeholder flag is false when imageOptions is null.
    return LoadSuccess(
        result.image,
        request,
        result.dataSource,
        if (isCached) fetchKey else null,
        result.diskCacheKey,
        result.isSampled,
        imageOptions != null && imageOptions.isPlaceholderCached,
    )
}

public suspend fun ResourceContext.loadDensityImage(
    resource: Resource,
    environment: ResourceContext,
    reader: ResourceReader,
): Any? {
    val variant = selectVariant(resource, this)
    val densityTag = variant.qualifiers.firstOrNull { it is DensityTag } as? DensityTag
    // Variants without a density qualifier are treated as mdpi.
    val resourceDpi = densityTag?.dpi ?: 160
    val targetDpi = environment.density.dpi
    val path = variant.path
    // For example a variant tagged 480 dpi requested on a 320 dpi screen gives key path +
    // "-320dpi" and spec (480, 320, 0); the key omits resourceDpi because the path already fixes
    // the variant.
    val key = path + "-" + targetDpi + "dpi"
    val spec = DensitySpec(resourceDpi, targetDpi, 0)
    val cached = ResourceCaches.images.getOrLoad(key) { reader.read(path, spec) }
    return cached.value
}

public suspend fun CoroutineScope.awaitResultOrDismiss(
    source: DismissSource,
    provider: ResultProvider,
    resultRequest: ResultRequest,
): ResultValue? {
    // LAZY start means the load begins only when select subscribes to it; the finally cancels it
    // whether dismissal wins, the load wins or the caller is cancelled.
    val pending = async(start = CoroutineStart.LAZY) { provider.load(resultRequest) }
    val dismissed = CompletableDeferred<Unit>()
    try {
        val onDismiss: () -> Unit = { dismissed.complete(Unit) }
        val registry = source.registry
        val entry = ListenerEntry(CallbackWrapper(onDismiss))
        // Fire immediately when the registry reports that dismissal already happened.
        if (runLocked(registry, registry.lock) { registry.register(entry) }) {
            onDismiss()
        }
        // select is biased to its first clause, so if both are ready at once, dismissal wins and
        // null is returned.
        return select<ResultValue?> {
            dismissed.onAwait { null }
            pending.onAwait { it }
        }
    } finally {
        pending.cancel()
    }
}

public suspend fun EvalContext.evaluateComparison(
    left: Expression,
    right: Expression,
    predicate: (Any?) -> Boolean,
): BooleanResult {
    // Both operands are evaluated, left first, before either NaN check, so their side effects
    // always happen.
    val leftValue = left.evaluate(this)
    val rightValue = right.evaluate(this)
    // Any comparison involving NaN is false.
    val leftNumber = leftValue?.resolve(this) as? Number
    if (leftNumber != null && leftNumber.toDouble().isNaN()) {
        return BooleanResult(false)
    }
    val rightNumber = rightValue?.resolve(this) as? Number
    if (rightNumber != null && rightNumber.toDouble().isNaN()) {
        return BooleanResult(false)
    }
    // The predicate receives whatever compare returns for the unresolved values.
    return BooleanResult(predicate(compare(leftValue, rightValue)))
}

public suspend fun EvalContext.evaluateBinary(
    operation: suspend (EvalContext, Any?, Any?) -> Any?,
    left: Expression,
    right: Expression,
): Any? {
    val leftValue = left.evaluate(this)
    val rightValue = right.evaluate(this)
    // Unlike the comparison, the operation gets the raw evaluated values and nothing is resolved
    // first.
    return operation(this, leftValue, rightValue)
}

public suspend fun dispatchEvent(
    bus: EventBus,
    type: KClass<*>?,
    handlerFactory: suspend (Event) -> (suspend () -> Event),
    result: CompletableDeferred<Event>,
) {
    // Every failure, including one from nextEvent or the handler factory, goes into result, so
    // this never throws to its caller.
    try {
        val event = bus.nextEvent()
        // An event of the wrong type is treated like one the factory declined, and it completes
        // the result unchanged.
        val handler = if (type != null && !type.isInstance(event)) {
            EventHandlers.none
        } else {
            handlerFactory(event)
        }
        // Unhandled events complete with the event itself.
        if (handler === EventHandlers.none) {
            result.complete(event)
            return
        }
        // attachSource runs before emit and onHandled after it, and result completes last, so an
        // awaiter sees the response only once it is on responses.
        val response = handler()
        (response as? SourceAware)?.attachSource(event)
        bus.responses.emit(response)
        (event as? HandledAware)?.onHandled(response)
        result.complete(response)
    } catch (e: Throwable) {
        result.completeExceptionally(e)
    }
}

public suspend fun CoroutineScope.sendEvent(
    bus: EventBus,
    type: KClass<*>?,
    handlerFactory: suspend (Event) -> (suspend () -> Event),
): Event {
    // Repeats dispatchEvent's logic in a child coroutine, with a bus permit held around it.
    EventBus.awaitReady(bus)
    val permits = bus.permits
    permits.acquire()
    try {
        val result = CompletableDeferred<Event>()
        launch {
            try {
                val event = bus.nextEvent()
                val handler = if (type != null && !type.isInstance(event)) {
                    EventHandlers.none
                } else {
                    handlerFactory(event)
                }
                if (handler === EventHandlers.none) {
                    result.complete(event)
                    return@launch
                }
                val response = handler()
                (response as? SourceAware)?.attachSource(event)
                bus.responses.emit(response)
                (event as? HandledAware)?.onHandled(response)
                result.complete(response)
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        return result.await()
    } finally {
        // The permit is released even when the await fails or the caller is cancelled.
        permits.release()
    }
}
