/*
 * A single Function1 whose invoke picks one of several behaviours by $id; the three object slots
 * and the Int slot mean something different in each branch. Two constructors fix $id at 0 or 4,
 * and the five-argument one takes it as a parameter, so ids 1 to 3 come only from that
 * constructor. Its arguments must have the types the matching branch casts to, or invoke fails
 * with a ClassCastException.
 */
package unnamed

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import kotlin.jvm.internal.Ref

public class SwitchedFunction1 : Function1<Any?, Any?> {
    @JvmField
    public val `$id`: Int

    @JvmField
    public val `$arg1`: Any?

    @JvmField
    public val `$arg2`: Any?

    @JvmField
    public val `$arg3`: Any?

    @JvmField
    public val `$arg4`: Int

    constructor(
        offset: Int,
        values: List<Any?>?,
        callback: Function1<Any?, Any?>?,
        viewModel: BleOperationViewModel?
    ) {
        `$id` = 0
        `$arg4` = offset
        `$arg1` = values
        `$arg2` = callback
        `$arg3` = viewModel
    }

    constructor(offset: Int, id: Int, obj: Any?, obj1: Any?, obj2: Any?) {
        `$id` = id
        `$arg1` = obj
        `$arg2` = obj1
        `$arg3` = obj2
        `$arg4` = offset
    }

    constructor(
        placeables: Array<LayoutPlaceable>?,
        columnLayoutHelper: ColumnLayoutHelper?,
        paddingPx: Int,
        offsets: IntArray?
    ) {
        `$id` = 4
        `$arg1` = placeables
        `$arg2` = columnLayoutHelper
        `$arg4` = paddingPx
        `$arg3` = offsets
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(scope: Any?): Any? {
        when (`$id`) {
            // The argument is passed on as a nullable Float.
            0 -> {
                return BleOperationViewModel.dispatchValue(
                    `$arg4`,
                    `$arg1` as List<Any?>?,
                    `$arg2` as Function1<Any?, Any?>?,
                    `$arg3` as BleOperationViewModel?,
                    scope as Float?
                )
            }

            1 -> {
                val derivedState = `$arg1` as DerivedState?
                val nestingLevel = `$arg2` as IntCell
                val readLevels = `$arg3` as ObjectIntTable
                // A derived state reading itself raises an IllegalStateException.
                if (scope === derivedState) {
                    ThrowUtils.throwIllegalStateForMessage("A derived state calculation cannot read itself")
                    return null
                }
                if (scope is TrackedState) {
                    // The level is relative to $arg4; with nestingLevel 3 and $arg4 1 it is 2, and
                    // an unseen state counts as Int.MAX_VALUE, so 2 is stored, while an earlier 1
                    // would be kept.
                    val level = nestingLevel.value - `$arg4`
                    val index = readLevels.indexOf(scope)
                    // Keep the lowest nesting level at which the state was read
                    readLevels.put(
                        Math.min(level, if (index >= 0) readLevels.values[index] else Int.MAX_VALUE),
                        scope
                    )
                }
                return Unit
            }

            // Places the single placeable shifted horizontally by the scroller's offset and pins
            // its vertical position at 0.
            2 -> {
                val scrollState = `$arg1` as ScrollLayoutState
                val measureScope: MeasureContext = `$arg2` as MeasureContextImpl
                val placeable = `$arg3` as LayoutPlaceable
                val placement = scope as PlacementContext
                val cursorOffset = scrollState.cursorOffset
                val scroller = scrollState.scroller
                val text = scrollState.text
                val holder = scrollState.layoutProvider.invoke() as TextLayoutHolder?
                val layout = holder?.layout
                val bounds = ScrollGeometry.cursorRect(
                    placement,
                    cursorOffset,
                    text,
                    layout,
                    measureScope.layoutDirection == Direction.Rtl,
                    placeable.width
                )
                // The scroller is updated from the cursor rectangle before its offset is read, so
                // the shift reflects the current cursor; an offset of 12.6 places the child at x =
                // -13.
                scroller.update(ScrollOrientation.Horizontal, bounds, `$arg4`, placeable.width)
                PlacementContext.placeRelative(placement, placeable, Math.round(-scroller.offset()), 0)
                return Unit
            }

            3 -> {
                val writer = `$arg1` as RangeWriter
                val buffer = `$arg2` as OutputBuffer
                // The start position is read from the IntRef at call time, not when the function
                // was built.
                val start = `$arg3` as Ref.IntRef
                writer.write(buffer, start.element, `$arg4`, scope as Int)
                return Unit
            }

            else -> {
                // Every id other than 0 to 3 lands here. Each placeable takes its x from offsets
                // at the same index, so offsets must have at least as many entries as placeables.
                // The y position aligns the child's height within $arg4, always using
                // left-to-right direction.
                val placeables = `$arg1` as Array<LayoutPlaceable>
                val columnLayoutHelper = `$arg2` as ColumnLayoutHelper
                val offsets = `$arg3` as IntArray
                val placement = scope as PlacementContext
                var index = 0
                for (placeable in placeables) {
                    val parentData = placeable.parentData() as? ChildLayoutData
                    val crossAlignment = parentData?.crossAlignment
                    // Child alignment wins over the layout's default alignment
                    val position = crossAlignment?.alignChild(`$arg4`, placeable.height, Direction.Ltr)
                        ?: columnLayoutHelper.alignment.align(placeable.height, `$arg4`)
                    PlacementContext.place(placement, placeable, offsets[index], position)
                    index++
                }
                return Unit
            }
        }
    }
}
