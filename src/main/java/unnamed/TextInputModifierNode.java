/*
 * Acts as a modifier node that links itself into a shared holder while attached and keeps its
 * latest layout coordinates in observable state. onAttach makes this node the holder's
 * textInputModifierNode and reports an illegal state if another node is already there. onDetach
 * hands cleanup to holder.detach. The coordinates state starts null until the first onPositioned
 * call.
 */
package unnamed;

public final class TextInputModifierNode extends BaseModifierNode implements PositionAwareNode, LocalReadingNode, StyleApplier {
    public TextInputNodeHolder holder;
    public InputState inputState;
    public Handle handle;
    public final MutableState2 coordinatesState;

    public TextInputModifierNode(TextInputNodeHolder holder, InputState inputState, Handle handle) {
        this.holder = holder;
        this.inputState = inputState;
        this.handle = handle;
        this.coordinatesState = androidx.compose.runtime.c.i(null);
    }

    /**
     * Each positioning pass replaces the stored coordinates, so readers of the state see the
     * newest value.
     */
    @Override
    public final void onPositioned(NodeCoordinates coordinates) {
        ((MutableStateCell) this.coordinatesState).setValue(coordinates);
    }

    @Override
    public final void onAttach() {
        TextInputNodeHolder holder = this.holder;
        if (holder.textInputModifierNode != null) {
            StateChecks.reportIllegalState("Expected textInputModifierNode to be null");
        }
        // Only one node per holder is expected at a time, which the null check above enforces.
        holder.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        holder.detach(this);
    }
}
