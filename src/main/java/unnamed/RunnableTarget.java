/*
 * Runnable that reports completion to its handle's owner, calling onSuccess or onFailure depending
 * on which constructor built it.
 */
package unnamed;

public final class RunnableTarget implements Runnable {
    // 0 calls onSuccess, 1 calls onFailure
    public final int mode;
    public final CompletionHandle target;

    /**
     * Success constructor: mode 0.
     */
    public RunnableTarget(CompletionHandle completionHandle) {
        this.mode = 0;
        this.target = completionHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CompletionHandle completionHandle = this.target;
        switch (i) {
            case 0:
                completionHandle.owner.onSuccess();
                return;
            // Any mode other than 0 counts as failure, so only the two constructors' values ever
            // reach here.
            default:
                completionHandle.owner.onFailure();
                return;
        }
    }

    /**
     * Failure constructor: mode 1 routes run to onFailure.
     */
    public RunnableTarget(CompletionHandle completionHandle, Throwable e) {
        this.mode = 1;
        this.target = completionHandle;
    }
}
