/*
 * Record for one suspended coroutine, holding its owner, a ticket number, the MapHandle it was
 * dispatched through and its cancellable continuation. The mutable resumed and cancelled flags
 * both start false and are left for the code holding the record to set.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PendingContinuation {

   public final ContinuationOwner owner;
   public final long           ticket;
   public final MapHandle dispatcher;
   public final CancellableContinuationImpl         continuation;
   public boolean                              resumed;
   public boolean                              cancelled;

   public PendingContinuation(ContinuationOwner owner, long ticket,
                              MapHandle dispatcher,
                              CancellableContinuationImpl continuation) {
      this.owner = owner;
      this.ticket = ticket;
      this.dispatcher = dispatcher;
      this.continuation = continuation;
   }
}
