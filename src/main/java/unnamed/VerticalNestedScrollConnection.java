/*
 * Nested-scroll handler for a paged list. Before a scroll, while the current page is partly
 * offset, it routes the x delta into the list's scroll dispatcher. After a scroll it either
 * cancels or reports a value built from the leftover delta, depending on the source and
 * scrollEnabled. In every packed long the x component sits in the high 32 bits and y in the low
 * 32. Fling handling returns without suspending.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

public final class VerticalNestedScrollConnection implements NestedScrollHandler {
    public final LazyIntState state;
    public final ViewDirection layoutDirection;

    public VerticalNestedScrollConnection(LazyIntState state, ViewDirection layoutDirection) {
        Orientation2 orientation = Orientation2.Vertical;
        this.state = state;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        Orientation2 orientation = Orientation2.Vertical;
        Orientation2 orientation1 = Orientation2.Vertical;
        long pack = PackedFloatPair.pack(0.0f, 0.0f, 1, available);

        return new PackedFloatPair(pack);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Source 2 with leftover x aborts by throwing CancellationException; with x at zero it
        // falls through.
        if (source == 2) {
            Orientation2 orientation = Orientation2.Vertical;
            float available2 = Float.intBitsToFloat((int) (available >> 32));
            if (available2 != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        // With scrolling disabled and x leftover, the result is built from available by
        // copyOffset. Otherwise 0L is returned, with both components 0.0.
        if (!this.state.scrollEnabled) {
            Orientation2 orientation = Orientation2.Vertical;
            float available3 = Float.intBitsToFloat((int) (available >> 32));
            if (available3 != 0.0f) {
                Orientation2 orientation1 = Orientation2.Vertical;
                Orientation2 orientation2 = Orientation2.Vertical;
                return Offset.copyOffset(0.0f, 0.0f, 1, available);
            }
        }
        return 0L;
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        Orientation2 orientation = Orientation2.Vertical;
        ScrollableListState pagerState = this.state;
        OffsetFractionState offsetState = pagerState.offsetState;

        // Acts only for source 1 and a page fraction above 1e-6 in magnitude; otherwise it
        // consumes nothing.
        if (source == 1 && Math.abs(offsetState.fraction()) > 1.0E-6d) {
            float availableX = Float.intBitsToFloat((int) (available >> 32));
            if (Math.abs(availableX) > 0.0f) {
                PagedLayoutResult layoutInfo = pagerState.layoutInfo();
                float minDelta = offsetState.fraction() * pagerState.pageSpan();

                // Example: fraction 0.25, pageSpan 400, mainAxisSize 380 and spacing 20 give
                // minDelta 100 and maxDelta 400 * -1 + 100 = -300. After the swap the range is
                // [-300, 100], so availableX 250 coerces to 100.
                float maxDelta = (layoutInfo.mainAxisSize + layoutInfo.spacing) * -Math.signum(offsetState.fraction()) + minDelta;

                // coerceIn throws when its minimum exceeds its maximum, and for a positive
                // fraction maxDelta falls below minDelta, so the two are swapped.
                if (offsetState.fraction() > 0.0f) {
                    float swap = minDelta;
                    minDelta = maxDelta;
                    maxDelta = swap;
                }
                float scrollBy = RangesKt.coerceIn(availableX, minDelta, maxDelta);
                ViewDirection layoutDirection = this.layoutDirection;
                boolean isRtl = (layoutDirection == ViewDirection.Rtl);
                ScrollDispatcher dispatcher = pagerState.scrollDispatcher;
                // In LTR the delta is negated before dispatch and the result negated back; in RTL
                // both are used as they are.
                float x = isRtl
                        ? dispatcher.scrollBy(scrollBy)
                        : -dispatcher.scrollBy(-scrollBy);
                Orientation2 orientation1 = Orientation2.Vertical;
                float y = Float.intBitsToFloat((int) (available & 0xFFFFFFFFL));
                // consumed x in the high 32 bits, untouched y in the low 32 bits
                long high = Float.floatToRawIntBits(x);
                return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | high << 32;
            }
        }
        return 0L;
    }


}
