/*
 * Immutable holder that pairs two ModelValue objects as first and second.
 */
package unnamed;

public final class ModelPair {
    public final ModelValue first;
    public final ModelValue second;

    public ModelPair(ModelValue inputs, ModelValue residuals) {
        this.first = inputs;
        this.second = residuals;
    }
}
