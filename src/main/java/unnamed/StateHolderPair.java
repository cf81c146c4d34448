/*
 * Pairs a supplied config with a new SuspendSupport created with the argument 2 for each holder.
 */
package unnamed;

public final class StateHolderPair {

    public final Config store;
    public final SuspendSupport buffer;

    public StateHolderPair(Config config) {
        this.store = config;
        this.buffer = new SuspendSupport(2);
    }
}
