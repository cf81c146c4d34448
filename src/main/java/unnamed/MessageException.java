/*
 * Exception carrying only a message, passed unchanged to the AppException constructor.
 */
package unnamed;

public final class MessageException extends AppException {
   public MessageException(String message) {
      super(message);
   }
}
