/*
 * Phantom reference, enqueued on the given queue, that also carries a settable Runnable, which
 * stays null until assigned.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public final class CleanupPhantomRef extends PhantomReference {

   public Runnable cleanupAction;

   public CleanupPhantomRef(Object referent, ReferenceQueue q) {
      super(referent, q);
   }
}
