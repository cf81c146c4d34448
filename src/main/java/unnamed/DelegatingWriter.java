/*
 * Abstract DataSink that forwards timeout, close and flush to a wrapped sink and leaves the rest
 * of the DataSink contract to subclasses.
 */
package unnamed;

public abstract class DelegatingWriter implements DataSink {
   public final DataSink delegate;

   public DelegatingWriter(DataSink delegate) {
      // Calling getClass on a null delegate throws NullPointerException, so construction rejects
      // null.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final IoTimeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public void close() {
      this.delegate.close();
   }

   @Override
   public void flush() {
      this.delegate.flush();
   }

   @Override
   public final String toString() {
      // Prints the subclass's simple name around the delegate, for example Buffered(inner).
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }
}
