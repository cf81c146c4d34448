/*
 * Computes a size from the supplier's current value on each call and wraps it in an EditorUpdate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MinSizeSupplier implements Function0 {
    public final int kind;
    public final FloatSupplier supplier;

    public MinSizeSupplier(FloatSupplier floatSupplier, int i) {
        this.kind = i;
        this.supplier = floatSupplier;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FloatSupplier floatSupplier = this.supplier;
        // Every kind takes the same path: ShapeOutline.lerp with 24, 16 and the supplied value.
        switch (i) {
            case 0: {
                float size = ShapeOutline.lerp(24.0F, 16.0F, floatSupplier.invoke());
                return new EditorUpdate(size);
            }
            default: {
                float size = ShapeOutline.lerp(24.0F, 16.0F, floatSupplier.invoke());
                return new EditorUpdate(size);
            }
        }
    }
}
