/*
 * One function object serves three callbacks, chosen by variant. Variant 0 attaches a dialog to
 * its window manager and applies its parameters. Variant 1 places each measured child of a layout.
 * Any other value forwards to the device-selection handler. The six slots are untyped and cast on
 * every call, so they must be filled in the order the chosen branch expects, or a
 * ClassCastException is thrown.
 */
package unnamed

import com.sollavik.ancode.common.permissions.bluetooth.BluePermission
import com.sollavik.ancode.screen.device.BluetoothDevice
import com.sollavik.ancode.screen.device.onDeviceSelected
import com.sollavik.ancode.vm.DeviceViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class MultiplexedLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> {
                val dialog = first as DialogController
                val onDismissRequest = second as () -> Unit
                val properties = third as DialogProperties
                val testTag = fourth as String
                val layoutDirection = fifth as LayoutDirection
                val density = sixth as DensityScope2
                // The view is added before its parameters are updated, and a DisposableResult
                // wrapping the dialog is returned.
                dialog.windowManager.addView(dialog, dialog.windowParams)
                dialog.updateParameters(onDismissRequest, properties, testTag, layoutDirection, density)
                DisposableResult(3, dialog)
            }

            1 -> {
                val placeables = first as Array<PlaceableItem?>
                val children = second as List<*>
                val measureContext = third as MeasureContext
                val width = fourth as Ref.IntRef
                val height = fifth as Ref.IntRef
                val alignmentHolder = sixth as AlignmentHolder
                // Only this branch and the last one use the invocation argument; variant 0 ignores
                // it.
                val placementScope = argument as ItemPlacementScope
                // index walks children in step with placeables, so children needs at least as many
                // entries as placeables, and every placeable must be non-null or !! throws.
                var index = 0
                for (placeable in placeables) {
                    // Width and height are read from their refs at placement time, so values
                    // written to them after this lambda was built are the ones used.
                    ChildPlacement.place(
                        placementScope,
                        placeable!!,
                        children[index] as LayoutChild,
                        measureContext.layoutDirection,
                        width.element,
                        height.element,
                        alignmentHolder.alignment
                    )
                    index++
                }
                Unit
            }

            else -> onDeviceSelected(
                first as ScanScreenState,
                second as DeviceViewModel,
                third as MutableState2<*>,
                fourth as (Any?) -> Unit,
                fifth as CoroutineScope,
                sixth as BluePermission,
                argument as BluetoothDevice
            )
        }
    }
}
