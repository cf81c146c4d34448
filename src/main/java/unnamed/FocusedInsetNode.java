/*
 * Modifier node that records focus changes, forwards pointer events and cancellation to a
 * pointer-input delegate attached at construction, and reports padding computed from the layout
 * node's density.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusedInsetNode extends AbstractNode implements LayoutModifier, FocusListenerNode, FocusEventNode {
    public boolean focused;
    public Function0 factory;
    public final PointerInputDelegate delegate;

    public FocusedInsetNode(Function0 factory) {
        this.factory = factory;
        // The delegate is created and attached once, and both pointer callbacks below forward to
        // this same instance.
        PointerInputDelegate delegateNode = PointerInputModifiers.pointerInput(new DispatchLambda(7, this));
        attachDelegate(delegateNode);
        this.delegate = delegateNode;
    }

    @Override
    public final long getPadding() {
        TouchBoundsSpec spec = ModifierDefaults.TOUCH_BOUNDS;
        DensityScope density = ViewUtils.requireLayoutNode(this).density;
        spec.getClass();
        // Four dp values are converted with the current density and packed into one long; at
        // density 2, 10, 40, 10 and 40 become 20, 80, 20 and 80 pixels.
        return UiHelpers3.packFourInts(density.roundToPx(10.0F),
                density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
    }

    @Override
    public final void onFocusEvent(FocusInfo focusState) {
        // Overwritten on every focus event, so it always reflects the latest state.
        this.focused = ((FocusInfoImpl) focusState).isFocused();
    }

    @Override
    public final void onPointerEvent(GestureEvent event, InputPhase pass, long bounds) {
        this.delegate.onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        this.delegate.onCancelPointerInput();
    }
}
