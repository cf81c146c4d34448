/*
 * Stateless singleton that implements Scheduler2 and declares no members of its own.
 */
package unnamed;

public final class NoOpMarker implements Scheduler2 {
    public static final NoOpMarker INSTANCE = new NoOpMarker();
}
