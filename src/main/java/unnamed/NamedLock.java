/*
 * Gives every instance created with the same name the same ReentrantLock. The lock is found or
 * created in a static map keyed by name while the registryLock monitor is held. A tracer for that
 * name is added only when trace is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final Logger4 registryLock = new Logger4(19);
    public static final LinkedHashMap locksByName = new LinkedHashMap();
    public final ReentrantLock lock;
    public final ContextProvider tracer;
    
    public NamedLock(String name, boolean trace) {
        ReentrantLock namedLock;
        // Lookup and insertion happen under one monitor, so two threads asking for a new name at
        // once still get the same lock; entries are never removed.
        synchronized (registryLock) {
            LinkedHashMap locks = locksByName;
            Object existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }
            namedLock = (ReentrantLock) existing;
        }

        this.lock = namedLock;
        this.tracer = trace ? new ContextProvider(name) : null;
    }
}
