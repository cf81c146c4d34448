/*
 * Declares the abstract contract for lifecycle observer registration, plus a mutable
 * scopeReference field that nothing here reads.
 */
package unnamed;

public abstract class Lifecycle2 {
    public ScopeReference scopeReference;

    public abstract void addObserver(LifecycleListener observer);

    public abstract void removeObserver(LifecycleListener observer);
}
