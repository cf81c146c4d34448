/*
 * Bundles many unrelated single-argument operations into one function type, and the integer id
 * picks the branch. Most branches in the 0–11 range write a native struct into memory allocated
 * from the MapFrameHandle passed in: an int at offset 0 holds the struct size, an int mask at
 * offset 4 flags which optional fields were written, and the fields follow. Each native call's
 * status goes through MapFrameHandle.check. The remaining branches forward to helpers, release
 * semaphores, fill JSON array builders, update UI state or compute an offset.
 */
package unnamed

import android.app.Dialog
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sollavik.ancode.common.permissions.location.LocationCoordinate
import com.sollavik.ancode.vm.MapTrackViewModel
import io.ktor.http.ContentType
import io.ktor.http.MimesKt
import io.ktor.http.cio.MultipartEvent
import java.util.concurrent.Semaphore
import kotlin.math.roundToInt
import kotlin.text.`MatcherMatchResult$groups$1`
import kotlinx.coroutines.cancel
import kotlinx.serialization.internal.ArrayListSerializer
import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.memory.NativeMemory

/**
 * Runs one of several operations, selected by [id], on the argument passed to [invoke],
 * using [capture] as the captured value.
 */
class MapCommandFunction(@JvmField val id: Int, @JvmField val capture: Any?) : (Any?) -> Any? {

    /**
     * Each branch casts capture and p1 to the types it expects, so a mismatched pair fails with
     * ClassCastException. Any id not matched below falls through to the slide-in offset branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                // Forwards the flag bits unchanged to the native map, using the frame's call
                // context.
                val flags = capture as DebugFlags
                val c = p1 as MapFrameHandle
                MapFrameHandle.check(
                    C.mln_map_set_debug_flags(c.nativePtr, flags.bits, c.callContext, MapFrameHandle.errorSlot())
                )
                Unit
            }
            1 -> {
                val options = capture as BoundOptions
                val c = p1 as MapFrameHandle
                val handle = c.nativePtr
                // Asks the frame for a 72-byte block, and the same 72 is stored in its first int.
                val sA = c.allocate(ValueFactory.pick(8, 8, 4), 72L)
                NativeMemory.putInt(sA, 72)

                // Every field that is written is flagged in the mask stored at offset 4.
                var bitfield = 0

                // Bit 5 is set by plain assignment, which is safe only because it runs before any
                // other bit is OR-ed in.
                if (options.constrainScreen) {
                    bitfield = 1 shl 5
                }

                val bounds = options.bounds
                // The bounds corners are written only when bounds exist, southwest at 8 and
                // northeast at 24, and bit 0 records that they are present.
                if (bounds != null) {
                    bitfield = bitfield or (1 shl 0)
                    NativeWriteContext.writeLatLng(c, sA + 8L, bounds.southwest)
                    NativeWriteContext.writeLatLng(c, sA + 24L, bounds.northeast)
                }
                // Zoom and pitch limits are always written, so bits 1–4 are always set. For
                // example, no bounds and constrainScreen false gives mask 30; bounds plus
                // constrainScreen gives 63.
                val minZoom = options.minZoom.toDouble()
                bitfield = bitfield or (1 shl 1)
                NativeMemory.putDouble(sA + 40L, minZoom)
                val maxZoom = options.maxZoom.toDouble()
                bitfield = bitfield or (1 shl 2)
                NativeMemory.putDouble(sA + 48L, maxZoom)
                val minPitch = options.minPitch.toDouble()
                bitfield = bitfield or (1 shl 3)
                NativeMemory.putDouble(sA + 56L, minPitch)
                val maxPitch = options.maxPitch.toDouble()
                bitfield = bitfield or (1 shl 4)
                NativeMemory.putDouble(sA + 64L, maxPitch)

                // The mask is stored after all fields so it reflects exactly what was written
                // before the native call reads the block.
                NativeMemory.putInt(sA + 4L, bitfield)

                MapFrameHandle.check(C.mln_map_set_bounds(handle, sA, c.callContext, MapFrameHandle.errorSlot()))
                Unit
            }
            2 -> {
                val options = capture as TileOptions
                val c = p1 as MapFrameHandle
                val handle = c.nativePtr
                // The block size comes from ValueFactory.pick, and the identical pick is written
                // as the size header.
                val sz = ValueFactory.pick(56, 56, 48)
                val sA = c.allocate(ValueFactory.pick(8, 8, 4), sz.toLong())
                NativeMemory.putInt(sA, ValueFactory.pick(56, 56, 48))

                val minRadius = options.minRadius.toDouble()
                // All four doubles and the trailing int are unconditional, so the mask always ends
                // as 62 (bits 1–5). Bit 0 is never set and the first field slot is left unwritten.
                var bitfield = 1 shl 1
                NativeMemory.putDouble(ValueFactory.pick(16, 16, 12) + sA, minRadius)
                val scale = options.scale.toDouble()
                bitfield = bitfield or (1 shl 2)
                NativeMemory.putDouble(ValueFactory.pick(24, 24, 20) + sA, scale)
                val pitchThreshold = options.pitchThreshold.toDouble()
                bitfield = bitfield or (1 shl 3)
                NativeMemory.putDouble(ValueFactory.pick(32, 32, 28) + sA, pitchThreshold)
                val zoomShift = options.zoomShift.toDouble()
                bitfield = bitfield or (1 shl 4)
                NativeMemory.putDouble(ValueFactory.pick(40, 40, 36) + sA, zoomShift)

                bitfield = bitfield or (1 shl 5)
                // The last field is always zero, and bit 5 still marks it as supplied.
                NativeMemory.putInt(ValueFactory.pick(48, 48, 44) + sA, 0)
                NativeMemory.putInt(sA + 4L, bitfield)

                MapFrameHandle.check(C.mln_map_set_tile_options(handle, sA, c.callContext, MapFrameHandle.errorSlot()))
                Unit
            }
            3 -> {
                val delta = capture as CameraDelta
                val frame = p1 as MapFrameHandle
                val handle = frame.nativePtr
                val sz = ValueFactory.pick(792, 800, 756)
                val sA = frame.allocate(ValueFactory.pick(8, 8, 4), sz.toLong())
                NativeMemory.putInt(sA, ValueFactory.pick(792, 800, 756))

                // Bits 0–5 mark the optional anchor, zoom, bearing, pitch deltas, offset and
                // transition. A delta with only zoomDelta and bearingDelta set gives mask 6.
                var bitfield: Int
                val anchor = delta.anchor
                if (anchor != null) {
                    bitfield = 1 shl 0
                    NativeWriteContext.writeScreenPoint(frame, sA + 8L, anchor)
                } else {
                    bitfield = 0
                }
                val zoomDelta = delta.zoomDelta
                if (zoomDelta != null) {
                    val v = zoomDelta.toDouble()
                    bitfield = bitfield or (1 shl 1)
                    NativeMemory.putDouble(sA + 24L, v)
                }
                val bearingDelta = delta.bearingDelta
                if (bearingDelta != null) {
                    val v = bearingDelta.toDouble()
                    bitfield = bitfield or (1 shl 2)
                    NativeMemory.putDouble(sA + 32L, v)
                }
                val pitchDelta = delta.pitchDelta
                if (pitchDelta != null) {
                    val v = pitchDelta.toDouble()
                    bitfield = bitfield or (1 shl 3)
                    NativeMemory.putDouble(40L + sA, v)
                }
                val offset = delta.offset
                if (offset != null) {
                    bitfield = bitfield or (1 shl 4)
                    NativeWriteContext.writeScreenPoint(frame, 48L + sA, offset)
                }
                val transition = delta.transition
                if (transition != null) {
                    bitfield = bitfield or (1 shl 5)
                    // The transition is a nested struct at offset 64 with its own mask at its
                    // offset 0. Only its start anchor is optional (bit 0), while the start camera
                    // and the three segments are always written.
                    val base = sA + 64L
                    val start = transition.start
                    var startBits = 0
                    val startAnchor = start.anchor
                    if (startAnchor != null) {
                        startBits = 1 shl 0
                        NativeWriteContext.writeScreenPoint(frame, ValueFactory.pick(8, 8, 4) + base, startAnchor)
                    }
                    NativeWriteContext.writeStartCamera(frame, ValueFactory.pick(24, 24, 20) + base, start.camera)
                    // The nested mask is written after the optional anchor so it reflects whether
                    // that anchor was stored.
                    NativeMemory.putInt(base, startBits)
                    NativeWriteContext.writeSegment(frame, ValueFactory.pick(120, 120, 116) + base, transition.zoomSegment)
                    NativeWriteContext.writeSegment(frame, ValueFactory.pick(288, 288, 276) + base, transition.bearingSegment)
                    NativeWriteContext.writeSegment(frame, base + ValueFactory.pick(456, 456, 436), transition.pitchSegment)
                }
                // The end camera and mode are written whether or not the optional fields exist,
                // and they have no mask bits.
                NativeWriteContext.writeEndCamera(frame, ValueFactory.pick(688, 688, 660) + sA, delta.endCamera)
                NativeMemory.putInt(ValueFactory.pick(784, 792, 748) + sA, delta.mode.nativeValue)

                NativeMemory.putInt(sA + 4L, bitfield)

                MapFrameHandle.check(C.mln_map_apply_camera_delta(handle, sA, frame.callContext, MapFrameHandle.errorSlot()))
                Unit
            }
            4 -> {
                val location = capture as LatLng
                val tb = p1 as MapFrameHandle
                // b1 receives the result, two doubles with x at 0 and y at 8. projPtr holds the
                // input coordinate. Both are 16-byte blocks from the frame's arena.
                val b1 = tb.allocate(ValueFactory.pick(8, 8, 4), 16L)
                val c = tb.nativePtr
                val projPtr = tb.allocate(ValueFactory.pick(8, 8, 4), 16L)
                NativeWriteContext.writeLatLng(tb, projPtr, location)
                // Unlike the other map calls, this one passes no call context, only the input,
                // output and error slot.
                MapFrameHandle.check(C.mln_map_projection_pixel_for_lat_lng(c, projPtr, b1, MapFrameHandle.errorSlot()))

                val x = NativeMemory.getDouble(b1)
                val y = NativeMemory.getDouble(b1 + 8L)
                // The pixel values are read back only after check has accepted the call's status.
                ScreenPoint(x, y)
            }
            5 -> {
                val cam = capture as CameraOptions
                val tb = p1 as MapFrameHandle
                val c = tb.nativePtr
                // The camera options go into a fixed 120-byte block that is passed directly to the
                // projection setter.
                val camSA = tb.allocate(ValueFactory.pick(8, 8, 4), 120L)
                NativeWriteContext.writeCameraOptions(tb, camSA, cam)
                MapFrameHandle.check(C.mln_map_projection_set_camera(c, camSA, MapFrameHandle.errorSlot()))
                Unit
            }
            6 -> {
                val sr = capture as ProjectionState
                val tb: NativeArena = p1 as MapFrameHandle
                // Receives the native pointer of the created projection, which readHandle turns
                // into a MapProjection.
                val outHandleA = tb.allocate(ValueFactory.pick(8, 8, 4), 8L)
                val tsz = ValueFactory.pick(192, 192, 180)
                val sA = tb.allocate(ValueFactory.pick(8, 8, 4), tsz.toLong())
                NativeMemory.putInt(sA, ValueFactory.pick(192, 192, 180))

                // The Camera2 is laid out inline: center at 0, altitude at 16, padding from 24 to
                // 56, then zoom, bearing, pitch, roll and field of view as consecutive doubles
                // from 56 to 88.
                val cameraPtr = ValueFactory.pick(8, 8, 4) + sA
                val camera = sr.camera
                NativeWriteContext.writeLatLng(tb, cameraPtr, camera.center)
                NativeMemory.putDouble(cameraPtr + 16L, camera.centerAltitude)
                NativeWriteContext.writeEdgeInsets(tb, cameraPtr + 24L, camera.padding)
                NativeMemory.putDouble(cameraPtr + 56L, camera.zoom)
                NativeMemory.putDouble(cameraPtr + 64L, camera.bearing)
                NativeMemory.putDouble(cameraPtr + 72L, camera.pitch)
                NativeMemory.putDouble(80L + cameraPtr, camera.roll)
                NativeMemory.putDouble(cameraPtr + 88L, camera.fieldOfView)

                NativeWriteContext.writeSize(tb, sA + ValueFactory.pick(104, 104, 100), sr.size)

                val skewPtr = sA + ValueFactory.pick(120, 120, 116)
                val skew = sr.skew
                // The skew flag is stored as a single byte (1 or 0), followed by the two skew
                // doubles.
                NativeMemory.putByte(skewPtr, (if (skew.enabled) 1 else 0).toByte())
                NativeMemory.putDouble(ValueFactory.pick(8, 8, 4) + skewPtr, skew.xSkew)
                NativeMemory.putDouble(skewPtr + ValueFactory.pick(16, 16, 12), skew.ySkew)

                // The viewport holds three ints (orientation, constrain mode, viewport mode) at 0,
                // 4 and 8, then the frustum edge insets.
                val viewportPtr = sA + ValueFactory.pick(144, 144, 136)
                val viewport = sr.viewport
                NativeMemory.putInt(viewportPtr, viewport.orientation.nativeValue)
                NativeMemory.putInt(viewportPtr + 4L, viewport.constrainMode.nativeValue)
                NativeMemory.putInt(viewportPtr + 8L, viewport.viewportMode.nativeValue)
                NativeWriteContext.writeEdgeInsets(tb, viewportPtr + ValueFactory.pick(16, 16, 12), viewport.frustumOffset)

                // This call takes only the struct and an output slot, so the projection is created
                // independently of the map handle.
                MapFrameHandle.check(C.mln_map_projection_create(sA, outHandleA, MapFrameHandle.errorSlot()))
                MapFrameHandle.readHandle(outHandleA, HandleWrapper(13), HandleDestroyer(8)) as MapProjection
            }
            7 -> {
                val handler = capture as ArgumentsHandler
                val entries = p1 as List<*>
                val map = LinkedHashMap<String, Any?>()
                var result: Any? = null

                // Entries are read as alternating key and value, so ["a", 1, "b", 2] becomes {a=1,
                // b=2}. A repeated key keeps its last value, and LinkedHashMap keeps
                // first-insertion order. An odd count reaches ArgumentErrors.raise without calling
                // the handler, leaving result null.
                if (entries.size % 2 == 0) {
                    for (i in entries.indices step 2) {
                        // Every even-index entry must be a String or the cast throws.
                        val key = entries[i] as String
                        map[key] = entries[i + 1]
                    }
                    result = handler.invoke(map)
                } else {
                    ArgumentErrors.raise("non-zero remainder")
                }

                result
            }
            // Forwards the captured coordinate and the update to
            // MapTrackViewModel.onLocationUpdate and returns whatever it produces.
            8 -> MapTrackViewModel.onLocationUpdate(capture as LocationCoordinate, p1 as TrackUpdate)
            9 -> {
                val options = capture as FramePacerOptions
                val c: NativeArena = p1 as MapFrameHandle
                val oss = c.allocate(ValueFactory.pick(8, 8, 4), 8L)
                // The pacer options struct is 12 bytes: the size at 0, the mask at 4 and the
                // optional frame interval int at 8.
                val sA = c.allocate(4, 12L)
                NativeMemory.putInt(sA, 12)
                var bitfield = 0
                val frameInterval = options.frameInterval
                // When frameInterval is null, the mask stays 0 and offset 8 is left unwritten.
                // Otherwise it is truncated to Int and bit 0 is set.
                if (frameInterval != null) {
                    val value = frameInterval.toInt()
                    bitfield = 1 shl 0
                    NativeMemory.putInt(sA + 8L, value)
                }
                NativeMemory.putInt(sA + 4L, bitfield)
                MapFrameHandle.check(C.mln_android_frame_pacer_create(sA, oss, MapFrameHandle.errorSlot()))
                MapFrameHandle.readHandle(oss, HandleWrapper(16), HandleDestroyer(16)) as FramePacer
            }
            10 -> {
                val logger = capture as LogHandler
                val c = p1 as MapFrameHandle
                val sz = ValueFactory.pick(32, 48, 28)
                val sA = c.allocate(ValueFactory.pick(8, 8, 4), sz.toLong())
                NativeMemory.putInt(sA, ValueFactory.pick(32, 48, 28))
                // The struct carries the logger's registration from c.callbacks() as a pointer,
                // two callback pointers taken from LogCallbacks, and zeroed int and long fields,
                // all at pick-selected offsets.
                NativeMemory.putInt(ValueFactory.pick(24, 40, 24) + sA, 0)
                ValueFactory.putPointer(ValueFactory.pick(8, 16, 8) + sA, c.callbacks().register(logger))
                ValueFactory.putPointer(ValueFactory.pick(4, 8, 4) + sA, LogCallbacks.onMessage)
                ValueFactory.putPointer(ValueFactory.pick(12, 24, 12) + sA, LogCallbacks.release)
                NativeMemory.putLong(ValueFactory.pick(16, 32, 16) + sA, 0L)
                MapFrameHandle.check(C.mln_log_set_callback(sA, MapFrameHandle.errorSlot()))
                // The LOG callback slot is retained on the frame only after the native call and
                // its check have returned.
                c.retain(CallbackSlot.LOG)
                Unit
            }
            11 -> {
                val status = capture as NetworkStatus
                // A global network setting that needs no arena, so p1 is ignored.
                C.mln_network_set_status(status.nativeValue, MapFrameHandle.errorSlot()).let { err ->
                    MapFrameHandle.check(err)
                }
                Unit
            }
            // Delegates to MappingRedirectableLiveData.d with the captured instance and p1.
            12 -> MappingRedirectableLiveData.d(capture as MappingRedirectableLiveData<*>, p1)
            13 -> {
                val update = capture as PendingUpdate
                val scope = p1 as UpdateScope
                // Applies the captured update's target within the given scope and returns Unit.
                UpdateOps.apply(update.target, scope)
                Unit
            }
            14 -> `MatcherMatchResult$groups$1`.b(capture as `MatcherMatchResult$groups$1`, p1 as Int)
            15 -> MimesKt.a(capture as ContentType, p1 as String)
            16 -> {
                val session = capture as StreamSession
                val cause = p1 as Throwable?
                if (cause != null) {
                    val lock = session.lock
                    lock.acquire()
                    // The lock covers only marking the session closed and taking the pending
                    // request, and finally releases it even if the read throws.
                    val pending = try {
                        session.closed = true
                        session.pending
                    } finally {
                        lock.release()
                    }
                    // The pending result is completed with the failure outside the lock, and a
                    // missing deferred is skipped.
                    if (pending != null) {
                        val deferred = pending.result
                        deferred?.complete(Result.failure(cause))
                    }
                    // Incoming is cancelled before the scope.
                    session.incoming.cancel()
                    session.scope.cancel()
                }
                Unit
            }
            17 -> {
                val source = capture as KeyList
                val builder = p1 as ArrayBuilder
                // Each key becomes a JSON string primitive appended in iteration order, and a
                // non-String key fails the cast.
                val iterator = source.keys.iterator()
                while (iterator.hasNext()) {
                    val element = Elements.primitive(iterator.next() as String)
                    builder.content.add(element)
                }
                Unit
            }
            18 -> {
                val box = capture as BoundingBox
                val builder = p1 as ArrayBuilder

                // Writes the first two numbers and the two that start the second half. With 4
                // coordinates these are indices 0, 1, 2 and 3; with 6 they are indices 0, 1, 3 and
                // 4, so the values at indices 2 and 5 are skipped.
                val table = box.coordinates
                ArrayBuilders.addNumber(builder, table[0])
                ArrayBuilders.addNumber(builder, table[1])
                ArrayBuilders.addNumber(builder, table[table.size / 2])
                ArrayBuilders.addNumber(builder, table[table.size / 2 + 1])
                Unit
            }
            19 -> {
                val dialog: Dialog = capture as AppDialog
                // The dialog is shown immediately, and the returned DisposeAction holds it with id
                // 23.
                dialog.show()
                DisposeAction(23, dialog)
            }
            20 -> MultipartEvent.MultipartPart.a(capture as MultipartEvent.MultipartPart, p1 as Throwable?)
            21 -> {
                val level = capture as StyleLevel
                val state = p1 as StyleState?
                val base = state?.current ?: StyleSpec.DEFAULT
                val previous = state?.previous
                // Ordinal 0 maps to weight 6, ordinal 1 to 5 and ordinal 2 to 3. A null state
                // starts from StyleSpec.DEFAULT with no previous spec.
                val updated: StyleSpec? = when (level.ordinal) {
                    0 -> StyleSpec.withWeight(base, 6)
                    1 -> StyleSpec.withWeight(base, 5)
                    2 -> StyleSpec.withWeight(base, 3)
                    else -> {
                        Unreachable.raise()
                        null
                    }
                }
                StyleStates.combine(state, updated, previous)
            }
            22 -> {
                val host = capture as ActionHost
                val function = p1 as Function0<*>
                // Wraps the host in an ActionOwner and pairs it with the supplied function without
                // calling it.
                BoundAction(ActionOwner(host), function)
            }
            23 -> {
                val task = capture as TransferTask
                (task.permits.semaphore as Semaphore).release()
                Unit
            }
            24 -> {
                val holder = capture as PermitHolder
                (holder.semaphore as Semaphore).release()
                Unit
            }
            25 -> {
                val serializer = capture as ArrayListSerializer<*>
                val text = p1 as String
                // Decodes the JSON text with the captured list serializer, then copies the
                // elements into a new SnapshotStateList in order.
                val list = JsonConfig.json.decode(serializer, text) as List<*>
                val list1 = SnapshotStateList<Any?>()
                list1.addAll(list)
                list1
            }
            26 -> {
                val model = capture as ScreenModel
                (model.uiState as StateCell).value = p1
                Unit
            }
            27 -> {
                val controller = capture as PanelController
                // p1 is ignored, and the result only pairs id 24 with the controller.
                DisposeAction(24, controller)
            }
            28 -> {
                val registry = capture as EntryRegistry
                val key = p1 as EntryKey
                @Suppress("UNCHECKED_CAST")
                val factory = registry.factories[key::class] as ((Any?) -> Any?)?
                var result: Entry? = null
                // A missing factory reaches StateErrors.raise, with a message built from the
                // class's simple name, or from the class itself when simpleName is null. Otherwise
                // the factory's result must be an Entry.
                if (factory == null) {
                    val simpleName: Any? = key::class.simpleName
                    StateErrors.raise(StringConcat.prepend(simpleName ?: key::class, "No entry { } registered for "))
                } else {
                    result = factory.invoke(key) as Entry
                }
                result
            }
            else -> {
                val state = capture as SlideInState
                val density = p1 as PixelDensity
                var x = 0
                // A non-NaN animated value is rounded, so 12.6 gives 13. With no animated value, a
                // hidden panel sits at minus 360 converted to pixels and a visible one at 0.
                val target = state.animatedOffset.current()
                if (!target.isNaN()) {
                    x = target.roundToInt()
                } else if (!state.isVisible()) {
                    x = -density.roundToPx(360.0f)
                }
                // x goes into the high 32 bits; y stays 0.
                PackedOffset(x.toLong() shl 32)
            }
        }
}
