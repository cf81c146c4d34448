/*
 * Packs three unrelated one-argument functions into one class, with branch set by whichever public
 * constructor is used. Branch 0 builds horizontal stepper content from a list, a config and icons.
 * Branch 1 builds an ExpandState from a set and two providers. Branch 2 moves an editing cursor.
 * The private constructor stores every argument as Any?, and invoke casts each one back according
 * to branch.
 */
package unnamed

import com.sollavik.ancode.common.ui_components.stepper.horizontalStepperContent
import com.sollavik.ancode.common.ui_components.stepper.model.StepperActionIcons
import com.sollavik.ancode.common.ui_components.stepper.model.StepperConfig
import kotlin.jvm.internal.Ref

class StepperLambda private constructor(
    val branch: Int,
    val items: Any?,
    val config: Any?,
    val icons: Any?,
    val showLabels: Boolean,
    val callback: Any?
) : Function1<Any?, Any?> {
    constructor(
        items: List<Any?>,
        config: StepperConfig,
        icons: StepperActionIcons,
        showLabels: Boolean,
        callback: (Any?) -> Any?
    ) : this(0, items, config, icons, showLabels, callback)

    /**
     * The parameter order here puts callback before showLabels, unlike the list constructor.
     */
    constructor(
        items: Set<Any?>,
        config: () -> Any?,
        icons: () -> Any?,
        callback: (Any?) -> Any?,
        showLabels: Boolean
    ) : this(1, items, config, icons, showLabels, callback)

    /**
     * This branch reuses the fields for other types: items holds positionRef, config holds
     * editing, icons holds cursor and callback holds accumulatedRef.
     */
    constructor(
        cursor: CursorType,
        editing: EditingState,
        positionRef: Ref.LongRef,
        accumulatedRef: Ref.LongRef,
        showLabels: Boolean
    ) : this(2, positionRef, editing, cursor, showLabels, accumulatedRef)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch casts the stored fields and the argument back to its own types, so a
        // mismatched value throws ClassCastException.
        when (branch) {
            0 -> {
                val list = items as List<*>
                val stepperConfig = config as StepperConfig
                val stepperActionIcons = icons as StepperActionIcons
                val onStepClick = callback as (Any?) -> Any?
                val scope = value as b54
                return horizontalStepperContent(
                    list,
                    stepperConfig,
                    stepperActionIcons,
                    showLabels,
                    onStepClick,
                    scope
                )
            }

            1 -> {
                val items = items as Set<*>
                val config = config as () -> Any?
                val icons = icons as () -> Any?
                val onStepClick = callback as (Any?) -> Any?
                val mode = value as ExpandMode
                return ExpandState(
                    items,
                    config,
                    icons,
                    mode,
                    onStepClick,
                    showLabels
                )
            }

            else -> {
                val positionRef = items as Ref.LongRef
                val editing = config as EditingState
                val cursor = icons as CursorType
                val accumulatedRef = callback as Ref.LongRef
                // The same packed offset is stored in positionRef and passed to moveCursor. After
                // that, accumulatedRef is reset to 0 and pendingIndex to -1.
                val packed = OffsetPacking.pack(editing.cursorOffset(showLabels))
                positionRef.element = packed
                editing.moveCursor(cursor, packed)
                accumulatedRef.element = 0L
                editing.pendingIndex = -1
                return Unit
            }
        }
    }
}
