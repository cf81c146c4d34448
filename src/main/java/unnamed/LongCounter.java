/*
 * Counter backed by a long state. compareAndSet adds one only when the current count equals
 * expect, and reports whether it did.
 */
package unnamed;

public final class LongCounter {
   public final LongState state = androidx.compose.runtime.c.g(0L);

   public final long getCount() {
      return ((MutableLongState) this.state).getLongValue();
   }

   public final boolean compareAndSet(long expect) {
      if (this.getCount() != expect) {
         return false;
      } else {
         ((MutableLongState) this.state).setLongValue(expect + 1L);
         return true;
      }
   }
}
