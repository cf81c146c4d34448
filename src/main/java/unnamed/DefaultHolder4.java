/*
 * Holds one shared stateless Scheduler2, reached through INSTANCE.
 */
package unnamed;

public final class DefaultHolder4 implements Scheduler2 {
    public static final DefaultHolder4 INSTANCE = new DefaultHolder4();
}
