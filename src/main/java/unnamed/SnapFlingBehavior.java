/*
 * Works out snapping distances for a paged list. The approach offset is how far a fling may travel
 * past one page toward its target page. The snap offset finds the nearest page offsets on either
 * side of the snap anchor, zeroes sides as the state's c() and d() and the velocity check dictate,
 * and lets snapOffsetFn choose the result.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.ranges.RangesKt;

public final class SnapFlingBehavior implements SnapLayoutInfoProvider {

    public final LazyIntState state;
    /**
     * Receives the velocity and the backward and forward candidates; its result must be one of
     * them or 0.
     */
    public final RouteContentRenderer snapOffsetFn;

    public SnapFlingBehavior(LazyIntState lazyListState, RouteContentRenderer routeContentRenderer, SnapConfig snapConfig) {
        this.state = lazyListState;
        this.snapOffsetFn = routeContentRenderer;
    }

    @Override
    public final float calculateApproachOffset(float f, float f2) {
        LazyIntState lazyIntStateW0 = this.state;
        int iM = lazyIntStateW0.m();
        MutableState2 layoutState;
        MutableState2 layoutStateAgain = layoutState = lazyIntStateW0.n;
        // One page step in pixels is m() plus the layout spacing; for example, 90 + 10 gives 100.
        int pageSize = ((PagedLayoutResult) ((SnapshotValueState) layoutState).getValue()).spacing + iM;
        // A zero step would divide by zero below, so no approach distance is given.
        if (pageSize == 0) {
            return 0.0f;
        }
        int currentPage = lazyIntStateW0.f;
        // With a negative velocity the page index used for targeting moves up by one.
        if (f < 0.0f) {
            currentPage++;
        }
        // Target page is the decay distance in whole pages added to the current page and kept
        // within 0 to l(); for example, distance 350 with step 100 from page 3 gives 6.
        int iCoerceIn = RangesKt.coerceIn(((int) (f2 / pageSize)) + currentPage, 0, lazyIntStateW0.l());
        lazyIntStateW0.m();
        int spacing = ((PagedLayoutResult) ((SnapshotValueState) layoutStateAgain).getValue()).spacing;
        long currentPageLong = currentPage;
        // Limits the target page to one page away from the current one.
        int iCoerceAtLeast = RangesKt.coerceAtLeast(Math.abs((RangesKt.coerceIn(RangesKt.coerceIn(iCoerceIn,
                (int) RangesKt.coerceAtLeast(currentPageLong - 1L, 0L), (int) RangesKt.coerceAtMost(currentPageLong + 1L, 2147483647L)), 0, lazyIntStateW0.l())
                - currentPage) * pageSize) - pageSize, 0);
        if (iCoerceAtLeast == 0) {
            return iCoerceAtLeast;
        }
        // A nonzero distance takes the sign of the velocity.
        return Math.signum(f) * iCoerceAtLeast;
    }

    @Override
    public final float calculateSnapOffset(float f) {
        LazyIntState lazyIntStateW0 = this.state;
        SnapAnchor snapAnchor = lazyIntStateW0.k().n;
        List list = lazyIntStateW0.k().a;
        int size = list.size();
        // f2 gathers the smallest offset at or after the anchor and f3 the largest at or before
        // it; the infinities mean none found yet.
        float f2 = Float.POSITIVE_INFINITY;
        float f3 = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            PageItemInfo pageItemInfo = (PageItemInfo) list.get(i);
            int layoutSize = PagerLayoutInfos.t(lazyIntStateW0.k());
            int beforePadding = -lazyIntStateW0.k().f;
            int afterPadding = lazyIntStateW0.k().d;
            int itemSize = lazyIntStateW0.k().b;
            int offset = ((MeasuredPage) pageItemInfo).j;
            lazyIntStateW0.l();
            // Distance of this page from the anchor position that snapAnchor.d computes from
            // layout size, item size and both paddings; for example, offset 130 against anchor 100
            // gives 30.
            float fD = (float) offset - snapAnchor.d(layoutSize, itemSize, beforePadding, afterPadding);
            if (fD <= 0.0f && fD > f3) {
                f3 = fD;
            }
            if (fD >= 0.0f && fD < f2) {
                f2 = fD;
            }
        }
        // When only one side has a page, both candidates take that side's value; with no pages
        // both stay infinite.
        if (f3 == Float.NEGATIVE_INFINITY) {
            f3 = f2;
        }
        if (f2 == Float.POSITIVE_INFINITY) {
            f2 = f3;
        }
        // When d() is false the forward candidate becomes 0, and so does the backward one if
        // PagerSnapChecks.v holds for this velocity.
        if (!lazyIntStateW0.d()) {
            if (PagerSnapChecks.v(lazyIntStateW0, f)) {
                f3 = 0.0f;
                f2 = 0.0f;
            } else {
                f2 = 0.0f;
            }
        }
        // When c() is false the backward candidate becomes 0, and the forward one too unless v
        // holds.
        if (!lazyIntStateW0.c()) {
            boolean v = PagerSnapChecks.v(lazyIntStateW0, f);
            f3 = 0.0f;
            if (!v) {
                f2 = 0.0f;
            }
        }
        Pair pairTo = TuplesKt.to(Float.valueOf(f3), Float.valueOf(f2));
        float fFloatValue = ((Number) pairTo.component1()).floatValue();
        float fFloatValue2 = ((Number) pairTo.component2()).floatValue();
        float fFloatValue3 = ((Number) this.snapOffsetFn.invoke(Float.valueOf(f), Float.valueOf(fFloatValue), Float.valueOf(fFloatValue2))).floatValue();
        // StateChecks.c is called when the chosen value is neither candidate nor 0.
        if (fFloatValue3 != fFloatValue && fFloatValue3 != fFloatValue2 && fFloatValue3 != 0.0f) {
            StateChecks.c("Final Snapping Offset Should Be one of " + fFloatValue + ", " + fFloatValue2 + " or 0.0");
        }
        // An infinite choice, which can happen when no page was visible, becomes no movement.
        if (fFloatValue3 == Float.POSITIVE_INFINITY || fFloatValue3 == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return fFloatValue3;
    }
}
