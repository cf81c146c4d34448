/*
 * Returns the float given at construction from resolve and ignores every argument.
 */
package unnamed;

public final class ConstantFloatProvider implements MapPoint {
    public final float value;

    public ConstantFloatProvider(float f) {
        this.value = f;
    }

    @Override
    public final float resolve(ResolveContext resolveContext, ResolveScope resolveScope, RectBounds rectBounds, float f) {
        return this.value;
    }
}
