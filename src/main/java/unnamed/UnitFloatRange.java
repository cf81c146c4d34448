/*
 * Holds one shared closed float range from 0 to 1, with both ends included.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public abstract class UnitFloatRange {

    public static final ClosedFloatingPointRange unitRange = RangesKt.rangeTo(0.0F, 1.0F);
}
