/*
 * Shared closed float range from 0 to 1, both ends included.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public abstract class UnitRanges {

    public static final ClosedFloatingPointRange UNIT_RANGE = RangesKt.rangeTo(0f, 1f);

}
