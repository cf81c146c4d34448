/*
 * A shared per-thread value, a weakly keyed cache and a lock object, all created when the class
 * loads.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ThreadCaches {
    public static final ThreadLocal localValue = new ThreadLocal();
    public static final WeakHashMap weakCache = new WeakHashMap(0);
    public static final Object lock = new Object();
}
