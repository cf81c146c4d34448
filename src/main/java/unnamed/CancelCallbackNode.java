/*
 * Adapts a CancellableTask to ResetHandler, so a reset cancels the stored task.
 */
package unnamed;

public final class CancelCallbackNode extends ResetHandler {
    public final CancellableTask callback;

    public CancelCallbackNode(CancellableTask task) {
        super();
        this.callback = task;
    }

    @Override // unnamed.ResetHandler
    public final void onReset() {
        this.callback.cancel();
    }
}
