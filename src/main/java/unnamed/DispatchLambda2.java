/*
 * Single Function1 whose behavior is chosen by kind: kind 0 forwards an AccessibilityEvent to the
 * owner view's parent, and any other kind re-observes the reads of a ScrollObservationScope. Both
 * paths work through the owner SemanticsHost and its view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** @noinspection unchecked*/

public final class DispatchLambda2 implements Function1 {
    public final int kind;
    public final SemanticsHost owner;

    public DispatchLambda2(SemanticsHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) object;
                View view = this.owner.view;
                // The parent's boolean answer is returned boxed as the function's value.
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }

            default: {
                ScrollObservationScope changedItem = (ScrollObservationScope) object;
                // Only a scope still listed in its own allScopes is observed again; a removed
                // scope just yields Unit.
                if (changedItem.allScopes.contains(changedItem)) {
                    OwnerSnapshotObserver observer = this.owner.view.getSnapshotObserver();
                    SemanticsHost host = this.owner;
                    DispatchThunk3 lambda2 = new DispatchThunk3(7, changedItem, host);
                    // Reads made while the DispatchThunk3 runs are tracked under this scope, with
                    // the host's scheduleScrollEventLambda as the change callback.
                    observer.observer.observeReads(changedItem, host.scheduleScrollEventLambda, lambda2);
                }

                return Unit.INSTANCE;
            }
        }


    }
}
