/*
 * Abstract LifecycleBase whose instances each create a CallbackTask bound to themselves at
 * construction.
 */
package unnamed;

public abstract class ScopedLifecycleBase extends LifecycleBase {
    public final CallbackTask lifecycleObserver = new CallbackTask(this, null, 13);
}
