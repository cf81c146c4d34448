/*
 * Implements the linking and compare-and-set operations of PaintFactory for WaitNode and Segment
 * objects, using five reference field updaters that the caller supplies. setNext and setThread use
 * lazySet, an ordered write that other threads may not see right away. The three compareAndSet
 * methods share one retry loop, and each touches only its own field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends PaintFactory {
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater prevUpdater;
   public final AtomicReferenceFieldUpdater stateUpdater;
   public final AtomicReferenceFieldUpdater completionUpdater;
   public final AtomicReferenceFieldUpdater threadUpdater;

   /**
    * The parameter order (thread, next, prev, completion, state) differs from the field order, so
    * callers must pass the updaters in exactly this sequence.
    */
   public AtomicUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
                              AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater completionUpdater,
                              AtomicReferenceFieldUpdater stateUpdater) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.prevUpdater = prevUpdater;
      this.completionUpdater = completionUpdater;
      this.stateUpdater = stateUpdater;
   }

   @Override
   public void setNext(WaitNode node, WaitNode next) {
      this.nextUpdater.lazySet(node, next);
   }

   @Override
   public void setThread(WaitNode node, Thread thread) {
      this.threadUpdater.lazySet(node, thread);
   }

   @Override
   public boolean compareAndSetCompletion(Segment node, CompletionMarker expected,
                                          CompletionMarker update) {
      AtomicReferenceFieldUpdater updater = this.completionUpdater;

      // Retries while the field still holds the expected reference, so false is returned only
      // after a different value is seen. Example: if the field holds expected and no one races,
      // the first compareAndSet succeeds and true is returned.
      while (!updater.compareAndSet(node, expected, update)) {
         // The comparison is by identity (!=), not equals, which matches how compareAndSet itself
         // compares.
         if (updater.get(node) != expected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean compareAndSetState(Segment segment, Object expected, Object update) {
      AtomicReferenceFieldUpdater updater = this.stateUpdater;

      // Same retry rule as compareAndSetCompletion, applied to the state field.
      while (!updater.compareAndSet(segment, expected, update)) {
         if (updater.get(segment) != expected) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean compareAndSetPrev(Segment segment, WaitNode expected, WaitNode update) {
      AtomicReferenceFieldUpdater updater = this.prevUpdater;

      // Same retry rule, applied to the prev field of the Segment.
      while (!updater.compareAndSet(segment, expected, update)) {
         if (updater.get(segment) != expected) {
            return false;
         }
      }

      return true;
   }
}
