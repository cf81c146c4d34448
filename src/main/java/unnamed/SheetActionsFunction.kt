/*
 * Acts as a one-argument callback whose mode is fixed by the public constructor used. The
 * sheet-first constructor adds accessibility actions to the argument. The scope-first constructor
 * launches a coroutine for a Float value and attaches a completion handler built from the sheet
 * and onDismiss.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0 adds the bottom sheet's accessibility actions,
// mode 1 launches a sheet job for a value and reacts to its completion.
class SheetActionsFunction private constructor(
    val mode: Int,
    val scope: CoroutineScope,
    val sheet: SheetState2,
    val onDismiss: () -> Unit
) : (Any?) -> Unit {
    // Accessibility actions
    constructor(
        sheet: SheetState2,
        onDismiss: () -> Unit,
        scope: CoroutineScope
    ) : this(0, scope, sheet, onDismiss)

    // Value handler
    constructor(
        scope: CoroutineScope,
        sheet: SheetState2,
        onDismiss: () -> Unit
    ) : this(1, scope, sheet, onDismiss)

    /**
     * Both branches cast p1 without checking, so an argument of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val anchorState = sheet.anchorState
                (p1 as uh7).a(
                    hh7.v,
                    v2("Dismiss bottom sheet", ActionDispatcher2(15, onDismiss))
                )

                // The dismiss action is added first in every call. At most one more action
                // follows, chosen in order: expand when the current value is
                // IntermediatelyExpanded (code 3) or SlightlyExpanded (4), else collapse when the
                // anchors contain IntermediatelyExpanded (5) or SlightlyExpanded (6). With neither
                // state, nothing more is added.
                if (sheet.currentValue == SheetValue.IntermediatelyExpanded) {
                    p1.a(
                        hh7.t,
                        v2("expand bottom sheet", SheetAction(sheet, scope, 3))
                    )
                } else if (sheet.currentValue == SheetValue.SlightlyExpanded) {
                    p1.a(
                        hh7.t,
                        v2("expand bottom sheet", SheetAction(sheet, scope, 4))
                    )
                } else if (anchorState.anchors.containsKey(SheetValue.IntermediatelyExpanded)) {
                    p1.a(
                        hh7.u,
                        v2("Collapse bottom sheet", SheetAction(sheet, scope, 5))
                    )
                } else if (anchorState.anchors.containsKey(SheetValue.SlightlyExpanded)) {
                    p1.a(
                        hh7.u,
                        v2("Collapse bottom sheet", SheetAction(sheet, scope, 6))
                    )
                }
            }
            else -> {
                // The completion handler runs however the job ends, including cancellation or
                // failure.
                scope.launch(
                    block = HoverAnimationJob(sheet, p1 as Float, null, 0)
                ).invokeOnCompletion(
                    ConditionalInvokeAction(sheet, onDismiss, 0)
                )
            }
        }
    }
}
