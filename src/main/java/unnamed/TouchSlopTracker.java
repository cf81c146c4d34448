/*
 * Decides when accumulated drag distance passes a touch slop so the navigation gesture takes over,
 * and maps the tracker state to the action reported to callers.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TouchSlopTracker {
    public float offset;
    public float totalDistance;
    public final float touchSlop;
    public TouchState state;
    public float lastDistance;

    public TouchSlopTracker(float touchSlop) {
        this.touchSlop = touchSlop;
        // Rejects any negative, infinite or NaN slop.
        if ((touchSlop < 0.0f && Math.abs(touchSlop) <= Float.MAX_VALUE) || !(touchSlop >= 0.0f && Math.abs(touchSlop) <= Float.MAX_VALUE)) {
            ThrowUtils.throwIllegalArgumentForMessage("touchSlop must be finite and non-negative");
            throw null;
        }
        this.state = TouchState.Possible;
    }

    public final TouchAction claimNavigation() {
        // Claims only when the total exceeds the slop and is at least the last step's magnitude;
        // for slop 8, total 20 and last 5 the offset becomes 12.
        if (this.totalDistance <= this.touchSlop || this.totalDistance < Math.abs(this.lastDistance)) {
            return TouchAction.Continue;
        }
        this.offset = RangesKt.coerceAtLeast(this.totalDistance - this.touchSlop, 0.0f);
        this.state = TouchState.NavigationOwned;
        return TouchAction.ClaimNavigation;
    }

    public final TouchAction nextAction() {
        int iOrdinal = this.state.ordinal();
        // Ordinals 0 and 1 report no action; an ordinal above 4 reaches throwNoWhenBranchMatched.
        if (iOrdinal == 0 || iOrdinal == 1) {
            return null;
        }
        if (iOrdinal == 2) {
            return TouchAction.YieldToChild;
        }
        if (iOrdinal == 3) {
            return TouchAction.ClaimNavigation;
        }
        if (iOrdinal == 4) {
            return TouchAction.Cancelled;
        }
        Preconditions2.throwNoWhenBranchMatched();
        return null;
    }
}
