/*
 * Stateless singleton that gives a fixed left-to-right layout direction, a FixedDensity built from
 * 1.0f and 1.0f, and a constant elapsedMillis value; each one is created once and returned
 * unchanged on every call.
 */
package unnamed;

public final class UnitDensityProvider implements DensityLayoutScope {
    public static final UnitDensityProvider INSTANCE;
    public static final LayoutDirection LAYOUT_DIRECTION;
    public static final FixedDensity DENSITY;
    private static final long elapsedMillis = 9205357640488583168L;

    static {
        INSTANCE = new UnitDensityProvider();
        LAYOUT_DIRECTION = LayoutDirection.Ltr;
        DENSITY = new FixedDensity(1.0f, 1.0f);
    }

    @Override
    public final long elapsedMillis() {
        return UnitDensityProvider.elapsedMillis;
    }

    @Override
    public final DensityScope2 getDensity() {
        return UnitDensityProvider.DENSITY;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return UnitDensityProvider.LAYOUT_DIRECTION;
    }
}
