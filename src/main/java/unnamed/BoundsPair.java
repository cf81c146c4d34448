/*
 * Immutable holder that pairs a start Bound with an end Bound.
 */
package unnamed;

public final class BoundsPair {
   public final Bound start;
   public final Bound end;

   public BoundsPair(Bound start, Bound end) {
      this.start = start;
      this.end = end;
   }
}
