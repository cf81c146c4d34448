/*
 * Holds two static instances shared by every caller.
 */
package unnamed;

public abstract class SharedLocks {
    public static final MultiTypeHolder2 SHARED_MUTEX = new MultiTypeHolder2(15);
    public static final Logger4 SHARED_LOCK = new Logger4();
}
