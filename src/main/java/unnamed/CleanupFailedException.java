/*
 * Unchecked exception that gathers every failure from one named cleanup: the first failure becomes
 * the cause and the rest are attached as suppressed exceptions.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CleanupFailedException
extends RuntimeException {
    public final List failures;

    public CleanupFailedException(String name, List list) {
        super(name + " cleanup failed in " + list.size() + " resource(s): " + CollectionsKt.firstOrNull(list), (Throwable)CollectionsKt.firstOrNull(list));
        this.failures = CollectionsKt.toList(list);
        if (this.failures.isEmpty()) {
            throw new IllegalArgumentException("A cleanup exception must contain at least one failure");
        }
        // With three failures, the first is already the cause, and drop(1) adds the other two as
        // suppressed, in list order.
        Iterator iterator = CollectionsKt.drop(this.failures, 1).iterator();
        while (iterator.hasNext()) {
            this.addSuppressed((Throwable)iterator.next());
        }
    }
}
