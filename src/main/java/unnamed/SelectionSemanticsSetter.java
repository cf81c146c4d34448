/*
 * Callback that sends a selection-change event to the given dispatcher. The event is built from
 * the source's timestamp, read at call time, and from two flags fixed at construction that choose
 * the start or end cursor and the left or right anchor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionSemanticsSetter implements Function1 {
    public final TimestampProvider selectionSource;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionSemanticsSetter(TimestampProvider selectionSource, boolean z, boolean z2) {
        this.selectionSource = selectionSource;
        this.isStart = z;
        this.isLeft = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        EventDispatcher dispatcher = (EventDispatcher) obj;
        // The timestamp is read fresh on every invoke, and the same long feeds both the event's
        // second argument and the mask test, so the two always agree.
        long j = this.selectionSource.getTimestamp();
        SelectionAction action = SelectionAction.SELECTION_CHANGE;
        // the last flag is false when the packed position is unspecified (NaN, NaN)
        SelectionEvent selectionEvent = new SelectionEvent(this.isStart ? CursorType.SelectionStart : CursorType.SelectionEnd, j, this.isLeft ? SelectionAnchor.Left : SelectionAnchor.Right, (9223372034707292159L & j) != 9205357640488583168L);
        dispatcher.dispatch(action, selectionEvent);
        return Unit.INSTANCE;
    }
}
