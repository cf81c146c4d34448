/*
 * Runnable that delivers one LifecycleTransition to its tracker at most once; later runs do
 * nothing.
 */
package unnamed;

public final class OnceRunnable implements Runnable {

    public final LifecycleTracker target;
    public final LifecycleTransition argument;

    public OnceRunnable(LifecycleTracker tracker, LifecycleTransition event) {
        event.getClass();
        this.target = tracker;
        this.argument = event;
    }

    public boolean executed;

    @Override
    public final void run() {
        // executed is set only after handleEvent returns, so if it throws, a later run tries
        // again.
        if (!this.executed) {
            this.target.handleEvent(this.argument);
            this.executed = true;
        }
    }
}
