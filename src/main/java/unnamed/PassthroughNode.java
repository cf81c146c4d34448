/*
 * A modifier node whose transform ignores density and value and returns the node itself. transform
 * does not read the text field.
 */
package unnamed;

public final class PassthroughNode extends ModifierNode implements TransformableNode {
    public String text;

    @Override
    public final Object transform(DensityScale density, Object value) {
        PassthroughNode passthroughNode = this;
        return passthroughNode;
    }
}
