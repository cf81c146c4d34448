/*
 * Layout modifier node for a lazy list that measures its child with the incoming constraints and
 * decides whether beyond-bounds layout can extend in a requested direction code.
 * canScrollBeyondBounds first rejects codes that don't fit the orientation. It then asks
 * isReversedDirection whether to look past the range's end or before its start, using the item
 * count from itemProvider.
 */
package unnamed;

public final class LazyListLayoutModifier extends ModifierNode implements IntrinsicMeasurePolicy2, LocalProviderNode, BeyondBoundsHost {
    public static final EmptyBeyondBoundsScope Factory = new EmptyBeyondBoundsScope();
    public ItemCountState itemProvider;
    public ItemListHolder2 lazyListState;
    public Orientation2 orientation;

    @Override // unnamed.IntrinsicMeasurePolicy2
    public final hv4 measure(SizedLayoutFactory scope, ScalarSource measurable, long j) {
        n96 placeable = measurable.convertRange(j);
        return SizedLayoutFactory.createSizedDefault(scope, placeable.a, placeable.b, new RenderLambda(placeable, 12));
    }

    public final boolean canScrollBeyondBounds(IndexRange range, int i) {
        int g;
        boolean z;
        // Codes 5 and 6 are refused for a horizontal list and codes 3 and 4 for a vertical one.
        // Codes 1 and 2 pass for either orientation, and any other code goes to
        // throwIllegalStateForMessage.
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation2.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation2.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            ThrowUtils.throwIllegalStateForMessage("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // A reversed direction can extend only if the range ends before the last item, for example
        // end 8 with 10 items. A forward direction can extend only if the range starts after item
        // 0.
        if (isReversedDirection(i)) {
            g = range.end;
            z = g < this.itemProvider.itemCount() - 1;
        } else {
            g = range.start;
            if (g <= 0) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    /**
     * Codes 1 and 5 are forward and codes 2 and 6 are reversed. For codes 3 and 4 the answer
     * depends on the layout node's direction ordinal: 3 is reversed only at ordinal 1, and 4 only
     * at ordinal 0.
     */
    public final boolean isReversedDirection(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i != 5) {
            if (i == 6) {
                return true;
            }
            if (i != 3) {
                if (i != 4) {
                    ThrowUtils.throwIllegalStateForMessage("Lazy list does not support beyond bounds layout for the specified direction");
                    return false;
                }
                int ordinal = NodeKindUtilsKt.layoutNodeOf(this).direction.ordinal();
                if (ordinal == 0) {
                    return true;
                }
                if (ordinal == 1) {
                    return false;
                }
                // An ordinal other than 0 or 1 goes to throwNoWhenBranchMatched.
                Preconditions2.throwNoWhenBranchMatched();
                return false;
            }
            int ordinal2 = NodeKindUtilsKt.layoutNodeOf(this).direction.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    return true;
                }
                // Likewise, any ordinal other than 0 or 1 for code 3 reaches
                // throwNoWhenBranchMatched.
                Preconditions2.throwNoWhenBranchMatched();
            }
        }
        return false;
    }
}
