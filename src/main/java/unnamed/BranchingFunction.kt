/*
 * Bundles nine small callbacks into one function object that takes a single argument; mode decides
 * how captured, value and the argument are read. They cover resolving a packed value by key,
 * drawing tinted rectangles, removing a pending semantics request, reporting a changed measured
 * size, placing an item, native map status calls and drawing stage spans. Any mode outside 0 to 7
 * falls through to drawStageSpans.
 */
package unnamed

import com.sollavik.ancode.screen.component.drawStageSpans
import org.maplibre.nativeffi.internal.bindings.C

class BranchingFunction : (Any?) -> Any? {
    val mode: Int
    val value: Long
    val captured: Any?

    constructor(handle: MapFrameHandle, captured: (Long, Long) -> Number, value: Long) {
        // The handle parameter is not stored; mode 6 needs only the function and the value.
        mode = 6
        this.captured = captured
        this.value = value
    }

    constructor(value: Long, captured: Any?, mode: Int) {
        this.mode = mode
        this.value = value
        this.captured = captured
    }

    constructor(captured: Any?, value: Long, mode: Int) {
        this.mode = mode
        this.captured = captured
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(later: Any?): Any? {
        return when (mode) {
            0 -> {
                val state = captured as CornerState
                var result = value
                // When the key is the current one, the stored value is used unless the current
                // value equals the sentinel, in which case the captured default stays.
                if (later == state.items.currentKey()) {
                    // The sentinel marks an unspecified current value.
                    if (state.currentValue != IndexedValue2(-9223372034707292160L)) {
                        result = state.currentValue.packed
                    }
                } else {
                    // When the key has no entry, the result is 0L rather than the default.
                    val entry = state.items.valuesByKey.get(later) as ReadableState?
                    result = if (entry != null) (entry.value as IndexedValue2).packed else 0L
                }
                IndexedValue2(result)
            }
            1 -> {
                val k = captured as FloatAnimatable
                val scope = later as DrawScope3
                // The alpha follows the animatable linearly from 0.2 to 0.35: a floatValue of 0.5
                // gives 0.275.
                DrawScope3.drawRect(
                    scope,
                    Color2.withAlpha(utils.lerpFloat(0.2f, 0.35f, k.floatValue), value),
                    0L, 0L, 0.0f, null, 126
                )
                Unit
            }
            2 -> {
                val sc = captured as SemanticsContainer
                later as Throwable?
                sc.pendingRequests.remove(value)
                Unit
            }
            3 -> {
                val function = captured as (IndexedValue2) -> Any?
                val coordinates = later as LayoutCoordinatesLike
                val size = coordinates.measuredSize()
                // The callback fires only when the measured size differs from the size captured in
                // value.
                if (IndexedValue2(value) != size) {
                    function(size)
                }
                Unit
            }
            4 -> {
                val item = captured as PlaceableItem
                val context = later as PlacementContext
                PlacementContext.place(context, item, value)
                Unit
            }
            5 -> {
                val alphaState: ReadableState? = captured as WritableState?
                val scope = later as DrawScope3
                // A missing state means full opacity; state values are clamped, so 1.4 becomes 1.0
                // and -0.2 becomes 0.0.
                val fraction = if (alphaState != null) (alphaState.value as Number).toFloat().coerceIn(0.0f, 1.0f) else 1.0f
                // The colour's own alpha is scaled by the fraction: 0.8 alpha at fraction 0.5
                // draws at 0.4.
                DrawScope3.drawRect(
                    scope,
                    Color2.withAlpha(Color2.alpha(value) * fraction, value),
                    0L, 0L, 0.0f, null, 126
                )
                Unit
            }
            6 -> {
                val function = captured as (Long, Long) -> Number
                val l = later as Long
                // The function receives the stored value first and the argument second, and its
                // result is checked as a native status code.
                MapFrameHandle.checkStatus(function(value, l).toInt())
                Unit
            }
            7 -> {
                val region = captured as OfflineRegionRef
                val handle = later as MapFrameHandle
                val runtime = handle.runtimeHandle
                val regionId = region.id
                val callback = handle.callbackHandle
                val status = MapFrameHandle.statusBuffer()
                // value is passed to the native call alongside the region id and the handle's
                // callback and status buffer.
                MapFrameHandle.checkStatus(
                    C.mln_runtime_set_offline_region_observed(runtime, this.value, regionId, callback, status)
                )
                Unit
            }
            else -> drawStageSpans(captured as List<*>, value, later as DrawScope3)
        }
    }
}
