/*
 * Measure scope that forwards every density and unit conversion to a delegate but reports its own
 * layout direction, and builds fixed-size measure results after range-checking the size.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements SizedLayoutFactory, LayoutDirectionAware {
    public final LayoutDirectionAware delegate;
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope(LayoutDirectionAware delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult createSizedInternal(int i, int i2, Map map, Function1 function1) {
        // Negative sizes are clamped to 0 before the range check, so only values that are too
        // large can fail it.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Masking with -16777216 keeps the top 8 bits, so any value of 2^24 or more fails:
        // 16777215 passes, 16777216 does not.
        if ((((-16777216) & i) != 0) || (((-16777216) & i2) != 0)) {
            Preconditions3.fail("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and " + ((1 << 24) - 1) + '.');
        }
        // The result keeps the clamped width and height and the given map.
        return new FixedMeasureResult(i, i2, map);
    }

    @Override
    public final boolean isRtl() {
        // Conversions go to the delegate, so density and font scale always match the wrapped
        // scope.
        return this.delegate.isRtl();
    }

    @Override
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override
    public final long toPxSize(long j) {
        return this.delegate.toPxSize(j);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float toDpFromPx(float f) {
        return this.delegate.toDpFromPx(f);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final float toPxFromSp(long j) {
        return this.delegate.toPxFromSp(j);
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.delegate.toDpFromInt(i);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.delegate.toDpFromSp(j);
    }

    @Override
    public final float toPx2(float f) {
        return this.delegate.toPx2(f);
    }

    @Override
    public final long toTextUnit(float f) {
        return this.delegate.toTextUnit(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final long toSpFromDp(float f) {
        return this.delegate.toSpFromDp(f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Only the layout direction comes from this object; isRtl above still asks the delegate,
        // not this field.
        return this.layoutDirection;
    }
}
