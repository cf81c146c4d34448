/*
 * One no-argument function whose id picks the action on a DragState. Id 0 cancels the drag and 1
 * returns the current position as an Offset. Any other id returns the root-relative position of
 * local zero, or the unspecified offset when no coordinates are set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchLambda implements Function0 {
    public final int id;
    public final DragState dragState;

    public SwitchLambda(DragState dragState, int i) {
        this.id = i;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        DragState dragState = this.dragState;
        switch (i) {
            case 0:
                dragState.cancelDrag();
                return Unit.INSTANCE;
            case 1:
                return new Offset(dragState.position);
            default:
                LayoutCoordinatesLike layoutCoordinatesLike = (LayoutCoordinatesLike) ((ObservableState) dragState.coordinates).getValue();
                // packed "unspecified" offset when there are no coordinates
                long j = layoutCoordinatesLike != null ? layoutCoordinatesLike.localToRoot(0L) : 9205357640488583168L;
                return new Offset(j);
        }
    }
}
