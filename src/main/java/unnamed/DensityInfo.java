/*
 * Returns the density, font scale, layout direction and size limit fixed at construction through
 * the DensityScope getters. The layout direction is kept in the field named textConverter.
 */
package unnamed;

public final class DensityInfo extends DensityScope {
    public final LayoutDirectionKind textConverter;
    public final float densityValue;
    public final float fontScaleValue;
    public final int sizeLimit;

    /**
     * Arguments run sizeLimit, direction, density, then font scale.
     */
    public DensityInfo(int sizeLimit, LayoutDirectionKind textConverter, float densityValue, float fontScaleValue) {
        this.sizeLimit = sizeLimit;
        this.textConverter = textConverter;
        this.densityValue = densityValue;
        this.fontScaleValue = fontScaleValue;
    }

    @Override
    public final float getDensity() {
        return this.densityValue;
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.textConverter;
    }

    @Override
    public final int getSizeLimit() {
        return this.sizeLimit;
    }

    @Override
    public final float getFontScale() {
        return this.fontScaleValue;
    }
}
