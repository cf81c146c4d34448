/*
 * Exposes a ScaleModel as a ScrollTarget. Position, extent, viewport size, padding and item grid
 * are read from its layoutInfo and itemCount, and scrollToItem hands a scroll to the model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScrollAdapter implements ScrollTarget {
    public final ScaleModel model;
    public final boolean vertical;

    public ScrollAdapter(ScaleModel scaleModel, boolean z) {
        this.model = scaleModel;
        this.vertical = z;
    }

    @Override
    public final float scrollPosition() {
        return LayoutNodeBoundsKt.currentPosition(this.model);
    }

    @Override
    public final Object scrollToItem(int i, MultiStepCoroutine continuation) {
        ScaleModel scaleModel = this.model;
        // The result is COROUTINE_SUSPENDED while the scroll is suspended, and Unit once it has
        // finished.
        Object result = scaleModel.scroll(DispatchMode.Default, new MultiStepCoroutine(i, null, 4, scaleModel), continuation);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final int contentPaddingOffset() {
        ScaleModel scaleModel = this.model;
        // End padding minus start padding, so start 16 and end 24 give 8.
        return (-scaleModel.layoutInfo().startPadding) + scaleModel.layoutInfo().endPadding;
    }

    @Override
    public final float scrollExtent() {
        ScaleModel scaleModel = this.model;
        return AnimationDefaults2.estimateExtent(scaleModel.layoutInfo(), scaleModel.itemCount());
    }

    @Override
    public final int viewportSize() {
        ScaleModel scaleModel = this.model;
        // The packed viewport size is split by layout orientation: the low 32 bits when vertical,
        // the high 32 bits otherwise. gridInfo uses the vertical flag instead.
        return (int) (scaleModel.layoutInfo().orientation == Orientation2.Vertical ? scaleModel.layoutInfo().viewportSize() & 4294967295L : scaleModel.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final ItemGridInfo gridInfo() {
        ScaleModel scaleModel = this.model;
        // Vertical gives (itemCount, 1), for example (12, 1) for 12 items. Horizontal swaps it to
        // (1, 12).
        return this.vertical ? new ItemGridInfo(scaleModel.itemCount(), 1) : new ItemGridInfo(1, scaleModel.itemCount());
    }
}
