package unnamed;

/**
 * Contract for a request call that can run, be cloned, cancelled or queried.
 */
public interface CancellableCall {
   void cancel();

   CancellableCall clone();

   ConnectResult execute();

   boolean isCanceled();

   CallRequest request();

   ConnectResult timeout();
}
