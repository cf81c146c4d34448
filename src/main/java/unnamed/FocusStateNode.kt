/*
 * Tracks focus for a delegating node: focusTarget is registered as its delegate at construction.
 * Each updateFocus gets a pin handle from an observed read and, only while focused, swaps it in
 * for the held one.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FocusStateNode : DelegatingNodeBase(), Dismissable, FocusAwareNode {

    @JvmField
    val focusTarget: FocusTargetDelegate = FocusTargetDelegate(
        0,
        9,
        ScriptRuntimeFunctionRef(2, this, FocusStateNode::class.java,
            "onFocusStateChange",
            "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V",
            0,
            4),
    )

    @JvmField
    var focusHandle: PinHandle? = null

    init {
        delegate(focusTarget)
    }

    override fun updateFocus() {
        val ref = Ref.ObjectRef<PinHandle>()
        // Observes the reads made by the lambda, which fills in ref.
        NodeObservation.observeReads(this, LambdaDispatch(0, ref, this))
        val element = ref.element
        // When focus is absent nothing changes. Otherwise the old handle is released before the
        // new one is pinned, and a null element leaves focusHandle null.
        if (focusTarget.currentState().hasFocus()) {
            focusHandle?.release()
            element?.pin()
            focusHandle = element
        }
    }
}
