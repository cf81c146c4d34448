/*
 * A Scheduler2 with no members, exposed as one shared INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements Scheduler2 {

    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
