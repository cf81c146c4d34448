package unnamed;

/**
 * Range bound whose behavior depends on kind. The two shared instances stand for positive and
 * negative infinity. Any other kind defers to the zi1 base for comparison and endpoint value, and
 * prints itself with its value. The infinities compare by identity only: PositiveInfinity is above
 * every other bound and NegativeInfinity is below it. Asking either infinity for its endpoint
 * throws IllegalStateException. Each infinity prints only on its open side, and printing it on the
 * other side throws AssertionError.
 */
public final class InfiniteBound extends zi1 {

   public static final InfiniteBound PositiveInfinity = new InfiniteBound("", 0);
   public static final InfiniteBound NegativeInfinity = new InfiniteBound("", 1);
   // 0 is the bound above every value, 1 the bound below every value
   public final int kind;

   public InfiniteBound(Comparable comparable, int n) {
      super(comparable);
      this.kind = n;
   }

   @Override
   public int a(zi1 closedDoubleCompare) {
      int n = this.kind;
      int n2 = 0;
      switch (n) {
         case 0: {
            // PositiveInfinity equals only itself, so this returns 0 for itself and 1 for any
            // other bound, never -1.
            n2 = closedDoubleCompare == this ? 0 : 1;
            return n2;
         }
         case 1: {
            // NegativeInfinity mirrors this, returning 0 for itself and -1 for everything else.
            n2 = closedDoubleCompare == this ? 0 : -1;
            return n2;
         }
      }
      return super.a(closedDoubleCompare);
   }

   @Override
   public final void b(StringBuilder sb) {
      int n = this.kind;
      switch (n) {
         case 0: {
            throw new AssertionError();
         }
         case 1: {
            // As a lower end, NegativeInfinity prints (-∞. PositiveInfinity can never be a lower
            // end.
            sb.append("(-\u221e");
            return;
         }
      }
      // Other kinds print a closed lower end, so value 5 gives [5.
      sb.append('[');
      sb.append(this.a);
   }

   @Override
   public final void c(StringBuilder sb) {
      int n = this.kind;
      switch (n) {
         case 0: {
            // As an upper end, PositiveInfinity prints +∞). NegativeInfinity can never be an upper
            // end.
            sb.append("+\u221e)");
            return;
         }
         case 1: {
            throw new AssertionError();
         }
      }
      // Other kinds print an open upper end, so value 5 gives 5).
      sb.append(this.a);
      sb.append(')');
   }

   @Override
   public int compareTo(Object obj) {
      int n = this.kind;
      switch (n) {
         case 0: {
            n = obj == this ? 0 : 1;
            return n;
         }
         case 1: {
            n = obj == this ? 0 : -1;
            return n;
         }
      }
      return super.compareTo(obj);
   }

   @Override
   public Comparable d() {
      int n = this.kind;
      switch (n) {
         case 0: {
            // An infinite side has no endpoint value to return.
            throw new IllegalStateException("range unbounded on this side");
         }
         case 1: {
            throw new IllegalStateException("range unbounded on this side");
         }
      }
      return super.d();
   }

   @Override
   public final int hashCode() {
      int n = this.kind;
      switch (n) {
         case 0: {
            // The identity hash matches the identity-based comparison used by the two singletons.
            return System.identityHashCode(this);
         }
         case 1: {
            return System.identityHashCode(this);
         }
      }
      return this.a.hashCode();
   }

   @Override
   public final String toString() {
      int n = this.kind;
      switch (n) {
         case 0: {
            return "+\u221e";
         }
         case 1: {
            return "-\u221e";
         }
      }
      // Other kinds print the value between a backslash and a slash, so value 5 gives \5/.
      return "\\" + this.a + "/";
   }
}
