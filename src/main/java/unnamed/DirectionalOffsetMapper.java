/*
 * Wraps another FloatMapper and shifts its inputs by a size read from sizeProvider on every call,
 * so a size change takes effect on the next mapping.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DirectionalOffsetMapper implements FloatMapper {
    public final Function0 sizeProvider;
    public final LayoutDirection layoutDirection;
    public final boolean reversed;
    public final FloatMapper delegate;

    public DirectionalOffsetMapper(Function0 sizeProvider, LayoutDirection layoutDirection, boolean reversed, FloatMapper delegate) {
        this.sizeProvider = sizeProvider;
        this.layoutDirection = layoutDirection;
        this.reversed = reversed;
        this.delegate = delegate;
    }

    @Override
    public final float map(float outputMin, float outputMax, float absoluteOffset) {
        int i2 = ((Number) sizeProvider.invoke()).intValue();
        boolean isLeftRotated = layoutDirection == LayoutDirection.Rtl;
        // Only when the mapper is not reversed and the direction is Rtl does outputMin stay put;
        // in every other case, size 10 turns outputMin 0 into -10.
        float newOutputMin = reversed || !isLeftRotated
            ? outputMin - i2
            : outputMin;
        // absoluteOffset is always reduced by the size and outputMax never is; e.g. offset 25 with
        // size 10 reaches the delegate as 15.
        return delegate.map(newOutputMin, outputMax, absoluteOffset - i2);
    }
}
