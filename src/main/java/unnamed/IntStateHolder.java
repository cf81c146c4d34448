/*
 * Stores the given CoroutineOwner and an ObservableIntValue obtained once, at construction, from
 * androidx.compose.runtime.c.f(0).
 */
package unnamed;

public final class IntStateHolder {
    public final CoroutineOwner source;
    public final ObservableIntValue state;

    public IntStateHolder(CoroutineOwner coroutineOwner) {
        this.source = coroutineOwner;
        state = androidx.compose.runtime.c.f(0);
    }

}
