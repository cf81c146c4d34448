/*
 * One-argument callback that writes the received Float into either the width or the height of a
 * fixed PixelSize, chosen by variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatCallback implements Function1 {
    public final int variant;
    public final PixelSize target;

    public FloatCallback(PixelSize pixelSize, int variant) {
        this.variant = variant;
        target = pixelSize;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        PixelSize pixelSize = this.target;
        // Unboxing fails here, before the switch, on a null or non-Float argument.
        float floatValue = (Float) obj;
        // Variant 0 sets the width; every other value, for example 1, sets the height.
        switch (variant) {
            case 0:
                pixelSize.setWidth(floatValue);
                return Unit.INSTANCE;
            default:
                pixelSize.setHeight(floatValue);
                return Unit.INSTANCE;
        }
    }
}
