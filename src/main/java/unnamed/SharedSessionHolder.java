/*
 * Holds one process-wide ReentrantLock and a mutable static MapRuntime2 reference.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public abstract class SharedSessionHolder {
    public static final ReentrantLock lock = new ReentrantLock();

    public static MapRuntime2 currentSession;
}
