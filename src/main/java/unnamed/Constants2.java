/*
 * Holds a single shared Constants2 instance and a shared LockHolder2 constructed with 12, both
 * created once when the class initializes.
 */
package unnamed;

public final class Constants2 {
    public static final Constants2 instance;
    public static final LockHolder2 pool;

    static {
        instance = new Constants2();
        pool = new LockHolder2(12);
    }

    public Constants2() {
    }
}
