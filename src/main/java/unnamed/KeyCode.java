/*
 * Wraps a long key code, with equality and hash based on that code alone.
 */
package unnamed;

public final class KeyCode {
   public final long code;

   public KeyCode(long code) {
      this.code = code;
   }

   /**
    * Compares two raw codes without creating KeyCode objects.
    */
   public static final boolean isSameKey(long j, long j2) {
      return j == j2;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof KeyCode && this.code == ((KeyCode)other).code;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.code);
   }

   @Override
   public final String toString() {
      return StringConcat.withPrefix(this.code, "Key code: ");
   }
}
