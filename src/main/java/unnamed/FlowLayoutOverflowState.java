/*
 * Holds overflow settings for a flow layout that are fixed: type Clip and zero for both collapse
 * thresholds. Since no field varies, any two instances are equal and share one hash code.
 * placeOverflow measures each non-null start or end source against the maximum height of the
 * constraints oriented horizontally.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public final void placeOverflow(ScalarSource start, ScalarSource end, long constraints) {
        long oriented = ConstraintsUtils.orient(constraints, AxisOrientation.Horizontal);
        if (start != null) {
            // The measured start position is fed back into getOffset, so the packed value holds
            // that position together with the offset found at it.
            int hPlace = start.measureStart(ConstraintValues.maxHeight(oriented));
            long packed = IntOffsetValue.pack(hPlace, start.getOffset(hPlace));
            new IntOffsetValue(packed);
        }
        if (end != null) {
            int hPlace2 = end.measureStart(ConstraintValues.maxHeight(oriented));
            long packed2 = IntOffsetValue.pack(hPlace2, end.getOffset(hPlace2));
            new IntOffsetValue(packed2);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other FlowLayoutOverflowState is equal, which agrees with the constant hashCode
        // below.
        if (!(other instanceof FlowLayoutOverflowState)) {
            return false;
        }
        OverflowType overflowType = OverflowType.Clip;
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(0) + AlignmentLine.combineHash(0, OverflowType.Clip.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
