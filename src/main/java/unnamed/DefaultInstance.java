/*
 * Scheduler2 with no members of its own beyond the shared INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements Scheduler2 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
