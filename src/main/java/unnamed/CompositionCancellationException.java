/*
 * Cancellation exception whose reason code selects both its message and how its stack trace is
 * filled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompositionCancellationException extends CancellationException {
   public final int reason;

   public CompositionCancellationException(int reason) {
      // Reason 1 gets the attachment message; every other int gets the composition message.
      super(reason == 1 ? "The map attachment changed during the operation" : "The coroutine was canceled because it left the composition");
      this.reason = reason;
   }

   public CompositionCancellationException(String message) {
      super(message);
      // The string constructor always records reason 2.
      this.reason = 2;
   }

   @Override
   public Throwable fillInStackTrace() {
      // Reasons 0 and 2 install a shared preset array instead of capturing a trace. During the
      // Throwable constructor the field is not yet assigned and reads 0, so construction takes the
      // case 0 path.
      switch(this.reason) {
      case 0:
         this.setStackTrace(ComposeUtils2.emptyStackTraceArray);
         return this;
      case 2:
         this.setStackTrace(VectorGroup2.emptyStackTrace);
         return this;
      default:
         return super.fillInStackTrace();
      }
   }
}
