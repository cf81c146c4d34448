/*
 * Supplies, on each invoke, density.toPx2 applied to a fixed size chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DpToPxSupplier implements Function0 {
    public final int kind;
    public final DensityScope2 density;

    public DpToPxSupplier(
            DensityScope2 density,
            int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        DensityScope2 density = this.density;
        // kind 0 converts 125 and kind 1 converts 56; any other kind falls back to 125. The result
        // is boxed as a Float.
        switch (kind) {
            case 0:
                return Float.valueOf(density.toPx2(125.0f));
            case 1:
                return Float.valueOf(density.toPx2(56.0f));
            default:
                return Float.valueOf(density.toPx2(125.0f));
        }
    }
}
