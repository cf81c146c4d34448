/*
 * Keeps a caller-supplied message string in its own final field.
 */
package unnamed;

public final class MessageException2 extends tb7 {
   public final String message;

   public MessageException2(String message) {
      this.message = message;
   }
}
