/*
 * Queues invalidation work for focus-related nodes on the compose view. It keeps two empty sets of
 * dirty nodes and targets, and it uses one flag so that scheduling a pass more than once has no
 * further effect.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class InvalidationScheduler {
    public final MutableScatterSet dirtyNodes;
    public final MutableScatterSet dirtyTargets;
    public final FocusOwner owner;
    public final AndroidComposeView view;
    public boolean isScheduled;

    public InvalidationScheduler(FocusOwner focusManager, AndroidComposeView androidComposeView) {
        this.owner = focusManager;
        this.view = androidComposeView;
        MutableScatterSet mutableScatterSet = ScatterSets.EMPTY;
        MutableScatterSet mutableScatterSet2 = new MutableScatterSet();
        this.dirtyNodes = mutableScatterSet2;
        this.dirtyTargets = new MutableScatterSet();
    }

    public final void scheduleInvalidation() {
        // isScheduled stops repeat calls from queuing the work again. The contains check also
        // keeps only one equal invalidateNodes entry in view.C0.
        if (!this.isScheduled) {
            ReceiverBoundInvoker modelRef = new ReceiverBoundInvoker(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 4);
            ValueList dispatchList = this.view.C0;
            if (!dispatchList.contains(modelRef)) {
                dispatchList.add(modelRef);
            }
            this.isScheduled = true;
        }
    }
}
