/*
 * Singleton that also holds a shared StateLock(0) and a mutable static enabled flag, which starts
 * false.
 */
package unnamed;

public final class Globals {
    public static final Globals INSTANCE = new Globals();
    public static final StateLock defaultHolder = new StateLock(0);
    public static boolean enabled;
}
