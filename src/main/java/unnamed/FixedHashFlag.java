/*
 * Every FixedHashFlag equals every other one, and all share the constant hash
 * Float.hashCode(0.1F), which keeps hash-based collections consistent.
 */
package unnamed;

public final class FixedHashFlag extends ChangedFlagsKt {
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FixedHashFlag)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(0.1F);
   }
}
