/*
 * Adapts a pager's Sampler to PagerScrollHost. Viewport, offset and range queries are answered
 * from its layout info and scroll position. Page jumps are forwarded to scrollToPage with a zero
 * offset. Positions use a fixed 500 units per page. The fling range is computed lazily once and
 * flipped when reverseLayout is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PagerScrollAdapter implements PagerScrollHost {
    public final boolean reverseLayout;
    public final LazyInt range;
    public final Sampler pagerState;

    public PagerScrollAdapter(Sampler thisRef, boolean z) {
        this.pagerState = thisRef;
        this.reverseLayout = z;
        this.range = LazyHelper.create(new SamplerLambda(thisRef, 2));
    }

    @Override
    public final int getViewportSize() {
        Sampler thisRef$iv = this.pagerState;
        // The viewport size is packed into one long: vertical pagers take the low 32 bits, all
        // others the high 32 bits.
        return (int) (thisRef$iv.getLayoutInfo().getOrientation() == Orientation2.Vertical ? 4294967295L & thisRef$iv.getLayoutInfo().getViewportSize() : thisRef$iv.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float getScrollOffset() {
        Sampler thisRef$iv = this.pagerState;
        // Example: page 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return thisRef$iv.scrollPosition.getCurrentPage() * 500 + thisRef$iv.scrollPosition.getPageOffset();
    }

    @Override
    public final Object scrollToPage(int target, MultiStepCoroutine continuation) {
        SamplerCompanion companion = Sampler.companion;
        Object coroutine_suspended = this.pagerState.scrollToPage(target, 0, continuation);
        return coroutine_suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutine_suspended : Unit.INSTANCE;
    }

    @Override
    public final int getEndIndex() {
        Sampler thisRef$iv = this.pagerState;
        int pageSize = thisRef$iv.getLayoutInfo().getPageSize();
        return thisRef$iv.getLayoutInfo().getPageSpacing() + pageSize;
    }

    @Override
    public final float getFirstVisibleOffset() {
        Sampler thisRef$iv = this.pagerState;
        int page = thisRef$iv.scrollPosition.getCurrentPage();
        int offset = thisRef$iv.scrollPosition.getPageOffset();
        if (thisRef$iv.isScrollInProgress()) {
            // While a scroll is running the value is 100 higher, so page 3, offset 40 reads 1640.0
            // instead of 1540.0.
            return page * 500 + offset + 100.0F;
        }
        return page * 500 + offset;
    }

    @Override
    public final PageRange getFlingRange() {
        // With a range value of 7, reversed layout gives PageRange(7, 1) and normal layout gives
        // PageRange(1, 7).
        return this.reverseLayout ? new PageRange(((Number) this.range.getValue()).intValue(), 1) : new PageRange(1, ((Number) this.range.getValue()).intValue());
    }
}
