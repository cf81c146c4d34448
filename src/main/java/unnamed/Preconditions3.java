/*
 * Exception helpers: each method always throws, IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException, with the given message, so none of them returns normally, not even
 * failWithState with its Void type.
 */
package unnamed;

public abstract class Preconditions3 {
   public static final void requireArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void requireState(String message) {
      throw new IllegalStateException(message);
   }

   public static final Void failWithState(String message) {
      throw new IllegalStateException(message);
   }

   public static final void indexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }
}
