/*
 * A BoxedValue whose shared EMPTY instance wraps a fresh Object, giving it a unique identity.
 */
package unnamed;

public final class NullSentinel extends BoxedValue {
   public static final NullSentinel EMPTY = new NullSentinel(new Object());

   public NullSentinel(Object value) {
      super(value);
   }
}
