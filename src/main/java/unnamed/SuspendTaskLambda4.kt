/*
 * A single suspend function object picks one of thirty coroutine bodies by a fixed case index. The
 * bodies include forwarding flow values to collectors, running a Bluetooth LE scan into a producer
 * channel, loading image assets and compositions, running steps under a mutex or on the main
 * dispatcher, and starting paging event collection. The constructor stores up to four untyped
 * captured values (scope, primary, secondary, extra), and each case casts them and the invoke
 * receiver to the types it needs, so a mismatched case index fails at the first cast. The longer
 * cases live in private helpers that read the same captured fields. The companion's onScanResult
 * takes the same producer and scanner pair that case 4 gives to its scan callback.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.location.LocationManager
import android.os.Build
import android.util.Log
import android.view.ScrollCaptureSession
import com.juul.kable.ScanResultAndroidAdvertisement
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Shared suspend block whose behaviour is selected by [caseIndex]; the receiver passed to
 * [invoke] and the captured values have a different meaning for every case.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda4(
    private val caseIndex: Int,
    private var scope: Any? = null,
    private var primary: Any? = null,
    private var secondary: Any? = null,
    private var extra: Any? = null
) : suspend (Any?) -> Any? {

    /**
     * Most cases return Unit. Case 0 returns null, and case 15 returns Unit or null. Cases 10, 12,
     * 19, 20, 21 and 23 to 28 return whatever their call or helper returns, so callers must not
     * assume Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Runs HostTaskLambda in a child scope, which waits for every coroutine the block
                // starts; the two lines after it run only if that scope returns normally.
                coroutineScope(
                    HostTaskLambda(
                        receiver as LaunchHost,
                        primary as Function1<*, *>,
                        secondary as HostState,
                        extra as HostTarget,
                        null,
                        0
                    )
                )
                Unreachable.nothingReturned()
                null
            }
            // Collection suspends until primary's flow completes, with every value passing through
            // a ForwardingCollector bound to the receiver collector and the two keys.
            1 -> {
                (primary as KeyedStream).flow.collect(
                    ForwardingCollector(receiver as FlowCollector<*>, secondary as StreamKey, extra as StreamKey, 0)
                )
                Unit
            }
            2 -> {
                // The observer is launched before collection begins, so it runs alongside the
                // mapped state flow; collect then suspends this block until that flow ends.
                val launchScope = receiver as CoroutineScope
                val state = primary as ObservedState
                val value = secondary as MutableValue
                launchScope.launch(block = ObserverTaskLambda(state, value, null, 11))
                val flow = androidx.compose.runtime.c.k(StateReadLambda(state, 0))
                MappedFlow(flow, 2).collect(ForwardingCollector(value, launchScope, extra as ChangeHandler, 1))
                Unit
            }
            3 -> {
                val state = primary as ObservedState
                // distinctUntilChanged drops consecutive equal reads, so ChangeCollector only sees
                // real changes of the observed state.
                val flow = androidx.compose.runtime.c.k(StateReadLambda(state, 2)).distinctUntilChanged()
                flow.collect(
                    ChangeCollector(0, receiver as CoroutineScope, secondary as ChangeFilter, extra as ChangeHandler, state)
                )
                Unit
            }
            // The scan starts only after each requirement passes: a BluetoothManager service, an
            // adapter, a non-null LE scanner, the scan permission and, on API 30 or lower, enabled
            // location services; the first failure throws before startScan is reached.
            4 -> {
                val producer = receiver as ProducerScope<Any?>
                val scanner = extra as LeScanner
                val filterSet = scanner.filterSet as ScanFilterSet
                val logger = scanner.logger as ScanLogger
                val initConfig = logger.config as LogConfig
                // Logging happens only at the Events or Data level. logger.config is read again
                // before each message, so a level change between steps takes effect at the next
                // message.
                if (initConfig.level == LogLevel.Events || initConfig.level == LogLevel.Data) {
                    val message = LogMessage(initConfig, logger.identifier as String)
                    message.message = "Initializing scan"
                    Log.d(logger.tag as String, message.render(), null)
                }
                val bluetoothManager = AppServices.context().getSystemService(BluetoothManager::class.java)
                    ?: error("BluetoothManager is not a supported system service")
                val adapter: BluetoothAdapter = bluetoothManager.adapter ?: error("Bluetooth not supported")
                // The adapter returns no LE scanner while Bluetooth is off, which is reported as
                // ScanRequirementException rather than a generic error.
                val leScanner: BluetoothLeScanner = adapter.bluetoothLeScanner
                    ?: throw ScanRequirementException("Bluetooth disabled", null)
                val permissionConfig = logger.config as LogConfig
                if (permissionConfig.level == LogLevel.Events || permissionConfig.level == LogLevel.Data) {
                    val message = LogMessage(permissionConfig, logger.identifier as String)
                    message.message = "Checking permissions for scanning"
                    Log.v(logger.tag as String, message.render(), null)
                }
                val context: Context = AppServices.context()
                val permission = ScanPermissions.required
                // Any nonzero result from the check counts as the permission being missing.
                if (PermissionCheck.check(context, permission) != 0) {
                    error("Missing required $permission for scanning")
                }
                val callback = ScanResultCallback(producer, scanner)
                val requirementsConfig = logger.config as LogConfig
                if (requirementsConfig.level == LogLevel.Events || requirementsConfig.level == LogLevel.Data) {
                    val message = LogMessage(requirementsConfig, logger.identifier as String)
                    message.message = "Checking scanning requirements"
                    Log.v(logger.tag as String, message.render(), null)
                }
                // Location services only gate BLE scanning up to API level 30.
                if (Build.VERSION.SDK_INT <= 30) {
                    val locationManager = AppServices.context().getSystemService(LocationManager::class.java)
                        ?: error("Location manager unavailable")
                    // Only this check and the scanner check throw ScanRequirementException; the
                    // other failures use error(), which throws IllegalStateException.
                    if (!LocationServices.isEnabled(locationManager)) {
                        throw ScanRequirementException("Location services are required for scanning but are disabled", null)
                    }
                }
                // Runs after all requirement checks and before the scan starts.
                ScanPreflight.run()
                val startConfig = logger.config as LogConfig
                if (startConfig.level == LogLevel.Events || startConfig.level == LogLevel.Data) {
                    val message = LogMessage(startConfig, logger.identifier as String)
                    message.message = MessageText.join("Starting", filterSet)
                    Log.i(logger.tag as String, message.render(), null)
                }
                // From here on, scan results go to the callback built with this producer and
                // scanner.
                leScanner.startScan(filterSet.filters, scanner.settings as ScanSettings, callback)
                // awaitClose keeps the block suspended until the producer channel is closed or the
                // collector cancels, then runs StopScanAction with the same LE scanner and
                // callback that started the scan.
                producer.awaitClose(StopScanAction(scanner, leScanner, callback, 9))
                Unit
            }
            5 -> {
                // secondary is called only when the flow completes normally. On cancellation it is
                // skipped, the animator is sent to 0, and the cancellation is not rethrown.
                val animator = extra as FloatAnimator
                try {
                    (receiver as Flow<Any?>).collect(AnimationCollector(animator, 0))
                    (secondary as Function0<*>).invoke()
                } catch (error: CancellationException) {
                    animator.animateTo(0.0f)
                }
                Unit
            }
            6 -> {
                val collector = receiver as FlowCollector<Any?>
                val buffer = extra as ItemBuffer
                // The items are copied under the lock and emitted after it is released, so a slow
                // collector never holds the buffer lock. Items added after the copy are not
                // emitted in this pass.
                val snapshot = buffer.lock.withLock { buffer.items.toList() }
                for (item in snapshot) {
                    collector.emit(item)
                }
                Unit
            }
            7 -> {
                val bounds = secondary as Rect
                // The Rect's edges are copied into PixelBounds for the capture call, and the
                // captured bounds are turned back into a Rect for the consumer.
                val captured = (scope as ScrollCaptureDelegate).captureRegion(
                    primary as ScrollCaptureSession,
                    PixelBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
                )
                (extra as Consumer<Rect>).accept(BoundsConversions.toRect(captured))
                Unit
            }
            8 -> {
                // Wraps the drag receiver so the drag block acts through the scroll controller
                // along the captured axis.
                val adapter = AxisDragAdapter(receiver as DragReceiver, secondary as ScrollController, extra as Axis)
                (primary as DragBlock).invoke(adapter)
                Unit
            }
            9 -> {
                // The release velocity is scaled by 1.0 and then reduced to a single component.
                // Axis.Vertical takes the vertical part, and every other axis value takes the
                // horizontal part.
                val onRelease = (primary as ScrollController).onRelease as suspend (CoroutineScope, Float) -> Any?
                val velocity = VelocityMath.scaled(1.0f, (secondary as ReleaseEvent).velocity)
                val axis = extra as Axis
                onRelease(
                    receiver as CoroutineScope,
                    if (axis == Axis.Vertical) VelocityMath.vertical(velocity) else VelocityMath.horizontal(velocity)
                )
                Unit
            }
            10 -> {
                val host = receiver as SessionHost
                (primary as suspend (SessionHost) -> Any?).invoke(host)
                val requested = secondary as SessionTarget
                // UnspecifiedTarget stands for the host's current target, and any other target is
                // used as given. The session is always opened as exclusive, with persistence taken
                // from the spec.
                val target = if (requested is UnspecifiedTarget) host.currentTarget() else requested
                val spec = extra as SessionSpec
                host.open(target, persistent = spec.persistent, exclusive = true, block = ScopedTaskLambda(spec, null, 0))
            }
            11 -> {
                val asset = extra as ImageAssetSpec
                try {
                    val data = (secondary as AssetLoader).load((asset as ImageAsset).source)
                    // When the loader returns null, the asset keeps its existing image. Otherwise
                    // it is cleared and invalidated before the decoded bitmap is assigned.
                    if (data != null) {
                        val image = asset as ImageAsset
                        image.clear()
                        image.invalidate()
                        val bytes = data.bytes
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        val loaded: LoadedImage = BitmapImage(bitmap)
                        image.image = loaded
                    }
                } catch (error: CancellationException) {
                    // Cancellation is rethrown so the caller's job ends normally. Any other
                    // failure is printed with the asset id and swallowed, and the block still
                    // returns Unit.
                    throw error
                } catch (error: Throwable) {
                    println("\u26d4 [Compottie] " + ("Image asset failed to load: " + (asset as ImageAsset).id))
                    error.printStackTrace()
                }
                Unit
            }
            12 -> {
                val composition = secondary as LoadedComposition
                val cached = composition.assetGroups
                val entries = composition.model.assetIndex?.entries
                // When the model has no asset index, the cached groups are returned unchanged.
                val grouped = if (entries == null) null else {
                    val resolver = extra as AssetResolver
                    val jobs = ArrayList<Deferred<Any?>>(entries.size)
                    for (index in 0 until entries.size) {
                        val entry = entries[index] as AssetEntry
                        // Each entry gets its own async job in the receiver scope, so entries
                        // resolve concurrently and awaitAll waits for all of them, failing if any
                        // job fails.
                        jobs.add((receiver as CoroutineScope).async(block = ScopedTaskLambda(entry, resolver, null, 5)))
                    }
                    (jobs.awaitAll() as List<List<Pair<String, Any?>>?>)
                        .filterNotNull()
                        .flatten()
                        .groupBy { it.first }
                        .filterValues { it.isNotEmpty() }
                        .mapValues { group ->
                            AssetGroup(group.value.map { pair ->
                                // Only entries without a second value are accepted.
                                if (pair.second == null) null else {
                                    Unreachable.fail()
                                    // This return leaves invoke itself, not just the mapping
                                    // lambda, so the whole case yields null.
                                    return null
                                }
                            })
                        }
                }
                // Map plus lets grouped entries replace cached entries that have the same key.
                cached + (grouped ?: emptyMap())
            }
            13 -> {
                val result = primary as CompositionResult
                try {
                    // The composition is built in the context held in scope, and the result object
                    // is then completed with it or failed.
                    val composition = withContext(
                        scope as CoroutineContext,
                        ScopedTaskLambda(secondary as CompositionSpec, extra as LoadOptions, null, 6)
                    ) as LoadedComposition
                    result.complete(composition)
                } catch (error: CancellationException) {
                    // The result is failed before the cancellation is rethrown, so anything
                    // waiting on it is released. Other errors are wrapped in
                    // CompositionLoadException and not rethrown.
                    result.fail(error)
                    throw error
                } catch (error: Throwable) {
                    result.fail(CompositionLoadException("Composition failed to load", error))
                }
                Unit
            }
            14 -> {
                AppServices.syncValues(
                    primary as MutableValue,
                    secondary as MutableValue,
                    extra as MutableValue,
                    scope as List<*>
                )
                Unit
            }
            15 -> {
                val target = extra as CloseTarget
                val failure = runCatching {
                    // runCatching also catches cancellation from prepare or await, so every
                    // failure of this step is treated the same way.
                    CloseOps.prepare(target, target.handle, CloseStepLambda(25)).await()
                    Unit
                }.exceptionOrNull()
                if (failure != null) {
                    (secondary as Throwable).addSuppressed(failure)
                    Unit
                } else {
                    null
                }
            }
            16 -> {
                val task = extra as SlotTask
                // When complete returns false, the task runs here instead, and any exception it
                // throws is discarded.
                if (!(secondary as TaskSlot).current.complete(task)) {
                    runCatching {
                        task.run()
                        Unit
                    }
                }
                Unit
            }
            17 -> {
                // Consecutive equal source reads are dropped before the offset collector sees
                // them.
                val flow = androidx.compose.runtime.c.k(SourceReadLambda(scope as ObservedSource, 3)).distinctUntilChanged()
                flow.collect(ForwardingCollector(primary as OffsetTarget, secondary as OffsetSpec, extra as MutableValue, 4))
                Unit
            }
            18 -> {
                try {
                    (secondary as RequestRunner).run(primary as Function1<*, *>)
                } catch (error: CancellationException) {
                    // Cancellation passes through. Other Exceptions go to the handler's onFailure,
                    // while Throwables that are not Exceptions propagate.
                    throw error
                } catch (error: Exception) {
                    val handler = extra as FailureHandler
                    val onFailure = handler.onFailure as suspend (FailureScope, Exception) -> Any?
                    onFailure(FailureScope(handler.context as HandlerContext), error)
                }
                Unit
            }
            19 -> runGuardedCheck(receiver as SessionHost)
            20 -> {
                val host = receiver as SessionHost
                // The step runs only after the host is attached to the named target with a local
                // scope, and its result becomes the case's result.
                host.attach(SessionTargets.fromName(primary as String), secondary as SessionTarget, TargetScope.Local)
                (extra as SessionStep).run(host)
            }
            21 -> collectPageEvents(receiver as PageEventScope)
            22 -> {
                val holder = (extra as PageSnapshot).stateHolder
                // Load states are copied under the holder lock, so the emitted event reflects one
                // consistent snapshot.
                val statuses = holder.lock.withLock { holder.state.loadStates.snapshot() }
                (receiver as FlowCollector<Any?>).emit(LoadStatusEvent(statuses, null))
                Unit
            }
            23 -> awaitCreatedLifecycle()
            24 -> animateByDensity(receiver as CoroutineScope)
            25 -> awaitAsyncResult(receiver as CoroutineScope)
            26 -> collectAndLog()
            27 -> runWithLock()
            28 -> runOnMainImmediate(receiver as CoroutineScope)
            else -> {
                // Any caseIndex outside 0..28, negative values included, lands in this fallback.
                val flow = androidx.compose.runtime.c.k(SourceReadLambda(secondary as ObservedSource, 7))
                flow.collect(RelayCollector(17, extra as FloatAnimator, receiver as CoroutineScope))
                Unit
            }
        }
    }

    // Runs the guarded step; a retry signal for the same key re-evaluates once, an abort yields false.
    private suspend fun runGuardedCheck(host: SessionHost): Any? {
        val step = extra as GuardedStep
        val action = step.action
        try {
            (step.setup as SetupStep).run(host)
            val value = action.run(host)
            return !host.accept(value)
        } catch (error: StepRetryException) {
            // A signal carrying another key is rethrown unchanged, so only this step's own retry
            // or abort is handled here.
            if (error.key != step.key) {
                throw error
            }
            // setup is not run again, and a retry thrown by this second run is not caught here.
            val value = action.run(host)
            return !host.accept(value)
        } catch (error: StepAbortedException) {
            if (error.key != step.key) {
                throw error
            }
            // false here means the step was aborted, while the normal paths return the negation of
            // host.accept.
            return false
        }
    }

    private suspend fun collectPageEvents(eventScope: PageEventScope): Any? {
        val snapshot = extra as PageSnapshot
        // compareAndSet makes this snapshot collectable only once, and a second collection fails
        // before anything is launched.
        if (!snapshot.collected.compareAndSet(false, true)) {
            error("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
        }
        eventScope.launch(block = ScopedTaskLambda(snapshot, eventScope, null, 19))
        // A rendezvous channel has no buffer, so each send from the second coroutine suspends
        // until the forwarding coroutine receives it.
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        eventScope.launch(block = ScopedTaskLambda(snapshot, channel, null, 20))
        eventScope.launch(block = PageForwardLambda(channel, snapshot, null, 16))
        // loadInitial is called only after all three coroutines are launched.
        snapshot.loadInitial()
        val holder = snapshot.stateHolder
        val refreshStatus = holder.lock.withLock { holder.state.loadStates.get(LoadKind.REFRESH) }
        // Hint collection starts only when the refresh state read after the initial load is not a
        // failure.
        if (refreshStatus !is FailedLoadStatus) {
            snapshot.startHintCollection(eventScope)
        }
        return Unit
    }

    private suspend fun awaitCreatedLifecycle(): Any? {
        val lifecycle = (scope as HostActivity).lifecycle
        // Passes the lifecycle and the CREATED stage to LifecycleRepeat.runWhileAtLeast, with a
        // task built from the model, adapter and list, and returns only when that call does.
        LifecycleRepeat.runWhileAtLeast(
            lifecycle,
            LifecycleStage.CREATED,
            LifecycleTaskLambda(primary as ScreenModel, secondary as ScreenAdapter, extra as List<*>, null, 9)
        )
        return Unit
    }

    private suspend fun animateByDensity(gestureScope: CoroutineScope): Any? {
        val node = primary as GestureNode
        // The threshold scales with density; for example, a density of 2.5 gives 40.0.
        val threshold = (node as DensityProvider).density * 16.0f
        GestureInput.awaitPointerInput(
            node,
            GestureHandlerLambda(secondary as GestureState, extra as GestureCallbacks, threshold, gestureScope, null)
        )
        return Unit
    }

    private suspend fun awaitAsyncResult(requestScope: CoroutineScope): Any? {
        val executor = secondary as RequestExecutor
        val request = extra as LoadRequest
        // The request runs on the executor's own dispatcher, and the result comes from the job
        // returned by RequestTracking.attach, not from the deferred itself.
        val deferred = requestScope.async(
            executor.environment.dispatcher.value as CoroutineContext,
            block = ExecuteLambda(executor, request, null, 1)
        )
        return RequestTracking.attach(request, deferred).job.await()
    }

    private suspend fun collectAndLog(): Any? {
        try {
            val stream = ((secondary as StreamOwner).holder as StreamHolder).current.value as KeyedStream?
            if (stream == null) {
                val severity = Severity.Warn
                // With no current stream, a Warn message is considered. If any sink is registered,
                // the ClassCastException thrown below is caught by the Exception handler and
                // logged at Debug, and the method returns Unit.
                if (LogFilter.threshold != Severity.None && severity.ordinal >= LogFilter.threshold.ordinal) {
                    val sinks = LogFilter.sinks
                    if (!sinks.isEmpty()) {
                        val iterator = sinks.iterator()
                        if (iterator.hasNext()) {
                            // A registered sink cannot take this message and makes this path fail.
                            iterator.next()!!
                            throw ClassCastException()
                        }
                    }
                }
                return Unit
            }
            val key = stream.key
            val logger = Logs.debug
            logger.log(Severity.Debug, StreamKeyMessage(key, 2))
            logger.log(Severity.Debug, StreamMessage(stream, 2))
            // Collection suspends until the stream's flow ends, with each value relayed to the
            // consumer together with the key.
            stream.flow.collect(RelayCollector(16, extra as StreamConsumer, key))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Every Exception other than cancellation is logged at Debug and swallowed, so the
            // method still returns Unit.
            Logs.debug.log(Severity.Debug, FailureMessage(error, 5))
        }
        return Unit
    }

    private suspend fun runOnMainImmediate(mainScope: CoroutineScope): Any? {
        // Main.immediate runs the block without redispatch when the caller is already on the main
        // thread.
        withContext(
            Dispatchers.Main.immediate,
            LifecycleBlockLambda(primary as LifecycleRef, secondary as LifecycleStage, mainScope, extra as Function2<*, *, *>, null)
        )
        return Unit
    }

    private suspend fun runWithLock(): Any? {
        (secondary as Mutex).withLock {
            // coroutineScope waits for every child the block launches, so the mutex stays held
            // until all of them finish.
            coroutineScope(LockedScopeLambda(extra as Function2<*, *, *>, null, 4))
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun onScanResult(producer: ProducerScope<Any?>, scanner: LeScanner, result: ScanResult) {
            // trySend does not suspend. When the channel is closed or cannot take the result, the
            // result is dropped and a warning is logged, regardless of the configured log level.
            producer.trySend(ScanResultAndroidAdvertisement(result)).onFailure {
                val logger = scanner.logger as ScanLogger
                val message = LogMessage(logger.config as LogConfig, logger.identifier as String)
                message.message = "Unable to deliver scan result due to failure in flow or premature closing."
                Log.w(logger.tag as String, message.render(), null)
            }
        }
    }
}
