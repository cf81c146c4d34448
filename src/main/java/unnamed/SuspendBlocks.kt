/*
 * Gathers unrelated suspend bodies into one function object: invoke picks a body by caseIndex and
 * casts the receiver and the stored fields to the types that body needs. The bodies cover work
 * such as running an action under a permit, streaming copied byte chunks, collecting
 * snapshot-driven flows, loading offline packs under a mutex, awaiting script promises, running a
 * recomposer, emitting changed observed values from a channel, detecting presses and rolling back
 * an out-of-range zoom. The fields are set once at construction, and each case reads only its own
 * subset of them. The constructor must fill every field the chosen case reads, otherwise the cast
 * of a null or foreign value throws when invoke runs.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

/**
 * A set of suspend blocks; [caseIndex] selects the block that [invoke] runs with its receiver.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlocks(
    private val scope: Any?,
    private val semaphore: Any?,
    private val block: Any?,
    private val state: Any?,
    private val arg: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves scope null, which fits cases 4 and 10; these read semaphore, block, state and arg but
     * not scope.
     */
    constructor(semaphore: Any?, block: Any?, state: Any?, arg: Any?, caseIndex: Int) :
        this(null, semaphore, block, state, arg, caseIndex)

    /**
     * Leaves scope and semaphore null, which fits cases 2, 5 and 7; these read only block, state
     * and arg.
     */
    constructor(block: Any?, state: Any?, arg: Any?, caseIndex: Int) :
        this(null, null, block, state, arg, caseIndex)

    /**
     * Fills only state and arg, which fits case 9 and the rollback case.
     */
    constructor(state: Any?, arg: Any?, caseIndex: Int) :
        this(null, null, null, state, arg, caseIndex)

    /**
     * Fills only arg, which fits cases 0, 6 and 8.
     */
    constructor(arg: Any?, caseIndex: Int) :
        this(null, null, null, null, arg, caseIndex)

    /**
     * A receiver of the wrong type fails the cast with ClassCastException. Any caseIndex outside
     * 0..10, negative ones included, falls through to the rollback.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> collectFlowBlock(receiver as FlowCollector<ByteArray>)
        1 -> runCollecting(receiver as CoroutineScope)
        2 -> applyContextValue(receiver as CoroutineContext)
        3 -> launchAndCollect(receiver as CoroutineScope)
        4 -> awaitMapReady()
        5 -> loadPack()
        6 -> awaitValue(receiver as ScriptScope)
        7 -> runRecomposer(receiver as CoroutineScope)
        8 -> collectChannel(receiver as FlowCollector<Any?>)
        9 -> runWithPermit(receiver as CoroutineScope)
        10 -> detectPresses(receiver as CoroutineScope)
        else -> runRollback()
    }

    /**
     * Waits until the limiter is ready, then holds one permit while the action runs in
     * receiverScope. The launched LimitedBlocks is handed the deferred, and this call returns
     * whatever that deferred is completed with.
     */
    private suspend fun runWithPermit(receiverScope: CoroutineScope): Any? {
        val limiter = state as ConcurrencyLimiter
        ConcurrencyLimiter.awaitReady(limiter)
        val permits = limiter.permits
        val action = arg as Function2<*, *, *>
        // Acquiring before the try means the finally releases only a permit that was actually
        // taken. The release also runs when the await is cancelled or throws.
        permits.acquire()
        try {
            val deferred = CompletableDeferred<Any?>()
            receiverScope.launch(block = LimitedBlocks(limiter, null, action, deferred, null, 7))
            return deferred.await()
        } finally {
            permits.release()
        }
    }

    private suspend fun collectFlowBlock(collector: FlowCollector<ByteArray>) {
        for (bytes in (arg as ByteArraySource).chunks) {
            // The collector receives a fresh copy, so changes it makes to the array never reach
            // the source's chunk, and later changes to the chunk never reach the collector.
            val copy = bytes.copyOf()
            collector.emit(copy)
        }
    }

    private suspend fun runCollecting(receiverScope: CoroutineScope) {
        val source = scope as ObservedSource
        // snapshotFlow re-reads the source whenever snapshot state it read changes.
        // distinctUntilChanged drops a value equal to the one just before it, so ItemsCollector
        // only sees actual changes.
        val flow = snapshotFlow(SourceReader(source, 3)).distinctUntilChanged()
        val mapped = MappedFlow(flow, 3)
        mapped.collect(
            ItemsCollector(
                semaphore as List<*>,
                receiverScope,
                block as Function1<*, *>,
                state as Function0<*>,
                source,
                arg as List<*>
            )
        )
    }

    private suspend fun applyContextValue(context: CoroutineContext): Any? {
        val apply = block as Function2<ContextReceiver, Any?, Any?>
        val target = state as ContextReceiver
        // The provider derives the value from the receiving context, and block is then applied to
        // target with it.
        val value = (arg as ContextProvider).provide(context)
        return apply(target, value)
    }

    /**
     * Declared Nothing because the collect never returns, so this ends only by an exception or by
     * cancellation.
     */
    private suspend fun launchAndCollect(receiverScope: CoroutineScope): Nothing {
        val first = scope as StateHolder
        val handle = semaphore as SharedHandle
        val second = block as StateHolder
        val third = state as StateHolder
        // The sibling coroutine is launched before collecting starts, since collect suspends for
        // good and anything placed after it would never run.
        receiverScope.launch(block = LaunchedBlocks(first, handle, second, third, arg as CoroutineScope, null, 14))
        val stream = first.value as StateStream
        stream.collect(StateCollector(first, handle, second, third, null))
    }

    private suspend fun awaitMapReady() {
        val owner = semaphore as RequestTracker
        val deferred = state as CompletableDeferred<Result<Unit>>
        // runCatching turns any failure of execute into a Result, so the bookkeeping below and the
        // completion of the deferred happen in both outcomes.
        val result = runCatching {
            (arg as RequestImpl).execute()
            Unit
        }
        // The identity check clears current only while it is still this request's block. A newer
        // request that replaced it is left in place.
        if (owner.current === block) {
            owner.current = null
        }
        // Only a successful request is removed from pending. A failed one stays there, and its
        // deferred is still completed with the failure.
        if (result.isSuccess) {
            owner.pending.remove(deferred)
        }
        deferred.complete(result)
    }

    private suspend fun loadPack(): OfflinePack? {
        val manager = block as OfflinePackManager
        val request = state as PackRequest
        val listener = arg as PackListener
        val mutex = manager.lock
        // The first lock covers only the lookup. It is released before the pack callback runs and
        // before the region is converted, so those steps never hold the mutex.
        mutex.lock()
        val existing: OfflinePack?
        try {
            existing = manager.packs[request.id]
        } finally {
            mutex.unlock()
        }
        if (existing != null) {
            manager.runWithPack(existing, PackBlocks(listener, request, null, 0))
            return existing
        }

        val shape = request.shape
        val logger = manager.logger
        val definition: PackDefinition? = when (shape) {
            is BoundsShape -> {
                val region = shape.region
                val bounds = region.bounds
                val box = BoundingBox(
                    GeoConversions.toPosition(bounds.southWest),
                    GeoConversions.toPosition(bounds.northEast)
                )
                // abs(maxZoom) <= Double.MAX_VALUE is false for infinity and NaN. So a maxZoom of
                // Double.POSITIVE_INFINITY becomes null, while 14.0 passes through as 14.0.
                val maxZoom = region.maxZoom
                TilePyramidDefinition(
                    region.styleUrl,
                    box,
                    region.pixelRatio,
                    region.minZoom,
                    if (abs(maxZoom) <= Double.MAX_VALUE) maxZoom else null
                )
            }
            is GeometryShape -> {
                val region = shape.region
                // GeoJSON that cannot be decoded does not fail the load. A warning is logged and
                // the definition gets an empty collection instead.
                val geometry = runCatching {
                    GeoJsonFormat.json.decode(GeoJsonObject.serializer(), region.geoJson)
                }.getOrElse { error ->
                    if (logger != null && 30.compareTo(10) >= 0) {
                        val record = LogRecord(
                            WarnLevel,
                            OfflineTag,
                            null,
                            "Offline region shape has no readable GeoJSON; reporting it as empty",
                            error
                        )
                        try {
                            LogSink.emit(record)
                        } catch (e: Exception) {
                            // Report a failing logger once, unless logging is switched off
                            if (LoggerRegistry.current !== LoggerRegistry.noOp &&
                                MapLogging.loggerFailed.compareAndSet(false, true)
                            ) {
                                try {
                                    LogSink.emit(
                                        LogRecord(
                                            ErrorLevel,
                                            OfflineTag,
                                            null,
                                            "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                                            e
                                        )
                                    )
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                    }
                    // The empty collection stands in for the unreadable geometry, so the pack is
                    // still created with that region's style, pixel ratio and zoom range.
                    GeoJsonCollection(emptyList(), null, EmptyAttributes)
                }
                val maxZoom = region.maxZoom
                GeometryDefinition(
                    region.styleUrl,
                    geometry,
                    region.pixelRatio,
                    region.minZoom,
                    if (abs(maxZoom) <= Double.MAX_VALUE) maxZoom else null
                )
            }
            else -> {
                // A shape that is neither bounds nor geometry yields no definition. The warning
                // message is built by MessageLambdas from the shape, and the load then returns
                // null without storing anything.
                if (logger != null) {
                    MapLogging.log(WarnLevel, null, MessageLambdas(25, shape), OfflineTag, null)
                }
                null
            }
        }
        if (definition == null) {
            return null
        }

        // The second lock makes the check and insert atomic. Between the two locks, another call
        // may already have stored a pack under the same id.
        mutex.lock()
        val pack: OfflinePack
        try {
            val packs = manager.packs
            val id = request.id
            var stored = packs[id]
            // Only when no pack exists for the id is a new one created and stored. Otherwise the
            // stored pack is kept and returned, and this call's definition is dropped.
            if (stored == null) {
                // The metadata array is copied, so later writes to the request's array do not
                // change the stored pack.
                stored = OfflinePack(manager, request.id, definition, request.metadata.copyOf())
                packs[id] = stored
            }
            val packsState = manager.state
            // The state is refreshed only when packs are already loaded. It gets a new set of all
            // current packs, so observers receive a new value that includes the added pack.
            if (packsState.value is PacksLoaded) {
                packsState.value = PacksLoaded(manager.packs.values.toSet())
            }
            pack = stored
        } finally {
            mutex.unlock()
        }

        val description = "observe offline pack ${request.id}"
        val observer = PackBlocks(listener, request, null, 1)
        if (manager.observing) {
            // UNDISPATCHED runs the observer block at once in the current thread until its first
            // suspension, before runWithPack below. The observer starts only when the manager is
            // observing.
            manager.scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ScopedBlocks(manager, description, observer, null, 12)
            )
        }
        manager.runWithPack(pack, PackBlocks(listener, request, null, 2))
        return pack
    }

    private suspend fun awaitValue(context: ScriptScope): Any? {
        // A context that disallows await is rejected before the expression is evaluated at all.
        if (!context.isAwaitAllowed()) {
            throw ScriptException(null, null, 14, "Await is not allowed in current context")
        }
        val result = (arg as ScriptExpression).evaluate(context)
        val value = result?.unwrap(context)
        // A value that is not a Job is thrown into the script as an error value whose text names
        // the value. A Deferred yields its awaited result, and any other Job yields Undefined once
        // it completes.
        if (value !is Job) {
            val handler = ScriptRuntimes.runtimeOf(context).errorHandler()
            val error = SharedUtils.stringValue("$value is not a Promise")
            throw ScriptCalls.throwValue(handler, LiteralExpression(error), context) as Throwable
        }
        if (value is Deferred<*>) {
            return value.await() as ScriptValue
        }
        JobAwait.awaitCompletion(value)
        return Undefined
    }

    private suspend fun runRecomposer(receiverScope: CoroutineScope) {
        val job = receiverScope.coroutineContext.job
        val recomposer = block as RecompositionRunner
        // Under stateLock the runner is refused if the recomposer has a close cause, if its state
        // compares at or below ShuttingDown, or if another job is already recorded. Otherwise this
        // job becomes the runner.
        synchronized(recomposer.stateLock) {
            recomposer.closeCause?.let { throw it }
            if (recomposer.runnerState.value.compareTo(RunnerState.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = job
            if (recomposer.pendingWork() != null) {
                ComposeErrors.fail("called outside of runRecomposeAndApplyChanges")
            }
        }

        val applyObserver = RunnerLambdas(15, recomposer)
        SnapshotRegistry.advance(SnapshotRegistry.global)
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + applyObserver
        }
        val observerHandle = DisposeLambdas(24, applyObserver)

        // Register this runner in the shared set with a compare-and-set loop
        val info = recomposer.runnerInfo
        while (true) {
            val current = RecompositionRunner.runningRunners.value
            val updated = current.add(info)
            // Getting the same set back means info was already present, so there is nothing to
            // swap. Otherwise the loop retries until no other writer changed the set between the
            // read and the swap.
            if (current === updated || RecompositionRunner.runningRunners.compareAndSet(current, updated)) {
                break
            }
        }

        try {
            val compositions = synchronized(recomposer.stateLock) {
                recomposer.compositions()
            }
            // Every scope slot in every composition is invalidated, so the scopes in them are
            // invalidated once this runner is registered.
            for (i in 0 until compositions.size) {
                for (slot in (compositions[i] as TrackedComposition).slotTable.slots) {
                    val scopeSlot = if (slot is ScopeSlot) slot else null
                    if (scopeSlot != null) {
                        scopeSlot.owner?.invalidate(scopeSlot, null)
                    }
                }
            }
            // coroutineScope returns only after the ScopedBlocks body and all its children have
            // finished. The cleanup below therefore runs when the whole run ends, whether it ends
            // normally, by error or by cancellation.
            coroutineScope(ScopedBlocks(state as ParentContext, arg as ApplyTarget, null, 22))
        } finally {
            // The cleanup undoes the setup steps: it disposes the apply observer, clears the
            // runner job and removes info from the shared set.
            observerHandle.dispose()
            synchronized(recomposer.stateLock) {
                // runnerJob is cleared only while it is still this job, so a runner recorded by
                // another call is not wiped.
                if (recomposer.runnerJob === job) {
                    recomposer.runnerJob = null
                }
                if (recomposer.pendingWork() != null) {
                    ComposeErrors.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            while (true) {
                val current = RecompositionRunner.runningRunners.value
                val updated = current.remove(info)
                if (current === updated || RecompositionRunner.runningRunners.compareAndSet(current, updated)) {
                    break
                }
            }
        }
    }

    private suspend fun collectChannel(collector: FlowCollector<Any?>): Nothing {
        val read = arg as Function0<*>
        val manager = SnapshotReader('\u0000', 11)
        manager.observer = ChangeObserver()
        val channel = Channel<Any>(1)
        try {
            // Each read is observed with the channel, which is how a later change to the state
            // that read touched signals the loop below.
            var last = manager.readObserved(channel, read)
            collector.emit(last)
            // Each signal on the channel means observed state changed; emit only new values
            while (true) {
                channel.receive()
                val value = manager.readObserved(channel, read)
                // Values are compared with equals. A signal that leaves the result equal to the
                // last emitted value emits nothing.
                if (value != last) {
                    collector.emit(value)
                    last = value
                }
            }
        } finally {
            // On exit the channel is unregistered and the observer manager is disposed and
            // cleared. Disposing fails when the observer is already null.
            val handle = manager.observer as ObserverManager?
            handle?.unregister(channel)
            val disposer = manager.observer as ObserverManager?
            if (disposer == null) {
                RuntimeChecks.fail("Called dispose on a manager that has been disposed of")
            }
            (disposer as ObserverManager).dispose()
            manager.observer = null
        }
    }

    private suspend fun detectPresses(receiverScope: CoroutineScope) {
        val pointerScope = semaphore as PointerScope
        val pressScope = PressScope(pointerScope)
        val gestures = GestureBlocks(
            receiverScope,
            pressScope,
            block as Function1<*, *>,
            state as Function3<*, *, *, *>,
            arg as Function1<*, *>,
            null
        )
        // forEachGesture runs the GestureBlocks loop on the pointer scope. It passes along the
        // receiver scope, the PressScope wrapper and the three callbacks taken from block, state
        // and arg.
        GestureLoops.forEachGesture(pointerScope, gestures)
    }

    private suspend fun runRollback(): Boolean {
        val zoom = state as ZoomState
        val contentValue = zoom.contentSize
        val contentSize = if (SharedUtils.isSpecified(contentValue)) PackedSize(contentValue) else null
        // Without a specified content size or container size there is nothing to measure against,
        // so no rollback happens and the result is false.
        if (contentSize == null) {
            return false
        }
        val content = contentSize.packed

        val containerValue = zoom.containerSize
        val containerSize = if (SharedUtils.isSpecified(containerValue)) PackedSize(containerValue) else null
        if (containerSize == null) {
            return false
        }
        val container = containerSize.packed

        val currentScale = ScaleFactorOps.scaleX(zoom.totalTransform.scale)
        val base = zoom.baseTransform
        val user = zoom.userTransform
        val userOffset = user.offset
        val userScale = user.scale
        val userScaleX = ScaleFactorOps.scaleX(userScale)
        val bounds = zoom.offsetBounds
        val minScale = zoom.minScale
        val maxScale = zoom.maxScale

        val roundedScale = ScaleRounding.round(currentScale, 2)
        val roundedMax = ScaleRounding.round(maxScale, 2)
        // Both bounds are compared after the same ScaleRounding.round call with precision 2, and
        // the scale side counts as in range only when both comparisons hold.
        val scaleInRange = roundedScale >= ScaleRounding.round(minScale, 2) && roundedScale <= roundedMax
        // Offsets within one pixel of the bounds count as inside
        val offsetInBounds = PointOffset.x(userOffset) - bounds.left >= -1.0f &&
            PointOffset.x(userOffset) - bounds.right < 1.0f &&
            PointOffset.y(userOffset) - bounds.top >= -1.0f &&
            PointOffset.y(userOffset) - bounds.bottom < 1.0f
        // For example, with bounds.left = 0 an x of -0.5 is inside and -1.5 is outside. With
        // bounds.right = 100 an x of 100.9 is inside and 101 is outside. When both scale and
        // offset are in range, nothing is animated and the result is false.
        if (scaleInRange && offsetInBounds) {
            return false
        }

        val pivotOffset = arg as PointOffset?
        val pivot = pivotOffset?.packed ?: run {
            val size = SharedUtils.toFloatSize(content)
            OffsetPacking.pack(SizeOps.width(size) / 2.0f, SizeOps.height(size) / 2.0f)
        }
        val contentPivot = zoom.toContentPoint(pivot)
        // The current scale is clamped into [minScale, maxScale] and then divided by the base
        // scale. For example, a current scale of 5 with maxScale 4 and base scale 2 gives 4 / 2 =
        // 2 before limitScale.
        val targetScale = zoom.limitScale(
            currentScale.coerceIn(minScale, maxScale) / ScaleFactorOps.scaleX(base.scale),
            false
        )
        val rollbackOffset = TransformMath.rollbackOffset(
            content,
            container,
            zoom.alignment,
            zoom.contentScale,
            zoom.rotation,
            0,
            userScaleX,
            userOffset,
            contentPivot
        )
        // The offset is first adjusted from the user's current scale to the target scale using
        // rollbackOffset. limitOffset then limits the result for the target scale.
        val targetOffset = zoom.limitOffset(
            targetScale,
            TransformMath.adjustOffset(
                ScaleFactorOps.scaleX(userScale),
                targetScale,
                user.offset,
                rollbackOffset,
                PointOffset.ORIGIN
            )
        )
        val target = user.copy(scale = ScaleFactors.of(targetScale, targetScale), offset = targetOffset)
        zoom.logger.log(
            LogSeverity.Debug,
            RollbackMessage(zoom, arg as PointOffset?, currentScale, minScale, maxScale, bounds, userOffset, user, target)
        )
        // Only the user transform's scale and offset change, and the animation is started with the
        // "rollback" label. Returning true reports that a rollback was started.
        zoom.animateTo(target, 32, "rollback")
        return true
    }
}
