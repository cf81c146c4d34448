/*
 * Placement step that positions one placeable within the space left over inside the available
 * size. The policy's measure function turns the leftover width and height, together with the
 * layout direction, into an offset, and the placeable is placed at that offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlacementLambda implements Function1 {
    public final LayoutPolicy policy;
    public final int availableWidth;
    public final Placeable placeable;
    public final int availableHeight;
    public final SizedLayoutFactory layoutFactory;

    public PlacementLambda(LayoutPolicy layoutPolicy, int availableWidth, Placeable placeable, int availableHeight, SizedLayoutFactory sizedLayoutFactory) {
        this.policy = layoutPolicy;
        this.availableWidth = availableWidth;
        this.placeable = placeable;
        this.availableHeight = availableHeight;
        this.layoutFactory = sizedLayoutFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureScope measureScope = (MeasureScope) obj;
        Function2 function2 = this.policy.measure;
        // With 200 by 100 available and a 150 by 40 placeable, the leftover is 50 by 60, packed as
        // (50L << 32) | 60. The 32-bit mask keeps a negative height difference from spilling into
        // the width half.
        Placeable placeable = this.placeable;
        // remaining space packed with the width in the high and the height in the low 32 bits
        Offsets offsets = (Offsets) function2.invoke(new IndexedValue2(((long) (this.availableWidth - placeable.width) << 32) | ((this.availableHeight - placeable.height) & 0xffffffffL)), this.layoutFactory.getLayoutDirection());
        // The returned Offsets holds its position already packed, and placeAt takes packedValue
        // directly.
        MeasureScope.placeAt(measureScope, placeable, offsets.packedValue);
        return Unit.INSTANCE;
    }
}
