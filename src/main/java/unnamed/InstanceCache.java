/*
 * Keeps one process-wide ActivityRef in an AtomicReference and creates it lazily from the
 * application context. A fast read returns an instance that is already published. Otherwise a
 * compare-and-set loop publishes either the instance another thread won with or one created
 * locally. Each call creates at most one ActivityRef.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class InstanceCache {
    public static final AtomicReference instanceRef = new AtomicReference<>(null);

    public static final ActivityRef getInstance(Context context) {
        ActivityRef obj;
        ActivityRef activityRef = null;
        Object obj3 = instanceRef.get();
        if (obj3 instanceof ActivityRef) {
            obj = (ActivityRef) obj3;
        } else {
            obj = null;
        }
        // A non-null value is returned without any write, so after the first publish, callers only
        // read.
        if (obj != null) {
            return obj;
        }
        // Create the instance lazily and publish it with compare-and-set, preferring one already published
        while (true) {
            Object obj2 = instanceRef.get();
            ActivityRef created;
            // Another thread already published; the loop writes that same instance back and
            // returns it, keeping any locally created ref aside in created.
            if (obj2 instanceof ActivityRef) {
                ActivityRef current = (ActivityRef) obj2;
                created = activityRef;
                activityRef = current;
            } else {
                // Creation happens only on the first pass that finds nothing published; later
                // retries reuse the same activityRef.
                if (activityRef == null) {
                    Context applicationContext = context.getApplicationContext();
                    InstanceKey key = UnitHolder.INSTANCE;
                    activityRef = ActivityRefFactory.create(applicationContext);
                }
                created = activityRef;
            }
            do {
                if (instanceRef.compareAndSet(obj2, activityRef)) {
                    return activityRef;
                }
            } while (instanceRef.get() == obj2);
            activityRef = created;
        }
    }
}
