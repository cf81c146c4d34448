/*
 * Packs many unrelated callbacks into one function object: selector, fixed at construction, picks
 * the branch of invoke, and target is the captured object that the branch casts to the type it
 * needs. Each branch casts p1 the same way, so a target or argument of the wrong type ends in
 * ClassCastException. Branches that only act return Unit, while the others return a Boolean, a
 * String, a new object or a nullable lease. Cases 22 to 25 and 27 make native render-session calls
 * inside a MapFrameHandle scope and pass each returned status to MapFrameHandle.checkStatus. Any
 * selector outside 0 to 28 falls through to the last branch.
 */
package unnamed

import android.view.MotionEvent

import androidx.camera.camera2.pipe.compat.ActiveCamera
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager
import androidx.camera.camera2.pipe.compat.RequestCloseById
import androidx.camera.camera2.pipe.core.ProcessingQueue
import androidx.camera.camera2.pipe.core.PruningProcessingQueue

import com.sollavik.ancode.common.ui_components.picker.components.drawFadeEdges
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig
import com.sollavik.ancode.network.NetworkModule

import io.ktor.client.engine.okhttp.OkHttpWebsocketSession
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.utils.io.jvm.javaio.RawSourceChannel

import kotlin.math.max
import kotlin.math.roundToInt

import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.memory.NativeMemory

class SwitchedFunction12(
    val selector: Int,
    val target: Any?
) : (Any?) -> Any? {

    /**
     * Binds a FlingSettler to case 7, which turns a scroll distance into a target page index.
     */
    constructor(target: FlingSettler, options: ScrollOptions) : this(7, target)

    /**
     * Dispatches on selector, and the value of the chosen run block is the function's result.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> run {
            // Writes p1 into the holder's snapshot state, so readers of that state see the new
            // value.
            val holder = target as ValueStateHolder
            val value = p1 as HeldValue
            (holder.state as SnapshotValueState).value = value
            Unit
        }
        1 -> run {
            // Returns true when the pair's second component equals the captured key.
            val key = target as BoundsKey
            (p1 as BoundsPair).second == key
        }
        2 -> run { NetworkModule.configureContentNegotiation(target as CodecBuilder, p1 as ContentNegotiationConfig) }
        // Always returns true after appending.
        3 -> run { (target as ValueList).append(p1 as FoldableElement); true }
        4 -> run { OkHttpWebsocketSession.b(target as OkHttpWebsocketSession, p1 as Throwable) }
        // Forwards p1 to each listener entry together with that entry's own context, in list
        // order.
        5 -> run {
            (target as ListenerList).entries.forEach { it.listener.dispatch(p1, it.context) }
            Unit
        }
        6 -> run {
            // Fills the inspection info with the name padding and records the scale under
            // paddingValues.
            val scale = target as ScaleProvider
            val info = p1 as InspectionInfo
            info.name = "padding"
            info.properties.put(scale, "paddingValues")
            Unit
        }
        7 -> run {
            with(target as FlingSettler) {
                val float = p1 as Float
                // The distance in p1 is divided by the page size and rounded, so 240 over a page
                // size of 100 gives 2.4, rounded to 2 pages ahead. A page size of 0 yields 0,
                // which keeps the current index.
                val rounded = (if (state.pageSize() != 0) float / state.pageSize() else 0f).roundToInt()
                // The sum goes through coerceIndex before it is stored as the target index.
                val index = state.coerceIndex(state.position.index() + rounded)
                (state.targetIndex as SnapshotIntState).setIntValue(index)
            }
            Unit
        }
        8 -> run { drawFadeEdges(target as WheelPickerConfig, p1 as EdgeDrawContext) }
        9 -> run {
            with(target as IndexedDescriptor) {
                // Builds a line in the form "name: summary" for the element at index p1.
                val v1 = p1 as Int
                "${nameAt(v1)}: ${elementAt(v1).summary()}"
            }
        }
        10 -> run {
            val renderer: RendererBase = target as AbstractRenderer
            val event = p1 as LogDebugEvent
            // Pending is cleared before the stage advances, and a null stage stays null because of
            // the safe call.
            renderer.pending = null
            renderer.stage = renderer.stage?.advance(event)
            Unit
        }
        11 -> run {
            val action = target as ModelUpdateAction
            val v = p1 as MotionEvent
            // handler() is called first to get the function that then receives the motion event.
            action.handler()(v)
            Unit
        }
        12 -> run { ProcessingQueue.a(target as ProcessingQueue, p1) }
        13 -> run { PruningCamera2DeviceManager.a(target as RequestCloseById, p1 as Throwable) }
        14 -> run { PruningCamera2DeviceManager.d(target as PruningCamera2DeviceManager, p1 as ActiveCamera) }
        15 -> run { PruningProcessingQueue.a(target as PruningProcessingQueue, p1) }
        16 -> run {
            with(target as ProgressModel) {
                // For example, an animation value of 0.25 with distance 200 sets progress to 0.25
                // and offset to 150. At a value of 1 the offset reaches 0, and the position is
                // then rebuilt from the offset and origin.
                val v1 = p1 as ProgressAnimation
                (progress as SnapshotFloatState).setFloatValue((v1.value() as Number).toFloat())
                val distance = this.distance
                setOffset((1f - (v1.value() as Number).toFloat()) * distance)
                setPosition(ProgressMath.combine(offsetValue(), origin))
            }
            Unit
        }
        17 -> run { RawSourceChannel.a(target as RawSourceChannel, p1 as Throwable) }
        18 -> run {
            ((target as ValueSink) as ValueSinkImpl).emit(p1)
            Unit
        }
        19 -> run {
            with(target as ModuleLoader) {
                val cause = p1 as Throwable
                val shutDownException = kotlinx.coroutines.CancellationException("Recomposer effect job completed", cause)
                // Under stateLock, a live effect job moves the loader to ShuttingDown, is
                // cancelled with an exception wrapping p1, drops the awaiter and finishes in a
                // completion handler. With no job, the exception is recorded as closeCause and the
                // state goes straight to ShutDown.
                synchronized(stateLock) {
                    val job = effectJob
                    if (job != null) {
                        stateFlow.value = LoaderState.ShuttingDown
                        job.cancel(shutDownException)
                        awaiter = null
                        job.invokeOnCompletion(CaseFunction(2, this, cause))
                    } else {
                        closeCause = shutDownException
                        stateFlow.value = LoaderState.ShutDown
                    }
                }
            }
            Unit
        }
        20 -> run {
            val manager = target as AsyncStateManager
            // p1 is only type-checked, and the result is a new DisposeAction bound to the manager.
            p1 as EffectScope
            DisposeAction(26, manager)
        }

        21 -> run {
            (target as CallbackSink).accept(p1 as Callback2)
            Unit
        }
        22 -> run {
            val size = target as IntPoint
            val scope = p1 as MapFrameHandle
            val handle = scope.handle
            // Reserves eight bytes in the scope, fills them from size through
            // NativeStructs.writeSize and passes them to the resize call.
            val sizeStruct = scope.allocate(4, 8L)
            NativeStructs.writeSize(scope, sizeStruct, size)
            MapFrameHandle.checkStatus(C.mln_render_session_resize(handle, sizeStruct, scope.resizeOption, MapFrameHandle.errorSlot()))
            Unit
        }
        23 -> run {
            val request = target as DrawScope2
            val scope = p1 as MapFrameHandle
            val handle = scope.handle
            val options = scope.allocate(NativeAbi.select(8, 8, 4), 16L)
            // The first int is 16, the same as the allocated size. It is followed by the request
            // kind at offset 4 and a zeroed long at offset 8.
            NativeMemory.putInt(options, 16)
            NativeMemory.putInt(options + 4L, request.kind.value)
            NativeMemory.putLong(8L + options, 0L)
            MapFrameHandle.checkStatus(C.mln_render_session_demand_frame(handle, options, MapFrameHandle.errorSlot()))
            Unit
        }
        24 -> run {
            val session = target as RenderSessionHandle
            val scope = p1 as MapFrameHandle
            // The native call writes a frame pointer into frameSlot. A nonzero pointer is adopted
            // into a FrameLease tied to session, and that lease or null is the result.
            val frameSlot = scope.allocate(NativeAbi.select(8, 8, 4), 8L)
            MapFrameHandle.checkStatus(C.mln_render_session_acquire_frame(scope.handle, frameSlot, MapFrameHandle.errorSlot()))
            // A zero pointer means no frame is available
            if (NativeMemory.getLong(frameSlot) != 0L) {
                MapFrameHandle.adopt(frameSlot, IndexedAction(26), FrameCallback(2, session)) as FrameLease
            } else {
                null
            }
        }
        25 -> run {
            val job = target as MapJob?
            val scope = p1 as MapFrameHandle
            val handle = scope.handle
            val pacerAddress: Long
            // A null job passes address 0 to the native pacer setter.
            if (job != null) {
                val pacer = job.pacer
                // Keep the job reachable while the native side holds its pacer
                var retained = scope.retained
                if (retained == null) {
                    // The list is created lazily with room for one entry and is reused by later
                    // calls on the same scope.
                    retained = ArrayList<Any>(1)
                    scope.retained = retained
                }
                retained.add(job)
                pacerAddress = pacer.address
            } else {
                pacerAddress = 0L
            }
            MapFrameHandle.checkStatus(C.mln_render_session_set_frame_pacer(handle, pacerAddress, MapFrameHandle.errorSlot()))
            Unit
        }
        26 -> run {
            val owner = target as TransitionOwner
            p1 as TransitionScope
            owner.current
        }
        27 -> run {
            val response = target as ResourceResponse
            val scope = p1 as MapFrameHandle
            val handle = scope.handle
            val structSize = NativeAbi.select(72, 96, 68)
            // The struct size is chosen per ABI by NativeAbi.select and is also written as the
            // first int, and the field offsets below are chosen the same way.
            val request = scope.allocate(NativeAbi.select(8, 8, 4), structSize.toLong())
            NativeMemory.putInt(request, NativeAbi.select(72, 96, 68))
            NativeMemory.putInt(8L + request, response.kind.value)
            NativeMemory.putInt(12L + request, response.status.value)
            val dataField = request + 16L
            val data = response.data
            // Large payloads use the scope's scratch buffer once, otherwise a separate allocation
            val dataAddress = run copy@{
                val address: Long
                // Payloads of 256 bytes or fewer get a plain scope allocation of at least one
                // byte, so even empty data has an address, while larger payloads try the cache.
                if (data.size > 256) {
                    val length = data.size
                    // The cache is taken only when this scope has not used it yet and the length
                    // is at most 1048576, otherwise allocateBuffer is used.
                    if (!scope.bufferCacheUsed && length <= 1048576) {
                        val cache = scope.bufferCache()
                        if (cache != null) {
                            scope.bufferCacheUsed = true
                            if (length > cache.capacity) {
                                // Growth doubles from 1024 until it covers the length: 3000 bytes
                                // goes 1024, 2048, 4096, so a 4096-byte block replaces the old
                                // buffer.
                                var size = 1024
                                while (size < length) {
                                    size *= 2
                                }
                                cache.buffer = NativeBlock(size)
                                cache.capacity = size
                            }
                            val block = cache.buffer
                            if (block == null) {
                                Errors.illegalState("Required value was null.")
                                return@copy 0L
                            }
                            address = block.address
                        } else {
                            address = scope.allocateBuffer(length, false)
                        }
                    } else {
                        address = scope.allocateBuffer(length, false)
                    }
                } else {
                    address = scope.allocate(1, max(data.size, 1).toLong())
                }
                // Bytes are copied only when there are any.
                if (data.size != 0) {
                    NativeMemory.putBytes(address, data)
                }
                address
            }
            NativeAbi.putWord(dataField, dataAddress)
            // Stores the byte length at an ABI-chosen offset next to the data pointer.
            NativeAbi.putWord(NativeAbi.select(20, 24, 20) + request, data.size.toLong())
            scope.putField(NativeAbi.select(24, 32, 24) + request, response.tag)
            NativeMemory.putByte(NativeAbi.select(32, 48, 32) + request, if (response.enabled) 1.toByte() else 0.toByte())
            // Bit set of the optional values that were written
            var flags = 0
            // For example, with the first and third values present and the second null, flags is 1
            // or 4, which is 5, written at offset 4 once all fields are set.
            val first = response.flagOneValue
            if (first != null) {
                val value = first.toLong()
                flags = 1
                NativeMemory.putLong(NativeAbi.select(40, 56, 36) + request, value)
            }
            val second = response.flagTwoValue
            if (second != null) {
                val value = second.toLong()
                flags = flags or 2
                NativeMemory.putLong(NativeAbi.select(48, 64, 44) + request, value)
            }
            scope.putField(NativeAbi.select(56, 72, 52) + request, response.detail)
            val third = response.flagFourValue
            if (third != null) {
                val value = third.toLong()
                flags = flags or 4
                NativeMemory.putLong(NativeAbi.select(64, 88, 60) + request, value)
            }
            NativeMemory.putInt(request + 4L, flags)
            MapFrameHandle.checkStatus(C.mln_resource_request_complete(handle, request, MapFrameHandle.errorSlot()))
            Unit
        }
        28 -> run {
            with(target as MutexOwner) {
                val it = p1 as Float
                // Only an exact 0f clears both item lists, and any other value leaves them as they
                // are.
                if (it == 0f) {
                    (primaryItems as SnapshotValueState).value = emptyList<Any>()
                    (secondaryItems as SnapshotValueState).value = emptyList<Any>()
                }
            }
            Unit
        }
        else ->
            run {
                with(target as ItemConverter) {
                    val v1 = p1 as List<*>
                    val enabled = v1[0] as Boolean
                    // p1 must be a list whose first element is a Boolean flag and whose second is
                    // the items. Null items are dropped and the rest go through convert.
                    val value = (v1[1] as List<*>).mapNotNull {
                        if (it == null) {
                            null
                        } else {
                            convert(it)
                        }
                    }
                    // The converted items and the flag build a new MutexOwner, which is the
                    // result.
                    MutexOwner(value, enabled)
                }
            }
    }
}
