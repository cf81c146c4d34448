/*
 * Singleton implementing Scheduler2 with no members of its own.
 */
package unnamed;

public final class EmptyMarker2 implements Scheduler2 {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
