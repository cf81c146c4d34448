/*
 * Packs many small callbacks into one function object. The opcode picks a branch of invoke,
 * payload holds the value captured when the object was built, and the call argument p1 supplies
 * the rest. Each branch casts payload and p1 to the types it expects, so an opcode paired with the
 * wrong payload or argument fails with ClassCastException at call time. A branch either performs a
 * side effect and returns Unit, or returns a computed value. Opcodes outside 0 to 28 fall to the
 * final RawSourceChannel branch.
 */
package unnamed

import android.view.MotionEvent

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.sollavik.ancode.common.ui_components.picker.components.drawFadeEdges
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig
import com.sollavik.ancode.network.NetworkModule

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.cio.MultipartEvent
import io.ktor.utils.io.jvm.javaio.RawSourceChannel

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

import kotlin.math.roundToInt

import kotlinx.serialization.KSerializer

import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

@Suppress("UNCHECKED_CAST")
class ActionFunction(@JvmField val opcode: Int, @JvmField val payload: Any) : (Any?) -> Any? {
    /**
     * Builds the opcode 23 wheel-scroll callback; only the scroller is kept as payload, and the
     * config is not stored.
     */
    constructor(scroller: WheelScroller, config: WheelConfig) : this(23, scroller)

    /**
     * Builds the opcode 4 decode callback; only the options are kept as payload, and the context
     * argument is not stored.
     */
    constructor(context: DecodeContext, options: DecodeOptions) : this(4, options)

    operator override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            val tileState = payload as TileOptionsState
            val map = p1 as NativeMap
            TileDefaults.flags
            val parameters = tileState.parameters
            val z = parameters.z
            val x = parameters.x
            val y = parameters.y
            val tilePixelRatio = parameters.tilePixelRatio
            // Copies z, x, y and pixel ratio from the state into a fresh builder with a fixed load
            // mode; y is stored in radians.
            val builder = TileOptionsBuilder()
            builder.mode = TileLoadMode(0)
            builder.z = z
            builder.x = x
            // Degrees to radians.
            builder.yRadians = y * 3.141592653589793 / 180.0
            builder.tilePixelRatio = tilePixelRatio
            // The native library is loaded before the MaplibreNativeC call, as in each native
            // branch here.
            NativeLoader.ensureLoaded()
            // use closes the native options after the call, including when NativeStatus.check
            // throws on a failing status.
            NativeTileOptions(builder).use { options ->
                NativeStatus.check(MaplibreNativeC.mln_map_set_tile_options(map.requireHandle(), options.struct))
            }
            Unit
        }

        1 -> {
            val cameraState = payload as MapCameraState
            val map = p1 as NativeMap
            NativeLoader.ensureLoaded()
            // Reads the map's current bounds into a default native struct and converts it to
            // Kotlin; the use block frees the struct afterwards.
            val current = MaplibreNativeC.mln_bound_options_default().use { nativeOptions ->
                NativeStatus.check(MaplibreNativeC.mln_map_get_bounds(map.requireHandle(), nativeOptions))
                BoundOptionsConverter.fromNative(nativeOptions)
            }
            val updated = BoundOptions()
            updated.bounds = current.bounds
            updated.zoom = current.zoom
            updated.pitch = current.pitch
            updated.bearing = current.bearing
            updated.padding = current.padding
            val bounds = cameraState.bounds
            // A null bounds in the camera state clears the restriction with UnboundedArea instead
            // of keeping the old area.
            updated.bounds = if (bounds != null) BoundedArea(GeoConversions.toNativeBounds(bounds)) else UnboundedArea
            updated.zoom = cameraState.zoom
            updated.pitch = cameraState.pitch
            updated.bearing = cameraState.bearing
            updated.padding = cameraState.padding
            NativeLoader.ensureLoaded()
            NativeBoundOptions(updated).use { nativeBounds ->
                NativeStatus.check(MaplibreNativeC.mln_map_set_bounds(map.requireHandle(), nativeBounds.struct))
            }
            Unit
        }

        2 -> {
            val size = payload as Long
            val runtime = p1 as MapScopeReceiver
            NativeLoader.ensureLoaded()
            // Negative sizes are rejected in Kotlin before any native call is made.
            if (size < 0L) {
                throw NativeArgumentException("size must be non-negative", -1, -1)
            }
            // One-element out-array that the native start call fills with the id of the started
            // operation, which NativeOperation then wraps.
            val operationId = longArrayOf(0L)
            NativeStatus.check(
                MaplibreNativeC.mln_runtime_set_maximum_ambient_cache_size_start(runtime.requireHandle(), size, operationId)
            )
            NativeOperation(runtime, operationId[0], 12, 0)
        }

        3 -> {
            val boundingBox = payload as BoundingBox
            val builder = p1 as JsonArrayAccumulator
            val points = boundingBox.coordinates
            val first = JsonValues.number(points[0])
            val items = builder.items
            items.add(first)
            items.add(JsonValues.number(points[1]))
            // Takes the first two values and the two starting at the middle: with four coordinates
            // that is indices 0, 1, 2, 3; with six it is 0, 1, 3, 4, so the third and sixth are
            // skipped.
            items.add(JsonValues.number(points[points.size / 2]))
            items.add(JsonValues.number(points[points.size / 2 + 1]))
            Unit
        }

        4 -> {
            val options = payload as DecodeOptions
            val source = p1 as SourceData
            try {
                // checkNotNull turns a null read into IllegalStateException, which the catch below
                // wraps as a DecodingException.
                val bytes = checkNotNull(SourceReader.readBytes(source))
                SourceDecoder.decode(bytes, options)
            } catch (e: Throwable) {
                // Cancellation is rethrown unchanged, so it still cancels the caller instead of
                // becoming a decoding failure.
                if (e is CancellationException) {
                    throw e
                }
                // Other exceptions are wrapped in DecodingException, keeping the message and
                // cause. A VirtualMachineError such as OutOfMemoryError passes through as is.
                if (e !is VirtualMachineError) {
                    throw DecodingException(e.message, e)
                }
                throw e
            }
        }

        5 -> {
            val encoded = payload as ByteArray
            val map = p1 as NativeMap
            NativeLoader.ensureLoaded()
            // Writes the encoded bytes as a global state property under this key. The UTF-8 key
            // and the byte view are both released when the nested use blocks end.
            NativeUtf8String("maplibre-compose:font-scale").use { key ->
                ByteArrayViewScope(encoded).use { scope ->
                    NativeStatus.check(
                        MaplibreNativeC.mln_map_set_global_state_property(map.requireHandle(), key.pointer, scope.view)
                    )
                }
            }
            Unit
        }

        6 -> {
            val dialog = payload as AppDialog
            // Shows the dialog at once and returns a DisposeAction holding the same dialog.
            dialog.show()
            DisposeAction(23, dialog)
        }

        7 -> MultipartEvent.MultipartPart.a(payload as MultipartEvent.MultipartPart, p1 as Throwable?)

        8 -> {
            val mode = payload as InsetMode
            val state = p1 as InsetState?
            val current = state?.primary ?: InsetValues.DEFAULT
            val secondary = state?.secondary
            // Each of the first three mode constants maps to a fixed argument for
            // InsetValues.with; any other ordinal goes to Unreachable.fail.
            val updated = when (mode.ordinal) {
                0 -> InsetValues.with(current, 6)
                1 -> InsetValues.with(current, 5)
                2 -> InsetValues.with(current, 3)
                else -> {
                    Unreachable.fail()
                    null
                }
            }
            InsetStates.create(state, updated, secondary)
        }

        9 -> CallbackBinding(HostCallback(payload as HostState), p1 as () -> Any?)

        10 -> {
            val holder = payload as LatchHolder
            (holder.latch as CountDownLatch).countDown()
            Unit
        }

        // Unpacks the screen offset to a native point, projects it through the map projector and
        // converts the result back.
        11 -> GeoConversions.fromNativePoint(
            (payload as MapProjector).project(GeoConversions.toNativePoint((p1 as ScreenOffset).packedValue))
        )

        12 -> {
            val serializer = payload as KSerializer<List<Any?>>
            val text = p1 as String
            // Decodes a JSON list and copies it into a SnapshotStateList, so Compose observes
            // later changes to the returned list.
            val list = JsonFormats.json.decode(serializer, text) as List<Any?>
            val stateList = SnapshotStateList<Any?>()
            stateList.addAll(list)
            stateList
        }

        13 -> {
            val holder = payload as ScreenStateHolder
            val state = p1 as ScreenState
            (holder.stateSlot as ObservableValue).setValue(state)
            Unit
        }

        14 -> DisposeAction(24, payload as PopupController)

        15 -> {
            val registry = payload as EntryRegistry
            val key = p1 as EntryKey
            // Factories are looked up by the exact runtime class of the key, so a subclass needs
            // its own registration.
            val factory = registry.entries[key::class] as Function1<EntryKey, Any?>?
            if (factory == null) {
                val simpleName: Any? = key::class.simpleName
                // The message uses the simple class name when there is one, otherwise the KClass
                // itself.
                Failures.report(StringHelpers.prefixed(simpleName ?: key::class, "No entry { } registered for "))
                null
            } else {
                factory.invoke(key) as Entry
            }
        }

        16 -> {
            val slide = payload as SlideState
            val density = p1 as DensityScope
            val offset = slide.offset.current()
            var x = 0
            // A finite offset is rounded to whole pixels, so 12.6 gives 13. A NaN offset gives 0
            // while shown and minus SlideDefaults.distance in pixels while hidden.
            if (!offset.isNaN()) {
                x = offset.roundToInt()
            } else if (!slide.isShown()) {
                x = -density.roundToPx(SlideDefaults.distance)
            }
            // x goes into the high 32 bits, y stays 0.
            PackedOffset(x.toLong() shl 32)
        }

        17 -> {
            val holder = payload as SheetHolder
            val value = p1 as SheetValue
            (holder.stateSlot as ObservableValue).setValue(value)
            Unit
        }

        // Returns true only when the entry's owner equals this owner.
        18 -> (p1 as SheetEntry).owner == payload as SheetOwner

        19 -> NetworkModule.configureContentNegotiation(payload as JsonCodec, p1 as ContentNegotiationConfig)

        20 -> {
            (payload as NodeRegistry).add(p1 as ModifierElement)
            // Reports true after every add.
            true
        }

        21 -> {
            // Notifies each listener in list order, passing the call argument and that entry's own
            // tag.
            for (entry in (payload as TwoVertexListStore).entries as ArrayList<ListenerEntry>) {
                entry.listener.notify(p1, entry.tag)
            }
            Unit
        }

        22 -> {
            val padding = payload as ContentPadding
            val info = p1 as InspectorRecord
            // Records the inspector name together with the padding object under the label
            // paddingValues.
            info.name = "padding"
            info.properties.put(padding, "paddingValues")
            Unit
        }

        23 -> {
            val scroller = payload as WheelScroller
            val delta = p1 as Float
            val wheel = scroller.state
            // Converts the drag delta to whole items. With item height 40 and delta 95, 2.375
            // rounds to 2. A zero item height gives no movement instead of dividing by zero.
            val steps = (if (wheel.itemHeight() != 0) delta / wheel.itemHeight() else 0f).roundToInt()
            // The new index is the current selection plus the steps, clamped by the wheel; a
            // selection of 3 plus 2 steps gives 5 if that is within range.
            val index = wheel.clampIndex(wheel.selection.current() + steps)
            (wheel.indexState as IntStateCell).set(index)
            Unit
        }

        24 -> drawFadeEdges(payload as WheelPickerConfig, p1 as ContentDrawReceiver)

        25 -> {
            val descriptor = payload as Descriptor
            val index = p1 as Int
            "${descriptor.elementNameAt(index)}: ${descriptor.elementDescriptorAt(index).typeName()}"
        }

        26 -> {
            val node = payload as GestureNode
            val frame = p1 as PointerFrame
            // Clears the pending event, then advances the tracker with the frame; a null tracker
            // stays null.
            node.pendingEvent = null
            node.tracker = node.tracker?.advance(frame)
            Unit
        }

        27 -> {
            (payload as TouchForwarder).handler().invoke(p1 as MotionEvent)
            Unit
        }

        28 -> {
            val measure = payload as ComposeMeasure
            val animation = p1 as AnimatedFloat
            val progressState = measure.progressState
            // The animated value drives both progress and offset. At 0.25 with maxOffset 200,
            // progress is 0.25 and offset is (1 - 0.25) * 200 = 150.
            val progress = (animation.currentValue() as Number).toFloat()
            (progressState as FloatStateCell).set(progress)
            val maxOffset = measure.maxOffset
            measure.setOffset((1.0f - (animation.currentValue() as Number).toFloat()) * maxOffset)
            // Bounds are then recomputed by merging the current bounds with the base bounds.
            measure.setBounds(Geometry.merge(measure.currentBounds(), measure.baseBounds))
            Unit
        }

        else -> RawSourceChannel.a(payload as RawSourceChannel, p1 as Throwable?)
    }
}
