/*
 * A one-argument callback bound to a member item. With kind 0 it forwards a drawer state to
 * handleDrawerState. With any other kind it treats the argument as an int size and updates the
 * drag offset limit of the item.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.utils.PageUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageScrollLambda implements Function1 {
    public final int kind;
    public final MemberItem target;

    public PageScrollLambda(MemberItem target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MemberItem memberItem = this.target;
        switch (i) {
            case 0:
                return PageUtilsKt.handleDrawerState(memberItem, (LottieDrawerState) obj);
            default:
                // The argument must be an Integer. The new limit is its negated value; for
                // example, 120 becomes -120.0.
                int value = ((Integer) obj).intValue();
                if (memberItem != null) {
                    // The item is cast to NestedOffsetConnection. A null item or a null offset
                    // state makes the call a no-op that still returns Unit.
                    DragOffsetState offsetState = ((NestedOffsetConnection) memberItem).offsetState;
                    if (offsetState != null) {
                        MutableState2 resetPending = offsetState.resetPending;
                        float totalHeight = -(float) value;
                        // When the limit is unchanged, nothing happens, so repeated equal values
                        // never settle the position again.
                        if (offsetState.offsetLimit != totalHeight) {
                            boolean pending = ((Boolean) ((MutableValueState) resetPending).getValue()).booleanValue();
                            offsetState.offsetLimit = totalHeight;
                            // Runs only when a reset is pending. If the current position is below
                            // zero, the state settles to the new limit; for example, position -30
                            // with limit -120 settles at -120. Otherwise it settles to 0. The flag
                            // is then cleared so the reset runs only once.
                            if (pending) {
                                boolean isTopEdge = ((SnapshotFloatState) offsetState.position).getFloatValue() < 0.0f;
                                offsetState.settle(isTopEdge ? totalHeight : 0.0f);
                                ((MutableValueState) resetPending).setValue(Boolean.FALSE);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
