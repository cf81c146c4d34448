/*
 * Shared singleton of a Scheduler2 implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyCallbacks implements Scheduler2 {
    public static final EmptyCallbacks INSTANCE = new EmptyCallbacks();
}
