/*
 * Routes values from many unrelated flows through one FlowCollector class, picking the behaviour
 * by the integer branch and casting the untyped target and state to whatever that case needs. Most
 * cases change or filter the value and pass it to target as the downstream collector. The others
 * update shared objects in place, such as press lists, level histories, animatables and toast
 * schedulers. Cases 5, 10 and 14 hand off to updateProgress, handleLoadEvent and runMediatorLoads,
 * which read the same target and state fields. A collector built with objects that don't match its
 * branch fails with ClassCastException on its first emit.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.location.Location
import android.os.Build
import android.util.Log
import com.juul.kable.ScanResultAndroidAdvertisement
import java.util.UUID
import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * All three properties are fixed at construction, and emit reads them again for every value. For
 * cases 5, 6, 8, 10, 13 to 18, 20 and the else case, target is the object being acted on rather
 * than a downstream collector.
 */
@OptIn(ExperimentalUuidApi::class)
class PagingFlowCollector(
    val branch: Int,
    val target: Any?,
    val state: Any?,
) : FlowCollector<Any?> {

    /**
     * Each case casts value before doing anything else, so a value of the wrong type throws before
     * anything is emitted or changed. Any branch outside 0 to 20 falls through to the else case.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val collector = target as FlowCollector<Any?>
                val arg0 = value as Location

                // The repository's context is passed along with the location, and whatever
                // fetchLocation returns is emitted downstream.
                val ctx = (state as LocationRepository).context

                val result = fetchLocation(arg0, ctx)
                collector.emit(result)
            }
            1 -> {
                val collector = target as FlowCollector<Any?>
                val arg0 = value as ByteArray

                // Cases 1 and 2 behave the same way, mapping each byte array through a function
                // held in state, and differ only in the type state is cast to.
                val f = state as ByteMapper
                collector.emit(f.invoke(arg0))
            }
            2 -> {
                val collector = target as FlowCollector<Any?>
                val arg0 = value as ByteArray

                val f = state as Function1<ByteArray, Any?>
                collector.emit(f.invoke(arg0))
            }
            3 -> {
                val collector = target as FlowCollector<Any?>
                val arg0 = value as Boolean

                val self = state as EnabledLocationState
                // The Boolean passes through only while the location state holds a non-empty
                // location; otherwise it is dropped.
                if (self.getLocation().isNotEmpty()) {
                    collector.emit(arg0)
                }
            }
            4 -> {
                val outerThis = (state as ValueHolder).value as ScanFilters
                val collector = target as FlowCollector<Any?>
                val arg0 = value as ScanResultAndroidAdvertisement

                // With no flow filters configured, every advertisement is emitted unchanged at the
                // end of this case.
                if (outerThis.flowFilters.isNotEmpty()) {
                    val flowFilters = outerThis.flowFilters
                    arg0.c()
                    val scanResult: ScanResult = arg0.a
                    arg0.b()
                    val device: BluetoothDevice = scanResult.device
                    val address: String = device.address
                    val scanRecord = scanResult.scanRecord
                    if (scanRecord != null) {
                        val manufacturerData = scanRecord.manufacturerSpecificData
                        if (manufacturerData != null && manufacturerData.size() != 0) {
                            manufacturerData.keyAt(0)
                            val data: ByteArray = manufacturerData.valueAt(0)
                        }
                    }
                    val serviceData = scanResult.scanRecord?.serviceData
                    serviceData?.mapKeys { (parcelUuid, _) ->
                        val u: UUID = parcelUuid.uuid
                        Uuid.fromLongs(u.mostSignificantBits, u.leastSignificantBits)
                    }
                    // Any configured filter ends the collection with a NullPointerException.
                    val iterator = flowFilters.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        throw NullPointerException()
                    }
                    return
                }
                collector.emit(arg0)
            }
            5 -> {
                updateProgress(value as ScanUpdate)
            }
            6 -> {
                val indexedValue = value as IndexedValue<*>

                val flag = target as SuspendTaskLambda3
                val sharedFlow = state as MutableSharedFlow<Any?>
                val index = indexedValue.index
                val hasCollected = indexedValue.value as Boolean
                // A true value at index 0 gives FirstCollection and a true value at any later
                // index gives LaterCollections. A false value at any index gives
                // NoMoreCollections.
                val phase = if (hasCollected && index == 0) {
                    SubscriptionPhase.FirstCollection
                } else if (hasCollected && index != 0) {
                    SubscriptionPhase.LaterCollections
                } else {
                    SubscriptionPhase.NoMoreCollections
                }

                // The callback receives the shared flow together with the chosen phase, and
                // nothing is emitted from this case.
                flag.invoke(sharedFlow, phase)
            }
            7 -> {
                val collector = target as FlowCollector<Any?>
                val key = value as String

                val pagingSources = state as ListOwner
                // Only keys found in the owner's filterKeys are passed on; all others are dropped.
                if (pagingSources.filterKeys.contains(key)) {
                    collector.emit(value)
                }
            }
            8 -> {
                val event = value as ListChange

                val pagingDataPresenter = target as ArrayList<Any?>
                // Each PressDown is recorded and its matching PressUp removes it. Other ListChange
                // events leave the list alone but still lead to the pressed check below.
                if (event is PressDown) {
                    pagingDataPresenter.add(event)
                } else if (event is PressUp) {
                    pagingDataPresenter.remove(event.press)
                }

                // The target counts as pressed while at least one press is still recorded.
                val isPressed = pagingDataPresenter.isNotEmpty()
                val screenState = state as ScreenDispatchState
                // onPressedChanged runs only when the pressed flag actually flips, so repeated
                // presses while already pressed don't notify again.
                if (isPressed != screenState.isPressed) {
                    screenState.isPressed = isPressed
                    screenState.onPressedChanged()
                }
            }
            9 -> {
                val collector = target as FlowCollector<Any?>
                val newState = value as Map<*, *>

                val mediator = state as MapHolder

                // The value emitted is the entry stored under key 0 in the mediator's observable
                // map, read at the moment of this emission.
                val loadStates = ((mediator.state as ObservableState).value as Map<*, *>)[0]

                // A missing or null entry produces no emission.
                if (loadStates != null) {
                    collector.emit(loadStates)
                }
            }
            10 -> {
                handleLoadEvent(value as PagingEvent)
            }
            11 -> {
                val collector = target as FlowCollector<Any?>
                val key = value as String

                val userObject = state as AngleState
                // A key with no entry returns early without emitting anything.
                val entry = (userObject.value as DataHolder).entries[key] ?: return

                collector.emit(entry)
            }
            12 -> {
                val collector = target as FlowCollector<Any?>
                val key = value as String

                // A missing key emits null rather than skipping.
                val mostRecentPagingState = (state as Map<*, *>)[key]

                collector.emit(mostRecentPagingState)
            }
            13 -> {
                val arg0 = value as CollectRequest

                val self = target as PagingMediator
                // The state object is used as the load type for this collector, and each request
                // is paired with it.
                self.collectLoad(state as LoadType, arg0)
            }
            14 -> {
                runMediatorLoads(value as Unit)
            }
            15 -> {
                val arg0 = value as PageUpdate

                if (Build.ID != null) {
                    // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                    // enabled for the "Paging" tag.
                    if (Log.isLoggable("Paging", 2)) {
                        Log.v("Paging", "Collected $arg0", null)
                    }
                }

                val presenter = target as CoroutineHolder

                // emit suspends until the collect block finishes on the presenter's dispatcher, so
                // page updates are handled one at a time in order.
                withContext(
                    presenter.dispatcherContext,
                    PageCollectBlock(arg0, presenter, state as PageReceiver, null, 17) as suspend CoroutineScope.() -> Unit,
                )
            }
            16 -> {
                val arg0 = value as ByteArray

                val self = target as FilterHolder
                val formatter = state as SampleFormat
                // Root mean square of the decoded frames, each sample clamped to 0..1.
                val rms: Float = if (arg0.isNotEmpty()) {
                    // Raising frameSize to at least 1 keeps the stride positive, so the loop
                    // always moves forward.
                    val frameSize = formatter.frameSize.coerceAtLeast(1)
                    // An input shorter than one frame gives a level of 0.
                    if (arg0.size >= frameSize) {
                        var sumOfSquares = 0.0
                        var offset = 0
                        var frames = 0
                        // Only the first sample of each frame is read, and a trailing partial
                        // frame is ignored. With frameSize 4 and 10 bytes, frames start at offsets
                        // 0 and 4, and bytes 8 and 9 are skipped.
                        while (true) {
                            val nextOffset = offset + frameSize
                            if (nextOffset > arg0.size) {
                                break
                            }
                            val encoding = formatter.encoding
                            val sample: Float = when (encoding) {
                                is IntegerEncoding -> {
                                    val bits = encoding.bitDepth.bits
                                    // Integer division, so a bit depth of 12 would read only one
                                    // byte.
                                    val byteCount = bits / 8
                                    if (offset >= 0 && offset + byteCount <= arg0.size) {
                                        var raw = 0L
                                        // Ordinal 0 puts the first byte in the lowest position
                                        // (little-endian) and ordinal 1 puts it in the highest
                                        // (big-endian).
                                        when (encoding.byteOrder.ordinal) {
                                            0 -> for (k in 0 until byteCount) {
                                                raw = raw or ((arg0[offset + k].toLong() and 0xffL) shl (k * 8))
                                            }
                                            1 -> for (k in 0 until byteCount) {
                                                raw = (raw shl 8) or (arg0[offset + k].toLong() and 0xffL)
                                            }
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                        if (encoding.signed) {
                                            // Sign extension: a 16-bit raw value of 0xFFFF has bit
                                            // 15 set, so it becomes -1, which gives a sample close
                                            // to 0.
                                            if ((raw and (1L shl (bits - 1))) != 0L) {
                                                raw = raw or (-1L shl bits)
                                            }
                                        } else {
                                            // Unsigned samples are moved so that mid-scale becomes
                                            // zero. An 8-bit byte 0xC0 is 192, which becomes 64,
                                            // and 64/128 gives 0.5.
                                            raw -= 1L shl (bits - 1)
                                        }
                                        // Scaled by 2^(bits-1). Little-endian signed 16-bit bytes
                                        // 0x00 0x40 give 16384/32768 = 0.5.
                                        abs(raw.toFloat() / (1L shl (bits - 1))).coerceIn(0f, 1f)
                                    } else {
                                        0f
                                    }
                                }
                                is FloatEncoding -> when (encoding.precision.ordinal) {
                                    // Single-precision samples are read as four little-endian
                                    // bytes, and NaN or values above 1 are clamped.
                                    0 -> if (offset + 4 <= arg0.size) {
                                        val rawBits = (arg0[offset].toInt() and 0xff) or
                                            ((arg0[offset + 1].toInt() and 0xff) shl 8) or
                                            ((arg0[offset + 2].toInt() and 0xff) shl 16) or
                                            ((arg0[offset + 3].toInt() and 0xff) shl 24)
                                        abs(Float.fromBits(rawBits)).coerceIn(0f, 1f)
                                    } else {
                                        0f
                                    }
                                    // Double-precision samples are read as eight little-endian
                                    // bytes and narrowed to Float before clamping.
                                    1 -> if (offset + 8 <= arg0.size) {
                                        var rawBits = 0L
                                        for (k in 0 until 8) {
                                            rawBits = rawBits or ((arg0[offset + k].toLong() and 0xffL) shl (k * 8))
                                        }
                                        abs(Double.fromBits(rawBits).toFloat()).coerceIn(0f, 1f)
                                    } else {
                                        0f
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val squared = sample.toDouble()
                            sumOfSquares += squared * squared
                            frames++
                            offset = nextOffset
                        }
                        if (frames > 0) {
                            // Samples 0.6 and 0.8 give sqrt((0.36 + 0.64) / 2), which is about
                            // 0.707.
                            sqrt(sumOfSquares / frames).toFloat()
                        } else {
                            0f
                        }
                    } else {
                        0f
                    }
                } else {
                    0f
                }
                // The square root lifts quiet input before the ×4 gain and the clamp. An rms of
                // 0.01 becomes 0.1 and then 0.4, and any rms of 0.0625 or more reaches 1.
                val interpolated = sqrt(rms.coerceAtLeast(0f))
                val level = (4f.coerceAtLeast(0f) * interpolated).coerceIn(0f, 1f)

                val levels = self.levels as ObservableState
                // The new level is appended and only the latest 100 values are kept, with the
                // oldest dropped first.
                levels.value = (levels.value as Collection<Float>)
                    .plus(level)
                    .takeLast(100)
            }
            17 -> {
                val arg0 = value as PackedOffset

                val macroArg = arg0.packedValue
                val self = target as Animatable2

                // Animate when both offsets are specified and their vertical parts differ; otherwise snap.
                if (((self.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    (macroArg and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    Float.fromBits(((self.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((macroArg and 0xffffffffL).toInt())
                ) {
                    (state as CoroutineScope).launch(
                        block = OffsetAnimationBlock(self, macroArg, null, 1) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    // snapTo suspends this emit. The animated path instead launches in the scope
                    // held in state and returns at once.
                    self.snapTo(arg0)
                }
            }
            18 -> {
                val arg0 = value as PackedOffset

                val macroArg = arg0.packedValue
                // Same decision as case 17, but the animatable comes from the gesture owner, and
                // the owner itself is handed to the animation block.
                val outer = target as GestureOwner
                val self = outer.animatable

                // Animate when both offsets are specified and their vertical parts differ; otherwise snap.
                if (((self.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    (macroArg and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    Float.fromBits(((self.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((macroArg and 0xffffffffL).toInt())
                ) {
                    (state as CoroutineScope).launch(
                        block = OffsetAnimationBlock(outer, macroArg, null, 3) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    self.snapTo(arg0)
                }
            }
            19 -> {
                val collector = target as FlowCollector<Any?>
                val arg0 = value as List<*>

                val self = state as ListProvider
                // The emitted value comes from currentList() at the time of the emission.
                collector.emit(self.currentList())
            }
            20 -> {
                val arg0 = value as StatefulToast

                val visible = (target as ListProvider).currentList()
                val scheduler = state as DismissScheduler
                // indexOf gives -1 for a toast not in scheduler.toasts. The toast is dismissed by
                // its info id whenever its index is not in the current list.
                if (!visible.contains(scheduler.toasts.indexOf(arg0))) {
                    scheduler.dismiss(arg0.info.id)
                }
            }
            else -> {
                val arg0 = value as EventPayload
                val self = target as EventConsumer
                // The else case passes the key held in state and the payload to the consumer.
                self.consume(state as EventKey, arg0)
            }
        }
    }

    suspend fun updateProgress(update: ScanUpdate) {
        // Only in-progress gestures with index -1 act; every other update is ignored.
        if (update is GestureInProgress && update.index == -1) {
            val progress = update.data.progress
            val self = target as Animatable2
            // The animatable is snapped to the progress and the other value is set to its
            // complement, so progress 0.3 yields 0.7.
            self.snapTo(progress)
            (state as FloatAnimatable).updateValue(1f - progress)
        }
    }

    suspend fun handleLoadEvent(event: PagingEvent) {
        val supervisor = target as SupervisedScope
        // Each event runs in its own coroutineScope, so emit suspends until that block and any
        // children it starts have finished. An event of any other type throws
        // NoWhenBranchMatchedException.
        when (event) {
            is PageLoadEvent -> {
                val factory = state as PageSource
                coroutineScope(
                    ScopedLoadBlock(supervisor, PageLoadBlock(event, factory, null, 1), null, 9) as suspend CoroutineScope.() -> Unit,
                )
            }
            is InvalidateEvent -> {
                coroutineScope(
                    TypedEventBlock(supervisor, ScopeMarker::class, null, DefaultValueNode(2, null, 4)) as suspend CoroutineScope.() -> Unit,
                )
            }
            is RetryEvent -> {
                coroutineScope(
                    TypedEventBlock(supervisor, RetryHandler::class, null, DefaultValueNode(2, null, 5)) as suspend CoroutineScope.() -> Unit,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Launches a boundary load for every load type whose current state requires one.
    suspend fun runMediatorLoads(unit: Unit) {
        // The mediator's accessor holds the mutex that guards accessorState, and every read or
        // write of that state below happens under it.
        val mediator = target as PagingMediator
        val accessor = mediator.accessor
        // Boundary states are snapshotted once, together with the anchor update, so which load
        // types run is decided from one consistent view. Changes made later don't add or drop
        // loads in this pass.
        val (loadStates, anchorUpdate) = accessor.mutex.withLock {
            val accessorState = accessor.accessorState
            accessorState.boundaryStates.snapshot() to
                accessorState.updateAnchor((mediator.anchorSource.holder as ValueHolder).value as AnchorState)
        }
        val scope = state as CoroutineScope

        // Load types are checked in a fixed order, refresh first, then prepend, then append, and
        // each one launches its load before the next is checked.
        if (loadStates.refresh is RequiresLoad) {
            val loadType = LoadType.REFRESH
            val loadAccessor = mediator.accessor
            loadAccessor.mutex.withLock {
                // The load is prepared under the lock before launching, so the accessor state
                // records it ahead of launchLoad.
                mediator.prepareLoad(loadAccessor.accessorState, loadType)
            }
            // Refresh always launches with a null request; the other types use the pending request
            // stored for them, read under the lock.
            val request = when (loadType) {
                LoadType.REFRESH -> null
                else -> {
                    val requestAccessor = mediator.accessor
                    requestAccessor.mutex.withLock { requestAccessor.accessorState.pendingRequests[loadType] }
                }
            }
            mediator.launchLoad(loadType, request)
            // After a refresh launch the refresh state is read again, and onRefreshResolved runs
            // with the scope from state only if it no longer requires a load.
            if (loadType == LoadType.REFRESH) {
                val stateAccessor = mediator.accessor
                val refreshState = stateAccessor.mutex.withLock {
                    stateAccessor.accessorState.boundaryStates.stateFor(LoadType.REFRESH)
                }
                if (refreshState !is RequiresLoad) {
                    mediator.onRefreshResolved(scope)
                }
            }
        }

        // Prepend follows the same prepare, request and launch steps as refresh.
        if (loadStates.prepend is RequiresLoad) {
            val loadType = LoadType.PREPEND
            val loadAccessor = mediator.accessor
            loadAccessor.mutex.withLock {
                mediator.prepareLoad(loadAccessor.accessorState, loadType)
            }
            val request = when (loadType) {
                LoadType.REFRESH -> null
                else -> {
                    val requestAccessor = mediator.accessor
                    requestAccessor.mutex.withLock { requestAccessor.accessorState.pendingRequests[loadType] }
                }
            }
            mediator.launchLoad(loadType, request)
            if (loadType == LoadType.REFRESH) {
                val stateAccessor = mediator.accessor
                val refreshState = stateAccessor.mutex.withLock {
                    stateAccessor.accessorState.boundaryStates.stateFor(LoadType.REFRESH)
                }
                if (refreshState !is RequiresLoad) {
                    mediator.onRefreshResolved(scope)
                }
            }
        }

        // Append follows the same steps, and it is the last load type handled in a pass.
        if (loadStates.append is RequiresLoad) {
            val loadType = LoadType.APPEND
            val loadAccessor = mediator.accessor
            loadAccessor.mutex.withLock {
                mediator.prepareLoad(loadAccessor.accessorState, loadType)
            }
            val request = when (loadType) {
                LoadType.REFRESH -> null
                else -> {
                    val requestAccessor = mediator.accessor
                    requestAccessor.mutex.withLock { requestAccessor.accessorState.pendingRequests[loadType] }
                }
            }
            mediator.launchLoad(loadType, request)
            if (loadType == LoadType.REFRESH) {
                val stateAccessor = mediator.accessor
                val refreshState = stateAccessor.mutex.withLock {
                    stateAccessor.accessorState.boundaryStates.stateFor(LoadType.REFRESH)
                }
                if (refreshState !is RequiresLoad) {
                    mediator.onRefreshResolved(scope)
                }
            }
        }
    }

}
