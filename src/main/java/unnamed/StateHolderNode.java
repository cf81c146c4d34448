/*
 * Modifier node that answers parent-data resolution with its own state after null-checking
 * density, ignoring the incoming object.
 */
package unnamed;

public final class StateHolderNode extends ModifierNode implements ParentDataNode {
    public HolderState state;

    @Override
    public final Object resolve(DensityScope2 density, Object obj) {
        density.getClass();
        return this.state;
    }
}
