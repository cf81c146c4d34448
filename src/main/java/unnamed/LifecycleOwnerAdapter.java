/*
 * Exposes a fixed Lifecycle2 as a LifecycleOwner, returning the instance given to the constructor
 * on every getLifecycle call.
 */
package unnamed;

public final class LifecycleOwnerAdapter implements LifecycleOwner {
    public final Lifecycle2 lifecycle;

    public LifecycleOwnerAdapter(final Lifecycle2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle2 getLifecycle() {
        return this.lifecycle;
    }
}
