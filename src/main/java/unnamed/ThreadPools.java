/*
 * Holds one shared IdProvider, created at class load with the argument 1.
 */
package unnamed;

public abstract class ThreadPools {
    public static final IdProvider pool = new IdProvider(1);
}
