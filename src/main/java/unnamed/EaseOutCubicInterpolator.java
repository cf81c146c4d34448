/*
 * Returns 1 − (1 − f)³, so f = 0.5 gives 0.875.
 */
package unnamed;

public final class EaseOutCubicInterpolator implements FloatFunction {
    @Override
    public final float apply(float fraction) {
        return 1f - ((float) Math.pow(1f - fraction, 3.0d));
    }
}
