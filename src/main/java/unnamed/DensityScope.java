/*
 * Holds mutable density, font scale, size, layout direction and effect state for one owner.
 * Density and font-scale queries read the fields directly, and resource creation is passed to a
 * registry built in the constructor.
 */
package unnamed;

public final class DensityScope implements DensityProvider, ResourceFactory {
    public final ScopeOwner owner;
    public float density;
    public float fontScale;
    public long size;
    public WritingDirection layoutDirection;
    public EffectHandle effect;
    public float value;
    public final SourceRegistry registry;

    public DensityScope(ScopeOwner owner) {
        this.owner = owner;
        this.density = 1.0f;
        this.fontScale = 1.0f;
        // two NaN floats packed into one long
        this.size = 9205357640488583168L;
        this.layoutDirection = WritingDirection.Ltr;
        this.registry = new SourceRegistry(3);
    }

    @Override
    public final Job2 create(String first, String second) {
        // Both strings go to the registry unchanged, and its result, whatever it is, is returned
        // as is.
        return this.registry.lookup(first, second);
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }
}
