/*
 * Abstract checked throwable carrying a message and a cause.
 */
package unnamed;

public abstract class DecodingException extends Throwable {
   public static final int defaultCode = 0;

   public DecodingException(String message, Throwable cause) {
      super(message, cause);
   }
}
