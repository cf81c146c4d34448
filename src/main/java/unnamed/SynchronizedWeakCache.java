/*
 * One process-wide map, synchronized per call, whose keys are held weakly.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class SynchronizedWeakCache {
    public static final Map entries = Collections.synchronizedMap(new WeakHashMap<>());
}
