/*
 * Modifier node whose apply ignores both arguments and returns the node itself.
 */
package unnamed;

public final class ModifierNodeAdapter extends ModifierNode implements DensityModifier {
    public LongCombiner delegate;
    public boolean isAttached;

    @Override
    public final Object apply(DensityScope2 density, Object targetElement) {
        return this;
    }
}
