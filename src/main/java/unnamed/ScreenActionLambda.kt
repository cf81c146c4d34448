/*
 * Packs several closures into one function type: caseIndex picks which body runs, and the six
 * captured values feed that body along with invoke's argument. Case 0 strokes a rounded-rectangle
 * border and rebuilds its outline path only when the stroke width changes. Case 1 places each
 * child with its measurable and alignment. Case 2 creates a map layer and registers it only on the
 * runtime owner thread. Any other index forwards to onDeviceClickAction. The captures are cast
 * without checks, so a mismatch between index and captures throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.State
import com.sollavik.ancode.common.permissions.bluetooth.BluePermission
import com.sollavik.ancode.screen.device.BluetoothDevice
import com.sollavik.ancode.screen.device.onDeviceClickAction
import com.sollavik.ancode.vm.DeviceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

internal class ScreenActionLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val quinary: Any?,
    private val senary: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override operator fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val holder = primary as ContentHolder
                val bounds = secondary as RoundedBounds
                val lastInset = tertiary as Ref.FloatRef
                val cachedPath = quaternary as Ref.ObjectRef<Any?>
                val path = quinary as PathOps
                val brush = senary as FloatLongAction
                val drawScope = argument as qv1
                val stroke = holder.stroke
                // A negative stroke width is treated as a zero inset.
                val inset = stroke.width.coerceAtLeast(0.0f)
                // When the inset covers the whole shape, no inner cut-out is subtracted
                val coversShape = 2.0f * inset > min(abs(bounds.width()), abs(bounds.height()))
                // lastInset and cachedPath persist across calls, so an unchanged inset skips all
                // path work below.
                if (lastInset.element != inset) {
                    val outer = path as PlatformPath
                    outer.reset()
                    PathOps.addRoundedBounds(outer, bounds)
                    // For 100 by 40 bounds, an inset of 25 gives 50 > 40, so the outer shape stays
                    // solid; an inset of 10 gives 20 < 40, so an inner cut-out is built.
                    if (!coversShape) {
                        val inner = PathFactory.create()
                        // Every edge moves in by the inset, and each corner radius is reduced
                        // through CornerMath.shrink.
                        val left = bounds.left + inset
                        val top = bounds.top + inset
                        val right = bounds.right - inset
                        val bottom = bounds.bottom - inset
                        val topLeft = CornerMath.shrink(bounds.topLeftRadius, inset)
                        val topRight = CornerMath.shrink(bounds.topRightRadius, inset)
                        val bottomLeft = CornerMath.shrink(bounds.bottomLeftRadius, inset)
                        val bottomRight = CornerMath.shrink(bounds.bottomRightRadius, inset)
                        PathOps.addRoundedBounds(
                            inner,
                            RoundedBounds(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft),
                        )
                        // The result is written back into outer, which is also the first operand.
                        outer.combine(outer, inner, 0)
                    }
                    cachedPath.element = outer
                    lastInset.element = inset
                }
                // The cached path is drawn rather than path, so repeated calls with the same inset
                // reuse the last outline.
                qv1.strokePath(drawScope, cachedPath.element as PathOps, brush, 0.0f, null, null, 0, 60)
                return Unit
            }
            1 -> {
                val placeables = primary as Array<zs5>
                val measurables = secondary as List<*>
                val measureScope = tertiary as MeasureContext
                val width = quaternary as Ref.IntRef
                val height = quinary as Ref.IntRef
                val alignment = senary as ChildAlignment
                val placementScope = argument as DrawScope2
                var index = 0
                // Placeables and measurables are paired by position, so measurables must hold at
                // least as many entries as placeables.
                for (placeable in placeables) {
                    // Width and height are read from their refs at call time, so values written
                    // after this lambda was created still apply.
                    BoxPlacement.placeChild(
                        placementScope,
                        placeable,
                        measurables[index] as MeasuredChild,
                        measureScope.layoutDirection,
                        width.element,
                        height.element,
                        alignment.value,
                    )
                    index++
                }
                return Unit
            }
            2 -> {
                val createLayer = primary as (Any?) -> Any?
                val host = secondary as HostStorage
                val id = tertiary as String
                val onRegistered = quaternary as NoOpCallback
                val update = quinary as (Any?, Any?) -> Any?
                val dispose = senary as (Any?) -> Any?
                val receiver = argument as MapScopeReceiver
                val layer = createLayer(receiver) as LayerHandle
                val registry = host.registry
                val callback = RegistrationCallback(host, id, update, layer, dispose, 4)
                val release = TaggedFunction(dispose, 19)
                // The registration is stored and onRegistered is called only on the owner thread;
                // on any other thread the message is reported, null is returned and nothing is
                // registered.
                return if (registry.runtime.isOwnerThread()) {
                    // Keyed by the layer spec id, so a later layer with the same id replaces the
                    // earlier registration.
                    registry.registrations.put(layer.spec.id, Registration(id, layer, callback, release))
                    onRegistered.invoke(layer)
                    Unit
                } else {
                    val name = Thread.currentThread().name
                    RuntimeLog.report(
                        "register must run on the native runtime owner thread (maplibre-compose-runtime), but ran on " +
                            name +
                            ". MapLibre enforces this natively, so the failure would otherwise surface as a WrongThreadException at the FFI boundary.",
                    )
                    null
                }
            }
            else -> return onDeviceClickAction(
                primary as State<*>,
                secondary as DeviceViewModel,
                tertiary as ComposeState,
                quaternary as (Any?) -> Any?,
                quinary as CoroutineScope,
                senary as BluePermission,
                argument as BluetoothDevice,
            )
        }
    }
}
