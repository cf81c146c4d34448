/*
 * Shared Scheduler2 instance with no state or members of its own.
 */
package unnamed;

public final class EmptyObject implements Scheduler2 {
    public static final EmptyObject INSTANCE = new EmptyObject();
}
