/*
 * Visibility toggle whose state lives in a snapshot flag and is reported to owner on every change.
 * show succeeds only when both ready and pending are set, and dismiss only while visible. After
 * each change updateToken keeps a NoOpCallbacks token in the queue exactly while ready is set and
 * the toggle is hidden.
 */
package unnamed;

public final class ToggleState {
    public boolean forced;
    public final CoroutineOwner queue;
    public boolean pending;
    public boolean ready;
    public final BackingSet pendingQueue;
    public final StateUpdateLambda owner;
    public final MutableState2 visibleState;
    public NoOpCallbacks token;

    public ToggleState(StateUpdateLambda onStateChange) {
        this.owner = onStateChange;
        this.queue = new CoroutineOwner();
        this.pendingQueue = new BackingSet();
        this.visibleState = androidx.compose.runtime.c.i(Boolean.FALSE);
    }

    public final boolean dismiss() {
        if (!isEnabled()) {
            return false;
        }
        ((ParcelableSnapshotMutableState) this.visibleState).setValue(Boolean.FALSE);
        updateToken();
        this.owner.invoke(Boolean.FALSE);
        return true;
    }

    public final boolean show(boolean z) {
        // Current visibility is not checked, so showing twice notifies owner twice.
        if (!this.ready || !this.pending) {
            return false;
        }
        ((ParcelableSnapshotMutableState) this.visibleState).setValue(Boolean.TRUE);
        this.forced = z;
        updateToken();
        this.owner.invoke(Boolean.TRUE);
        return true;
    }

    public final boolean isEnabled() {
        return ((Boolean) ((ParcelableSnapshotMutableState) this.visibleState).getValue()).booleanValue();
    }

    public final void updateToken() {
        // Example: ready and hidden with no token offers a new token; once visible, a ListRemove
        // for that token is offered and the field cleared.
        boolean z = this.ready && !isEnabled();
        NoOpCallbacks noOpCallbacks = this.token;
        CoroutineOwner coroutineOwner = this.queue;
        if (z && noOpCallbacks == null) {
            NoOpCallbacks noOpCallbacks2 = new NoOpCallbacks();
            coroutineOwner.offer(noOpCallbacks2);
            this.token = noOpCallbacks2;
            return;
        }
        if (!z && noOpCallbacks != null) {
            this.token = null;
            coroutineOwner.offer(new ListRemove(noOpCallbacks));
        }
    }
}
