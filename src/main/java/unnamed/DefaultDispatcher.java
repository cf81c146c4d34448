/*
 * A Scheduler2 singleton that declares no members of its own; callers share INSTANCE.
 */
package unnamed;

public final class DefaultDispatcher implements Scheduler2 {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
